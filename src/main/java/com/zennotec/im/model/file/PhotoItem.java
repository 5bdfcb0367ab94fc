package com.zennotec.im.model.file;

/**
 * A picture on the device: its path and size in bytes.
 */
public class PhotoItem {
    private String path;
    private long size;

    public PhotoItem() {
    }

    public PhotoItem(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
