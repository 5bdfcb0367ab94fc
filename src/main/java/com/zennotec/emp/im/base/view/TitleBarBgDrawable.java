/*
 * Paints a title-bar background: a solid resource color first, then optional images looked up by
 * name when the drawable is created. The constructor uses the configuration string and
 * BaseConfigUtil flags to choose the left, right and full-width image ids. A missing resource name
 * leaves its id at 0, and draw skips it. draw decodes each chosen image through getBitmap, which
 * keeps pixels at their stored size. It places the left image at the top-left, the right image
 * flush with the right edge, and the full-width image stretched across the screen.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;

/**
 * @Description: 安卓原生 标题栏背景设置
 */
public class TitleBarBgDrawable extends Drawable {

    /**
     * Every bitmap draw uses this paint, so setAlpha and setColorFilter act through it; the solid
     * fill does not use it.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Context context;
    private int leftImageId;
    private int rightImageId;
    private int imageId;
    /**
     * Target height of the full-width image: the title bar dimension plus the status bar height.
     */
    private int height;

    TitleBarBgDrawable(Context context) {
        this.context = context;
        //获取系统配置文件中定义的标题栏高度和系统状态栏高度
        height = context.getResources().getDimensionPixelOffset(R.dimen.title_bar_height)
                + DeviceUtil.getStatusBarHeight(context);
        //判断是否用在魔幻窗口
        String streamconfig = context.getResources().getConfiguration().toString();
        // Magic-window mode is detected by searching the text form of the configuration for either
        // of two markers.
        boolean isMagicWinMode = streamconfig.contains("hwMultiwindow-magic") || streamconfig.contains("hw-magic-windows");
        if (isMagicWinMode) {
            //使用在魔幻窗口
            leftImageId = BaseConfigUtil.isTitleBarHasLeftImage(context) ? getResourceId("magic_title_left") : 0;
            rightImageId = BaseConfigUtil.isTitleBarHasRightImage(context) ? getResourceId("magic_title_right") : 0;
        } else {
            //取左右的图片资源
            leftImageId = BaseConfigUtil.isTitleBarHasLeftImage(context) ? getResourceId("title_left") : 0;
            rightImageId = BaseConfigUtil.isTitleBarHasRightImage(context) ? getResourceId("title_right") : 0;
            // The full-width image is only a fallback for when neither side image resolved, and it
            // is never used in magic-window mode.
            if (leftImageId == 0 && rightImageId == 0) {
                imageId = BaseConfigUtil.isTitleBarHasImage(context) ? getResourceId("title") : 0;
            }
        }
    }

    private int getResourceId(String imageName) {
        // getIdentifier returns 0 when no drawable with that name exists, which draw treats as no
        // image.
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    @Override
    public void draw(Canvas canvas) {
        //保证括展背景不留白边
        canvas.drawColor(context.getColor(R.color.title_bar_drawable_bg));
        // Each call to draw decodes the images again, and an image whose decoding gives null is
        // skipped.
        if (leftImageId != 0) {
            Bitmap leftBitmap = getBitmap(leftImageId);
            if (leftBitmap != null) {
                canvas.drawBitmap(leftBitmap, 0, 0, paint);
            }
        }
        if (rightImageId != 0) {
            Bitmap rightBitmap = getBitmap(rightImageId);
            if (rightBitmap != null) {
                int bitmapW = rightBitmap.getWidth();
                Rect rect = getBounds();
                // The right edge of the bounds serves as the width. For example, with bounds.right
                // at 1080, a 300 px wide image starts at x = 780.
                int rectW = rect.right;
                canvas.drawBitmap(rightBitmap, rectW - bitmapW, 0, paint);
            }
        }
        if (imageId != 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(dm);
            // The destination width is the display width, not the drawable bounds, and the image
            // is scaled to fill that width and the stored height.
            int width = dm.widthPixels;
            Bitmap bitmap = getBitmap(imageId);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);

    }

    @Override
    public int getOpacity() {
        // Opacity depends only on the paint alpha: 0 gives TRANSPARENT, 255 gives OPAQUE and any
        // other value gives TRANSLUCENT.
        return (paint.getAlpha() == 0) ? PixelFormat.TRANSPARENT :
                (paint.getAlpha() == 255) ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    private Bitmap getBitmap(int id) {
        Bitmap result;
        Resources resources = context.getResources();
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions, so outHeight is known before any pixels
            // are decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, id, options);
            options.inJustDecodeBounds = false;
            // Equal source and target densities give a scale of 1. A 120 px tall image gets 120
            // for both and decodes at 120 px instead of being scaled to the screen density.
            options.inDensity = options.outHeight;
            options.inTargetDensity = options.outHeight;
            // On one device brand the target density is fixed, so the image is scaled by that
            // value divided by its pixel height.
            if (Build.BRAND.equals("ErenEben")) {
                options.inTargetDensity = 192;
            }
            result = BitmapFactory.decodeResource(resources, id, options);
        } catch (Exception e) {
            // Any decoding exception yields null, which draw skips.
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
