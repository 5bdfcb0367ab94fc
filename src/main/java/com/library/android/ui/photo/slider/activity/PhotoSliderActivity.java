/*
 * Full-screen photo and video browser that reads a list of PhotoSliderModel items from its
 * launching Intent and passes them to a PhotoSliderFragment placed in photoSliderFL. The activity
 * is also the fragment's listener. onPhotoViewTitle puts a page title such as "3/10" into the
 * title bar. onPhotoViewTap shows the bar and schedules it to hide again 4000 ms later. The model
 * list and one lazily created Handler are the only state it keeps.
 */
package com.library.android.ui.photo.slider.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.library.android.ui.R;
import com.library.android.ui.photo.slider.PhotoSliderTapListener;
import com.library.android.ui.photo.slider.fragment.PhotoSliderFragment;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.widget.activity.basic.XActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoSliderActivity extends XActivity implements PhotoSliderTapListener {

    public static final String PHOTO_SLIDER_EXTRA_KEY = "photo_slider_extra_key";

    private List<PhotoSliderModel> photoSliderModels;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_photo_slider);
        this.customTitleBar();
        // The extra must be present, because a null list goes straight to PhotoSliderFragment,
        // whose constructor loops over it.
        photoSliderModels = (ArrayList)getIntent().getSerializableExtra(PHOTO_SLIDER_EXTRA_KEY);
        PhotoSliderFragment photoSliderFragment = new PhotoSliderFragment(this, photoSliderModels, this);
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.photoSliderFL, photoSliderFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Showing the bar and then scheduling the hide means each return to the activity gives the
        // bar 4000 ms of visibility.
        this.showCustonTitleBar();
        this.hideCustonTitleBar();
    }

    @Override
    public void customBackClick() {
        super.onBackPressed();
    }

    @Override
    public void customSettingsClick() {

    }

    @Override
    public void afterView() {

    }

    private void customTitleBar() {
        //自定义Title栏
        super.initNavigationBar();
        this.setWidgetActionBar(8, 0, "图片浏览");
        this.getWidgetActionBarView().getView().findViewById(R.id.customRootFL)
                .setBackgroundColor(getResources().getColor(R.color.black_opacity_90));
    }

    protected void showCustonTitleBar() {
        getWidgetActionBarView().getView().setVisibility(View.VISIBLE);
    }

    protected void hideCustonTitleBar() {
        // One handler is reused; earlier queued hides are removed, so the bar hides 4000 ms after
        // the latest call.
        if (handler == null) {
            // The Handler is bound to the main looper, so handleMessage runs on the UI thread
            // where the bar's visibility may be changed.
            handler = new Handler(this.getMainLooper()){
                @Override
                public void handleMessage(Message msg) {
                    getWidgetActionBarView().getView().setVisibility(View.GONE);
                }
            };
        }
        handler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        // The message carries no data; its arrival alone triggers the hide.
        handler.sendMessageDelayed(message, 4000L);
    }

    @Override
    public void onPhotoViewTap(View view, float x, float y) {
        showCustonTitleBar();
        hideCustonTitleBar();
    }

    @Override
    public void onPhotoViewTitle(String title) {
        // The fragment sends titles in the form position+1 "/" total, so moving to the third of
        // ten pages shows "3/10".
        setWidgetActionBar(8, 0, title);
    }
}
