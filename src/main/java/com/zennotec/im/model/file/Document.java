/*
 * Built with only a name and a path. mimeType stays null, and date and size stay 0, until their
 * setters are called, so readers should treat null and 0 as not yet known. No field is checked,
 * and path is kept exactly as given.
 */
package com.zennotec.im.model.file;

/**
 * A document file on the device.
 */
public class Document {
    private String name;
    private String path;
    private String mimeType;
    private long date;
    private long size;

    public Document(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
