/*
 * Carries a file path and a sid for an upload. Both are set only in the constructor and have no
 * setters.
 */
package com.zennotec.im.model.event;

public class UploadMucFileEvent {

    private String filePath;
    private String sid;

    public UploadMucFileEvent(String filePath, String sid) {
        this.filePath = filePath;
        this.sid = sid;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSid() {
        return sid;
    }
}
