/*
 * Carries a file id and its percent progress, set once by newInstance. justDownload is not among
 * its arguments, stays false until setJustDownload is called, and has to be set before the event
 * is posted.
 */
package com.zennotec.emp.im.base.event;

/**
 * Download progress of a file id, in whole percent.
 */
public class FileDownloadProgressEvent {
    private String id;
    private int progress;
    private boolean justDownload;

    public static FileDownloadProgressEvent newInstance(String id, int progress) {
        FileDownloadProgressEvent event = new FileDownloadProgressEvent();
        event.id = id;
        event.progress = progress;
        return event;
    }

    public String getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isJustDownload() {
        return justDownload;
    }

    public void setJustDownload(boolean justDownload) {
        this.justDownload = justDownload;
    }
}
