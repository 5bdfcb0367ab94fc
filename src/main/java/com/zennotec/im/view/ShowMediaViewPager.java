package com.zennotec.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the picture viewer: a zoomed picture's multi-touch can leave the pager's pointer tracking behind
 * (IllegalArgumentException "pointerIndex out of range"); such an event is let go.
 */
public class ShowMediaViewPager extends ViewPager {
    public ShowMediaViewPager(Context context) {
        super(context);
    }

    public ShowMediaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
