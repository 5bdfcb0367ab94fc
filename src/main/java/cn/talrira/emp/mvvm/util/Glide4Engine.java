package cn.talrira.emp.mvvm.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhongjh.albumcamerarecorder.engine.ImageEngine;

/**
 * Loads the recorder's pictures with Glide.
 */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }
}
