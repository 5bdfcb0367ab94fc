package com.library.android.ui.photo.slider;

import android.view.View;

/**
 * Told of a tap on a shown photo and of the "index/total" title of the page shown.
 */
public interface PhotoSliderTapListener {

    void onPhotoViewTap(View view, float x, float y);

    void onPhotoViewTitle(String title);
}
