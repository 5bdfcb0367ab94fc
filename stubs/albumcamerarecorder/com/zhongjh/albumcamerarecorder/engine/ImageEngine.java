// Stand-in for AlbumCameraRecorder (com.zhongjh): loads an image into a view (the app supplies one, e.g. backed by Glide).
package com.zhongjh.albumcamerarecorder.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
