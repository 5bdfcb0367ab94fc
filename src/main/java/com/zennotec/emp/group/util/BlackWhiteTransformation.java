/*
 * Glide transformation that converts an image to grayscale with a weighted sum of its colour
 * channels and keeps each pixel's alpha. The pool and the requested output size are not used, so
 * the result keeps the source bitmap's width and height.
 */
package com.zennotec.emp.group.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlackWhiteTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth, outHeight and pool are ignored; only the source pixels matter.
        return convertToBlackWhite(toTransform);
    }

    private Bitmap convertToBlackWhite(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // 读取像素
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // 图片处理
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // 获得Pixel的RGB值
                int pixel = pixels[j + i * width];
                // Example: pixel 0xFF336699 gives r 51, g 102, b 153, and gray 51*0.3 + 102*0.59 +
                // 153*0.11 = 92.31, truncated to 92. The pixel is written back as 0xFF5C5C5C with
                // its alpha unchanged.
                int r = (0x00ff0000 & pixel) >> 16;
                int g = (0x0000ff00 & pixel) >> 8;
                int b = 0x000000ff & pixel;

                // 计算灰度值
                int gray = (int) (r * 0.3 + g * 0.59 + b * 0.11);

                // 给图片设置灰度值
                pixels[j + i * width] = (0xff000000 & pixel) | (gray << 16) | (gray << 8) | gray;
            }
        }

        // ARGB_8888 keeps the alpha channel and the full bits per colour of the pixels computed
        // above.
        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        dest.setPixels(pixels, 0, width, 0, 0, width, height);
        // The requested size equals the bitmap's own size, so the result keeps the source
        // dimensions.
        return ThumbnailUtils.extractThumbnail(dest, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
