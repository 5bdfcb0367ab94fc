package com.zennotec.emp.im.base.event;

import java.io.File;

/**
 * A download finished: the file id and where the file now is; justDownload when it was only saved, not opened.
 */
public class FileDownloadSuccessEvent {
    private String id;
    private File file;
    private boolean justDownload;

    public static FileDownloadSuccessEvent newInstance(String id, File file) {
        FileDownloadSuccessEvent event = new FileDownloadSuccessEvent();
        event.id = id;
        event.file = file;
        return event;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }

    public boolean isJustDownload() {
        return justDownload;
    }

    public void setJustDownload(boolean justDownload) {
        this.justDownload = justDownload;
    }
}
