/*
 * Shared image constants, plus two path mappers that move an image path between its compressed and
 * thumbnail forms by swapping the marker word just before the file extension. Each mapper returns
 * its input unchanged when the target marker is already there. It swaps in the target marker when
 * the other marker is present, and otherwise leaves the naming to WidgetFileUtils.setFileEndWith.
 */
package com.library.android.widget.utils;

import com.library.android.widget.utils.basic.WidgetFileUtils;

/**
 * 基础常量
 */
public class BasicConstants {

    public static final String PACKAGE_NAME = "com.example.android.evcc";

    //上传的图片压缩比例(0-100)
    public static final int IMAGE_UPLOAD_COMPRESS = 30;

    //通知传递的常量
    public static final String ROUTE_ID = "routeId";


    //缩略图的后缀名
    public static final String BITMAP_THUMBNAIL_SUFFIX = "thumbnail";

    //缩略图的宽
    public static final int BITMAP_THUMBNAIL_WIDTH = 200;
    //缩略图的长
    public static final int BITMAP_THUMBNAIL_HEIGHT = 200;


    //压缩图的后缀名
    public static final String BITMAP_COMPRESSD_SUFFIX = "compress";

    /**
     * 获取图片的压缩图路径
     *
     * @param rawFilePath 原始图片路径
     * @return 对应压缩图路径
     */
    public static String getImageCompressPath(String rawFilePath) {
        // No separator is required before the marker, so with suffix jpg a path such as
        // /a/photothumbnail.jpg counts as a thumbnail.
        boolean isThumbnail = rawFilePath.endsWith(BITMAP_THUMBNAIL_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath));
        boolean isCompress = rawFilePath.endsWith(BITMAP_COMPRESSD_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath));
        if (isCompress) {
            return rawFilePath;
        } else {
            // With suffix jpg, /a/photothumbnail.jpg drops its last 13 chars (thumbnail.jpg) and
            // gains compress.jpg, giving /a/photocompress.jpg.
            if (isThumbnail) {
                // Only the "thumbnail" right before the extension is swapped; directory names are
                // left untouched.
                return rawFilePath.substring(0, rawFilePath.length() - (BITMAP_THUMBNAIL_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath)).length()) + BITMAP_COMPRESSD_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath);
            } else {
                // Paths with neither marker get the compress marker through WidgetFileUtils, which
                // decides where it goes in the name.
                return WidgetFileUtils.setFileEndWith(rawFilePath, BITMAP_COMPRESSD_SUFFIX);
            }
        }
    }

    /**
     * 获取图片的缩略图路径
     *
     * @param rawFilePath 原始图片路径
     * @return 对应缩略图路径
     */
    public static String getImageThumbnailPath(String rawFilePath) {
        boolean isThumbnail = rawFilePath.endsWith(BITMAP_THUMBNAIL_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath));
        boolean isCompress = rawFilePath.endsWith(BITMAP_COMPRESSD_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath));
        if (isThumbnail) {
            return rawFilePath;
        } else {
            if (isCompress) {
                // Mirror of the thumbnail branch above: with suffix jpg, /a/photocompress.jpg
                // loses compress.jpg (12 chars) and becomes /a/photothumbnail.jpg.
                return rawFilePath.substring(0, rawFilePath.length() - (BITMAP_COMPRESSD_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath)).length()) + BITMAP_THUMBNAIL_SUFFIX + "." + WidgetFileUtils.getFileSuffix(rawFilePath);
            } else {
                return WidgetFileUtils.setFileEndWith(rawFilePath, BITMAP_THUMBNAIL_SUFFIX);
            }
        }
    }

}
