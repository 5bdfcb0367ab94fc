/*
 * Builds ViewPager pages from PhotoSliderModel items. An item whose mime type is "image" becomes a
 * zoomable PhotoView, loaded from an http(s) address or a local file. An item whose mime type is
 * "video" inflates ui_video, a VideoView with a MediaController. Paths are copied once from the
 * models in the constructor and decide the page count. setPrimaryItem tracks the page in front and
 * pauses the video of a page being left, and destroyItem removes a page's view from the container.
 */
package com.library.android.ui.photo.slider.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.library.android.ui.R;
import com.library.android.ui.photo.slider.PhotoSliderTapListener;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;
import com.library.android.widget.utils.basic.WidgetImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PhotoSliderPagerAdapter extends PagerAdapter {

    private Activity activity;

    private List<PhotoSliderModel> photoSliderModels;

    /**
     * Indexed in step with photoSliderModels and built only in the constructor; getCount uses its
     * size.
     */
    private List<String> pathList;

    /**
     * The view most recently made primary; it is null until the first setPrimaryItem call.
     */
    private View mCurrentView;

    private PhotoSliderTapListener photoSliderTapListener;

    public PhotoSliderPagerAdapter(Activity activity, List<PhotoSliderModel> photoSliderModels
            , PhotoSliderTapListener photoSliderTapListener) {
        this.activity = activity;
        this.photoSliderModels = photoSliderModels;
        this.photoSliderTapListener = photoSliderTapListener;
        this.pathList = new ArrayList<>();
        // The model list must be non-null; each getUriStr value is stored as it is, null included.
        for (PhotoSliderModel model : this.photoSliderModels) {
            this.pathList.add(model.getUriStr());
        }
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A mime type other than "image" or "video", null included, leaves view null, so nothing
        // is added and null is returned for that position.
        View view = null;
        PhotoSliderModel model = photoSliderModels.get(position);
        if ("image".equals(model.getMimeType())) {
            final PhotoView photoView = new PhotoView(container.getContext());
            view = photoView;
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            String path = pathList.get(position);
            Uri uri = Uri.parse(path);
            // A plain path such as /sdcard/a.jpg has no scheme, so getScheme returns null,
            // StringUtils.startsWith returns false and the local-file branch runs; "https" also
            // matches the "http" prefix.
            if (StringUtils.startsWith(uri.getScheme(), "http") || StringUtils.startsWith(uri.getScheme(), "https")) {
                WidgetImageUtils.universalDisplayImageLoader(pathList.get(position), photoView);
            }
            else {
                // The whole string is used as a filesystem path, and a path that does not exist
                // gets the default background image instead of a bitmap.
                File file = new File(pathList.get(position));
                //不存在显示默认图片
                if (!file.exists()) { photoView.setBackgroundResource(R.drawable.widget_default_image); }
                else { photoView.setImageBitmap(WidgetImageUtils.getLoacalBitmap(path)); }
            }
            // Tapping an image finishes the hosting activity.
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    activity.finish();
                }
            });
        }
        else if ("video".equals(model.getMimeType())) {
            // The layout is inflated without a parent; addView below supplies MATCH_PARENT size in
            // both directions.
            LinearLayout linearLayout = (LinearLayout)activity.getLayoutInflater()
                    .from(container.getContext()).inflate(R.layout.ui_video, null);
            view = linearLayout;
            final VideoView videoView = (VideoView)linearLayout.findViewById(R.id.videoView);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //设置视频文件地址
            videoView.setVideoPath(pathList.get(position));
            //VideoView提供了setMediaController()方法来关联MediaController
            MediaController mediaController = new MediaController(container.getContext());
            videoView.setMediaController(mediaController);

            //视频播放准备事件监听
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener () {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                }
            });

            //视频播放完成事件监听
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });

            // Each click on the video toggles between pause and play.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                    else {
                        videoView.start();
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        //切换到其他视图时，需要停止上一个视图的播放
        if (mCurrentView == (View) object) {
            return;
        }
        // Only video pages are LinearLayouts (image pages are PhotoViews), so this picks out a
        // video to pause. For example, swiping from video page 2 to image page 3 pauses page 2's
        // VideoView, and mCurrentView then becomes the PhotoView.
        if (mCurrentView instanceof LinearLayout) {
            VideoView videoView = (VideoView)mCurrentView.findViewById(R.id.videoView);
            videoView.pause();
        }
        mCurrentView = (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

}
