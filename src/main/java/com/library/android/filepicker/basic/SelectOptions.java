/*
 * Keeps one picker request's settings in a single process-wide instance. getCleanInstance replaces
 * it with a default object (maxCount 10, everything else zero, false or null) for each new
 * request. getInstance returns the current instance, creating a default one if none exists. Both
 * methods are synchronized, so callers never observe a half-done swap.
 */
package com.library.android.filepicker.basic;

/**
 * Options of the running file picker request.
 */
public class SelectOptions {

    public static final int CHOOSE_TYPE_BROWSER = 0;
    public static final int CHOOSE_TYPE_MIME = 1;
    public static final int CHOOSE_TYPE_MEDIA = 2;

    public int chooseType;
    public String[] fileTypes;
    public int maxCount = 10;
    public boolean isSingle;
    public boolean compressImage;
    public boolean onlyShowImages;
    public int requestCode;

    private static SelectOptions instance;

    public static synchronized SelectOptions getInstance() {
        if (instance == null) {
            instance = new SelectOptions();
        }
        return instance;
    }

    /**
     * A fresh set of options for a new request.
     */
    public static synchronized SelectOptions getCleanInstance() {
        instance = new SelectOptions();
        return instance;
    }
}
