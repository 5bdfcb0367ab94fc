package com.library.android.filepicker.model;

/**
 * A page's file picker request. filePickerType 3 picks media, 2 files by type, anything else
 * browses the storage; maxCount above 1 allows that many files, otherwise one.
 */
public class HappFilePickerOptions {

    private int filePickerType;

    private int maxCount;

    private boolean compressImage;

    private boolean onlyShowImages;

    private String[] fileTypes;

    /** js callback of the legacy FilePickerApp bridge */
    private String jsCallback;

    public int getFilePickerType() {
        return filePickerType;
    }

    public void setFilePickerType(int filePickerType) {
        this.filePickerType = filePickerType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isCompressImage() {
        return compressImage;
    }

    public void setCompressImage(boolean compressImage) {
        this.compressImage = compressImage;
    }

    public boolean isOnlyShowImages() {
        return onlyShowImages;
    }

    public void setOnlyShowImages(boolean onlyShowImages) {
        this.onlyShowImages = onlyShowImages;
    }

    public String[] getFileTypes() {
        return fileTypes;
    }

    public void setFileTypes(String[] fileTypes) {
        this.fileTypes = fileTypes;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }
}
