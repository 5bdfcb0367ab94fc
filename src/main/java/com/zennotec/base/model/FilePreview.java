package com.zennotec.base.model;

/** Where a file can be viewed online (the server's file preview answer). */
public class FilePreview {
    private String previewUrl;

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
