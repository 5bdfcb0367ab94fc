/*
 * Hosts a single title content view in a relative layout and gives that child a height from
 * TitleBarUtil that counts the status bar when it is enabled. Callers add the child, then call
 * bindTitleChildren, which colors descendant TextViews with the theme title color and stores the
 * named title, side and image views. Each measure pass runs resetOrientationAndRes on the stored
 * views; in magic-window mode this enlarges fonts and sizes the image views to 24dp. A
 * configuration change stores the new configuration and may rebuild the default background
 * drawable.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrira.emp.mvvm.config.ThemeManager;

import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.TitleBarUtil;

/**
 * @Description: 通用标题栏
 */
public class TitleBarContainer extends RelativeLayout {

    private int backgroundId;
    /**
     * Stays 0 when includeStatus is false, and addView passes it to TitleBarUtil when computing
     * the child height.
     */
    private int statusBarHeight = 0;
    private TextView leftText;
    private TextView centerText;
    private TextView rightText;
    /**
     * Image views resized in magic-window mode. The array is empty when bindTitleChildren got no
     * images, and null until it is called.
     */
    private TextView[] images;
    /**
     * Initialized after the super constructor returns and replaced on each configuration change.
     * Both the resizing and the child height read it.
     */
    private Configuration configuration = getResources().getConfiguration();
    private int orientation;

    public TitleBarContainer(Context context) {
        this(context, null);
    }

    public TitleBarContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        orientation = context.getResources().getConfiguration().orientation;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TitleBarContainer);
        if (arr != null) {
            backgroundId = arr.getResourceId(R.styleable.TitleBarContainer_bg, 0);
            // Uses the default drawable when no bg attribute is given; setBackgroundColor below
            // then replaces it with the theme color.
            setBackground(backgroundId == 0 ? new TitleBarBgDrawable(getContext()) : context.getDrawable(backgroundId));
            // 是否包含状态栏
            if (arr.getBoolean(R.styleable.TitleBarContainer_includeStatus, true)) {
                //在不同设备会有不同高度，需要在这里适配状态栏高度
                statusBarHeight = DeviceUtil.getStatusBarHeight(context);
            }
            setBackgroundColor(ThemeManager.navBarColor);
            arr.recycle();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configuration = newConfig;
        int newOrientation = newConfig.orientation;
        // Rebuilds the default drawable so its images match the new configuration, but only when
        // it is the current background and a side image is enabled. The child height set in
        // addView is not recomputed here.
        if (getBackground() instanceof TitleBarBgDrawable) {
            boolean titleBarHasLeftImage = BaseConfigUtil.isTitleBarHasLeftImage(getContext());
            boolean titleBarHasRightImage = BaseConfigUtil.isTitleBarHasRightImage(getContext());
            if (titleBarHasLeftImage || titleBarHasRightImage) {
                setBackground(new TitleBarBgDrawable(getContext()));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resizing before super.onMeasure lets this pass measure the child at its new sizes.
        // Before bindTitleChildren runs, the stored views are null and nothing is resized.
        resetParams();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    private void resetParams() {
        resetOrientationAndRes(getContext(), centerText, leftText, rightText, images);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second child throws whichever addView overload adds it, because the other overloads of
        // ViewGroup end up here.
        if (getChildCount() > 0) {
            throw new IllegalStateException("TitleBarContainer can host only one direct child");
        }
        // The height comes from the configuration and status bar height at add time and overwrites
        // the caller's params.height, so any layout height set in XML is replaced.
        int height = TitleBarUtil.getTitleContentHeight(getContext(), configuration, statusBarHeight);
        params.height = height;
        super.addView(child, index, params);
    }

    /**
     * Call this after the child has been added, because recoloring walks only the current
     * descendants. The stored views are resized on later measures; passing no images gives an
     * empty array, which skips image resizing.
     */
    public void bindTitleChildren(TextView centerText, TextView leftText, TextView rightText, TextView... images) {
        this.centerText = centerText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.images = images;
        //主题色处理，上层可通过tag屏蔽
        findChildrenChangeColor(this);
        if (centerText != null) {
            centerText.getPaint().setFakeBoldText(true);
        }
    }

    private void findChildrenChangeColor(ViewGroup view) {
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                // The equals check also handles a null tag, which gets recolored; only a TextView
                // tagged "keepTextColor" keeps its color.
                if (!"keepTextColor".equals(child.getTag())) {
                    ((TextView) child).setTextColor(ThemeManager.navBarTitleColor);
                }
            }
            if (child instanceof ViewGroup) {
                // The walk recurses into every nested ViewGroup, so TextViews at any depth are
                // reached.
                findChildrenChangeColor((ViewGroup) child);
            }
        }
    }

    /**
     * 调整标题字体、图标大小
     */
    public void resetOrientationAndRes(Context context, TextView centerText, TextView leftText, TextView rightText, TextView[] images) {
        // Does nothing outside magic-window mode, so sizes set earlier stay in effect.
        boolean isMagicScreenModel = TitleBarUtil.isMagicScreenModel(configuration);
        if (isMagicScreenModel) {
            int imageHeight = DeviceUtil.dp2px(getContext(), 24);
            int imageWidth = DeviceUtil.dp2px(getContext(), 24);
            //文字大小18sp
            if (centerText != null) {
                centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
            // IconFontTextView side views are skipped and keep their own text size; other side
            // views get 16sp.
            if (leftText != null && !(leftText instanceof IconFontTextView)) {
                leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            if (rightText != null && !(rightText instanceof IconFontTextView)) {
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            //图标大小24dp
            if (images == null || images.length == 0) {
                return;
            }
            for (TextView textView : images) {
                // Icon-font views are skipped; each other image view gets a 24dp square through
                // its existing layout params.
                if (!(textView instanceof IconFontTextView)) {
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.height = imageHeight;
                    layoutParams.width = imageWidth;
                    textView.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
