/*
 * Carries a failed download's file id and a reason held as a plain string, not a Throwable, so
 * subscribers get only a message. The static newInstance sets both fields.
 */
package com.zennotec.emp.im.base.event;

/**
 * A download failed: the file id and the reason.
 */
public class FileDownloadFailEvent {
    private String id;
    /**
     * Only a message string is stored, so the failure's type and stack trace are not available to
     * subscribers.
     */
    private String exception;

    public static FileDownloadFailEvent newInstance(String id, String exception) {
        FileDownloadFailEvent event = new FileDownloadFailEvent();
        event.id = id;
        event.exception = exception;
        return event;
    }

    public String getId() {
        return id;
    }

    public String getException() {
        return exception;
    }
}
