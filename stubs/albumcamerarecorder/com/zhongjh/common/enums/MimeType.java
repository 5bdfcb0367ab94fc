// Stand-in for AlbumCameraRecorder (com.zhongjh): the kinds of media that may be taken.
package com.zhongjh.common.enums;

import java.util.EnumSet;
import java.util.Set;

/**
 * Only JPEG and MP4 here, unlike the library's longer list.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    MP4("video/mp4");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4);
    }
}
