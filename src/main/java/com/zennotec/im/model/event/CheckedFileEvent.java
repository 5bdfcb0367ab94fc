package com.zennotec.im.model.event;

/**
 * A file ticked (type 2) or unticked (type 1) in the file chooser, with its path and size.
 */
public class CheckedFileEvent {
    private int type;
    private String filePath;
    private int fileSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
