package com.zennotec.base.util;

import android.webkit.MimeTypeMap;

public class MimeTypeUtil {
    private static final String DEFAULT_MIME_TYPE = "*/*";

    /** The MIME type of a file suffix such as ".pdf" or "pdf", or null when unknown. */
    public static String getMimeType(String suffix) {
        if (suffix == null) {
            return null;
        }
        String ext = suffix.startsWith(".") ? suffix.substring(1) : suffix;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    public static String getDefaultMimeType() {
        return DEFAULT_MIME_TYPE;
    }

    public static boolean isImgType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideoType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
