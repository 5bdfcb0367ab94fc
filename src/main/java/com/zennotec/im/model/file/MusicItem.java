/*
 * Mutable holder for an audio entry, built empty and filled through setters. Until set, name, path
 * and mimeType are null, and date and size are 0. Values are stored as passed, with no check on
 * the path or on any range.
 */
package com.zennotec.im.model.file;

/**
 * An audio file on the device.
 */
public class MusicItem {
    private String name;
    private long date;
    private long size;
    private String path;
    private String mimeType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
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
}
