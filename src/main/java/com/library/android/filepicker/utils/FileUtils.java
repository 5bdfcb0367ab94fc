package com.library.android.filepicker.utils;

/**
 * File name helpers of the file picker.
 */
public class FileUtils {

    /**
     * The extension after the last dot of the name, without the dot; "" when there is none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
