/*
 * Created with the no-argument constructor and filled field by field, so videoID, duration and
 * size read 0 and path and mimeType read null until set. videoID and path are stored separately,
 * and nothing keeps them consistent with each other; no value is checked.
 */
package com.zennotec.im.model.file;

/**
 * A video on the device: its media id, length in ms, path, type and size.
 */
public class VideoItem {
    private long videoID;
    private long duration;
    private String path;
    private String mimeType;
    private long size;

    public long getVideoID() {
        return videoID;
    }

    public void setVideoID(long videoID) {
        this.videoID = videoID;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
