/*
 * Shows a loading dialog with a frame animation playing in its image view. Its window either fills
 * the screen or takes the size and offset of a given background view. The constructors only store
 * settings; onCreate sizes the window and binds the image view in initView, then initData attaches
 * the animation drawable and starts it. Cancelability is kept in a field so that setCancelablity
 * and onCreate apply the same value.
 */
package com.library.android.ui.browser.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.library.android.ui.R;

public class ZennotecLoadingDialog extends ProgressDialog {
	private View dialogBackground;// 遮罩背景
	private Context mContext;// 上下文
	private boolean cancelable;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 */
	public ZennotecLoadingDialog(Context context, View dialogBackground, boolean cancelable) {
		super(context, R.style.zennotec_loading_dialog);
		mContext = context;
		this.dialogBackground = dialogBackground;
		this.cancelable = cancelable;
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param cancelable
	 *            是否可取消
	 */
	public ZennotecLoadingDialog(Context context, boolean cancelable) {
		super(context, R.style.zennotec_loading_dialog);
		mContext = context;
		this.cancelable = cancelable;
	}

	public boolean isFullscreen() {
		// With no background view, initView keeps the MATCH_PARENT full-screen size.
		return dialogBackground == null;
	}

	public void setCancelablity(boolean can) {
		cancelable = can;
		// Updates both the field, which initView reapplies on each onCreate, and the dialog itself
		// right away.
		setCancelable(can);
	}

	public boolean isCancelable() {
		return cancelable;
	}

	// Loading动画显示控件
	private ImageView mImageView;
	// 动画类
	private AnimationDrawable mAnimation;

	// 要显示的布局
	private FrameLayout contentLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}

	private void initData() {
		mImageView.setBackgroundResource(R.drawable.ui_zennotec_loading_anim);
		mAnimation = (AnimationDrawable) mImageView.getBackground();
		// Starting the animation is posted to the image view's queue, so it runs after the view is
		// attached rather than inside onCreate.
		mImageView.post(new Runnable() {
			@Override
			public void run() {
				mAnimation.start();
			}
		});
	}

	private void initView() {
		contentLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.ui_zennotec_loading_dialog, null);
		setCancelable(cancelable);
		Window window = getWindow();
		window.setContentView(contentLayout);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		// The background's size is read when onCreate runs, and a view not yet laid out reports 0
		// for both width and height. Its scroll offsets become the window's x and y, which with
		// CENTER gravity shift the window away from the centre.
		if (dialogBackground != null) {
			params.width = dialogBackground.getWidth();
			params.height = dialogBackground.getHeight();
			params.x = dialogBackground.getScrollX();
			params.y = dialogBackground.getScrollY();
		}
		window.setAttributes(params);
		window.setGravity(Gravity.CENTER);
		mImageView = (ImageView) contentLayout.findViewById(R.id.loadingIv);
	}

}
