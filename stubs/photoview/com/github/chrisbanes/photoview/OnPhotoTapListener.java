// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): a tap on the photo, at x and y as fractions of
// the view's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
