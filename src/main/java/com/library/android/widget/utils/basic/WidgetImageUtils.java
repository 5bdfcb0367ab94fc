/*
 * Bitmap helpers: decoding with power-of-two downsampling, thumbnail and quality JPEG compression,
 * EXIF rotation, and Glide display. The sampled decoders read dimensions first with
 * inJustDecodeBounds, let calculateInSampleSize choose the factor, then decode for real; failures
 * come back as null, false or 0.
 */
package com.library.android.widget.utils.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.library.android.widget.utils.BasicConstants;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 图片工具类
 */
public class WidgetImageUtils {

    private static final String TAG = "WidgetImageUtils";

    /**
     * 读取本地图片，失败返回 null
     */
    public static Bitmap getLoacalBitmap(String path) {
        try {
            // decodeFile itself returns null for missing or undecodable files.
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按要求的宽高采样读取本地图片，失败返回 null
     */
    public static Bitmap getLoacalBitmap(String path, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按要求的宽高采样读取 uri 指向的图片，失败返回 null
     */
    public static Bitmap getDecodeStreamBitmapByUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            // The bounds pass consumes the stream, so it is closed and the uri reopened for the
            // real decode; the finally closes the second stream.
            in.close();
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Non-positive targets mean no downsampling.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // Doubles while both halved sides still reach the target, so a factor above 1 never takes
        // either side below it. Example: 4000×3000 for 1000×1000: factor 2 gives 2000×1500, factor
        // 4 would give height 750, so 2 is returned.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 缩成缩略图尺寸并按 JPEG 压缩
     */
    public static byte[] compressBitmapToThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scale is the smaller of the two limit ratios, capped at 1 so small bitmaps are never
        // enlarged; a bitmap twice as wide as the width limit and within the height limit is
        // halved in both directions, keeping its aspect ratio.
        float scale = Math.min(1f, Math.min((float) BasicConstants.BITMAP_THUMBNAIL_WIDTH / width,
                (float) BasicConstants.BITMAP_THUMBNAIL_HEIGHT / height));
        Bitmap thumb = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true)
                : bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, BasicConstants.IMAGE_UPLOAD_COMPRESS, out);
        return out.toByteArray();
    }

    /**
     * 按质量压缩并保存为 JPEG 文件
     */
    public static boolean compressBitmapQualityAndSave(Bitmap bitmap, int quality, String filePath) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            // quality runs from 0 to 100 for JPEG; missing parent directories were created above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return true;
        } catch (Exception e) {
            WidgetLogger.e(TAG, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 读取图片 EXIF 中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; mirrored orientations, a missing tag
            // and read errors all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself for a no-op transform such as 0 degrees; only
        // a new bitmap leads to recycling the input, after which the caller must use just the
        // returned one.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 把网络或本地图片加载到 ImageView
     */
    public static void universalDisplayImageLoader(String uri, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and a later load into
        // the same view replaces the earlier one.
        Glide.with(imageView).load(uri).into(imageView);
    }
}
