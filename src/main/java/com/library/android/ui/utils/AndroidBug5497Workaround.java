/*
 * Keeps the activity's content view sized to the part of the window left visible when the soft
 * keyboard opens. The private constructor reads the status-bar height, keeps the first child of
 * the content frame and its layout params, and hooks a global-layout listener on that child. Each
 * layout pass stores the child's first height once, then calls possiblyResizeChildOfContent. That
 * method compares the visible frame with the root view height and either shrinks the child or
 * restores the stored height.
 */
package com.library.android.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

	/**
	 * No reference is returned; the instance stays reachable through the layout listener its
	 * constructor registers.
	 */
	public static void assistActivity(Activity activity, boolean softInputResize) {
		new AndroidBug5497Workaround(activity, softInputResize);
	}

	private View mChildOfContent;
	private int usableHeightPrevious, statusBarHeight;
	private FrameLayout.LayoutParams frameLayoutParams;
	private Activity activity;
	private boolean isfirst = true;
	private int contentHeight;
	private boolean softInputResize = true;

	private AndroidBug5497Workaround(Activity activity) {
		int resourceIdStatusBar = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		this.statusBarHeight = activity.getResources().getDimensionPixelSize(resourceIdStatusBar);
		this.activity = activity;
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (isfirst) {
					// 记录首次布局时的内容高度
					contentHeight = mChildOfContent.getHeight();
					isfirst = false;
				}
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	public AndroidBug5497Workaround(Activity activity, boolean softInputResize) {
		this(activity);
		this.softInputResize = softInputResize;
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// A gap above a quarter of the root height counts as an open keyboard: root 2000 and
			// visible 1100 give a gap of 900, which is above 500, so the height becomes 1100 plus
			// the status bar. With softInputResize false, the child is always set back to
			// contentHeight.
			if (heightDifference > (usableHeightSansKeyboard / 4) && softInputResize) {
				frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
			} else {
				frameLayoutParams.height = contentHeight;
			}
			mChildOfContent.requestLayout();
			// Remembering the last visible height means layout params change, and requestLayout is
			// called, only when that height actually moves between passes.
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
	}

}
