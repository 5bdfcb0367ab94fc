/*
 * Hosts a HackyViewPager that pages through the models with PhotoSliderPagerAdapter. The
 * three-argument constructor picks the starting page. onCreateView finds the pager, and onResume
 * builds the adapter and page listener once per view and moves to current. Selecting a page
 * updates current and sends an "n/total" title, and tap and title callbacks go to the listener
 * given to the constructor, if any. An instance built with a constructor that takes no list has
 * null models and listener.
 */
package com.library.android.ui.photo.slider.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.library.android.ui.R;
import com.library.android.ui.photo.slider.HackyViewPager;
import com.library.android.ui.photo.slider.PhotoSliderTapListener;
import com.library.android.ui.photo.slider.adapter.PhotoSliderPagerAdapter;
import com.library.android.ui.photo.slider.model.PhotoSliderModel;

import java.util.List;

public class PhotoSliderFragment extends Fragment implements PhotoSliderTapListener {

    private Activity activity;
    private PhotoSliderPagerAdapter pspAdapter;
    private HackyViewPager hackyViewPager;
    /**
     * Index of the page to show; it survives across resumes, so returning to the fragment restores
     * the page last selected.
     */
    private int current = 0;

    private View contentView_;

    private List<PhotoSliderModel> photoSliderModels;

    private PhotoSliderTapListener photoSliderTapListener;

    public PhotoSliderFragment() {

    }

    public PhotoSliderFragment(Activity activity) {
        this();
        this.activity = activity;
    }

    public PhotoSliderFragment(Activity activity, List<PhotoSliderModel> photoSliderModels
            , PhotoSliderTapListener photoSliderTapListener) {
        this();
        this.activity = activity;
        this.photoSliderModels = photoSliderModels;
        this.photoSliderTapListener = photoSliderTapListener;
        // Takes the first model whose isCurrent is true. For models [a, b*, c*] current becomes 1,
        // and with no flagged model it stays 0.
        for (int i = 0; i < this.photoSliderModels.size(); i++) {
            if (this.photoSliderModels.get(i).isCurrent()) {
                this.current = i;
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default onCreateView returns null when no layout id was given to its
        // constructor, which is what makes the inflate below run.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.ui_fragment_photo_slider, container, false);
        }

        hackyViewPager = (HackyViewPager)this.contentView_.findViewById(R.id.photoViewPager);

        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter and listener are set up only on the first resume after the view is created;
        // later resumes keep them and just restore the page.
        if (pspAdapter == null) {
            pspAdapter = new PhotoSliderPagerAdapter(activity, this.photoSliderModels, this);
            hackyViewPager.setAdapter(pspAdapter);

            // The listener keeps current and the title bar in step with swipes. For example,
            // landing on position 2 of 5 sets current to 2 and sends "3/5".
            hackyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    current = position;
                    onPhotoViewTitle((current + 1) + "/" + photoSliderModels.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // This runs on every resume, not just the first, to show the page last recorded in
        // current.
        hackyViewPager.setCurrentItem(current);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter makes the next onResume rebuild it and attach it to the pager of
        // the newly created view.
        pspAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPhotoViewTap(View view, float x, float y) {
        // The listener is optional; with none, taps and titles are dropped.
        if (this.photoSliderTapListener != null) {
            this.photoSliderTapListener.onPhotoViewTap(view, x, y);
        }
    }

    @Override
    public void onPhotoViewTitle(String title) {
        if (this.photoSliderTapListener != null) {
            this.photoSliderTapListener.onPhotoViewTitle(title);
        }
    }

}
