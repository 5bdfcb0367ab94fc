/*
 * Serializable bean for one captured file, so a list of them can travel as an intent extra; the
 * camera activity fills the path, name, length and modification time from the file.
 */
package com.library.android.ui.camera.model;

import java.io.Serializable;

/**
 * A captured media file: type 1 is a picture, 3 a video.
 */
public class WidgetPictureModel implements Serializable {

    public static final int TYPE_PICTURE = 1;

    public static final int TYPE_VIDEO = 3;

    /**
     * The camera activity sets only TYPE_PICTURE or TYPE_VIDEO; a new object starts at 0, which is
     * neither.
     */
    private int type;

    private String path;

    private String fileName;

    private long fileLength;

    /**
     * Milliseconds since the epoch as File.lastModified reports them, 0 when the time is unknown.
     */
    private long lastModified;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
