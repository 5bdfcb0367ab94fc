// Stand-in for LargeImageView (com.shizhefei:LargeImageView): shows a large image scaled down to the view, decoded off the main thread;
// on failure it shows the given error drawable.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

/**
 * Unlike the library's view, which decodes the image in blocks and zooms by gesture, this stub
 * decodes it once, downsampled by a power of two until its longer side is at most twice the
 * screen's longer side, and shows it fit-centered without zoom.
 */
public class LargeImageView extends AppCompatImageView {
    private BlockImageLoader.OnImageLoadListener onImageLoadListener;
    private int loadId;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener) {
        onImageLoadListener = listener;
    }

    public void setImage(int resId) {
        loadId++;
        setImageResource(resId);
    }

    public void setImage(BitmapDecoderFactory factory) {
        setImage(factory, null);
    }

    public void setImage(BitmapDecoderFactory factory, Drawable errorDrawable) {
        int id = ++loadId;
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                factory.decode(options);
                int width = options.outWidth, height = options.outHeight;
                post(() -> {
                    if (id == loadId && onImageLoadListener != null) {
                        onImageLoadListener.onLoadImageSize(width, height);
                    }
                });
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                while (Math.max(width, height) / options.inSampleSize > maxSide * 2) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = factory.decode(options);
                if (bitmap == null) {
                    throw new IllegalArgumentException("cannot decode the image");
                }
                post(() -> {
                    if (id == loadId) {
                        setImageBitmap(bitmap);
                        if (onImageLoadListener != null) {
                            onImageLoadListener.onBlockImageLoadFinished();
                        }
                    }
                });
            } catch (Exception e) {
                post(() -> {
                    if (id == loadId) {
                        setImageDrawable(errorDrawable);
                        if (onImageLoadListener != null) {
                            onImageLoadListener.onLoadFail(e);
                        }
                    }
                });
            }
        }, "LargeImageView").start();
    }
}
