package com.library.android.ui.media.model;

/**
 * A page's request to play a media file. fileSourceType 0 is a local file, 2 a URL.
 */
public class PlayMediaRequest {

    private String fileName;

    private String filePath;

    private int fileSourceType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileSourceType() {
        return fileSourceType;
    }

    public void setFileSourceType(int fileSourceType) {
        this.fileSourceType = fileSourceType;
    }
}
