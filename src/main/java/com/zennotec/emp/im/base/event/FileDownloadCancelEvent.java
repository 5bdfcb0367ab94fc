package com.zennotec.emp.im.base.event;

import java.io.File;

/**
 * A request to stop the download of a file id; its partial file (if known) is deleted.
 */
public class FileDownloadCancelEvent {
    private String id;
    private File file;

    public static FileDownloadCancelEvent newInstance(String id, File file) {
        FileDownloadCancelEvent event = new FileDownloadCancelEvent();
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
}
