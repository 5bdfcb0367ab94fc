/*
 * Builds a vertical title bar from a data-bound layout that holds a title and, on each side, three
 * alternative views: an icon-font text, a plain text and an image-background view. The constructor
 * reads XML attributes and picks at most one view per side, with icon font first, then text, then
 * background image. It stores that choice in fields that showLeft, showRight and the setters reuse
 * later. Theme colors from ThemeManager are applied last and override the resource colors set
 * while adding side views. Each measure pass checks the stored configuration and, in magic-window
 * mode, enlarges fonts and images; a configuration change replaces that configuration and may
 * rebuild the default background drawable.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.talrira.emp.mvvm.config.ThemeManager;

import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.databinding.ViewTitlebarBinding;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.TitleBarUtil;

public class TitleBar extends LinearLayout {

    /**
     * The binding's views are inflated straight into this layout, and every title and side method
     * works through it.
     */
    private ViewTitlebarBinding binding;
    private int statusBarHeight = 0;
    private int backgroundId;
    /**
     * Last configuration seen. updateContentTextSize tests it on every measure, and
     * onConfigurationChanged replaces it.
     */
    private Configuration configuration;
    private int orientation;

    /**
     * 左视图资源
     */
    private int leftViewBackground;

    private String leftText;
    /**
     * Left-side choice: a nonzero icon-font string resource beats leftText, which beats
     * leftViewBackground. The right side uses the same order.
     */
    private int leftIconFontId;

    /**
     * 右图标资源库
     */
    private int rightViewBackground;

    /**
     * 右文字或图标
     */
    private String rightText;
    private int rightIconFontId;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        orientation = context.getResources().getConfiguration().orientation;
        /**
         * 将布局映射到titlebar中
         */
        binding = ViewTitlebarBinding.inflate(LayoutInflater.from(context), this);
        configuration = getResources().getConfiguration();
        // When the view is built from code, attrs is null, and the reads below fall back to their
        // given defaults unless the theme supplies a value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        if (a != null) {
            String title = a.getString(R.styleable.TitleBar_title);
            backgroundId = a.getResourceId(R.styleable.TitleBar_background, 0);
            binding.tvTitle.setText(title);
            binding.tvTitle.getPaint().setFakeBoldText(true);
            binding.tvTitle.setTextColor(context.getColor(R.color.title_bar_text_color));
            /**
             * 如果用户没设置背景，设置默认背景
             */
            setBackground(
                    backgroundId == 0 ? new TitleBarBgDrawable(getContext()) : context.getDrawable(backgroundId));
            leftViewBackground = a.getResourceId(R.styleable.TitleBar_background_leftview, 0);
            leftText = a.getString(R.styleable.TitleBar_lefttext);
            leftIconFontId = a.getResourceId(R.styleable.TitleBar_left_icon_font, 0);
            // Clearing the losing fields makes the stored state match the shown view. If both an
            // icon font and text are set, the text is nulled and only the icon view becomes
            // visible, so showLeft later picks the same view.
            if (leftIconFontId != 0) {
                leftText = null;
                leftViewBackground = 0;
            } else if (!TextUtils.isEmpty(leftText)) {
                leftViewBackground = 0;
            }
            /**
             * 添加左视图
             */
            addLeftView();
            rightViewBackground = a.getResourceId(R.styleable.TitleBar_background_rightview, 0);
            rightText = a.getString(R.styleable.TitleBar_righttext);
            rightIconFontId = a.getResourceId(R.styleable.TitleBar_right_icon_font, 0);

            // The right side is pruned the same way, so addRightView and showRight agree on the
            // single right view.
            if (rightIconFontId != 0) {
                rightText = null;
                rightViewBackground = 0;
            } else if (!TextUtils.isEmpty(rightText)) {
                rightViewBackground = 0;
            }
            /**
             * 添加右侧图标
             */
            addRightView();
            /**
             * 沉浸式状态栏
             */
            if (a.getBoolean(R.styleable.TitleBar_includeStatusBar, true)) {
                // The status bar height is read only when includeStatusBar is absent or true.
                statusBarHeight = DeviceUtil.getStatusBarHeight(context);
            }
            // This replaces the drawable set above with a solid theme color, so the theme color is
            // what shows.
            setBackgroundColor(ThemeManager.navBarColor);
            // These calls run after addLeftView and addRightView, so they override the
            // title_bar_text_color applied to the left views. They also recolor hidden views, so a
            // later showLeft or showRight displays them in the theme color.
            binding.tvLeft.setTextColor(ThemeManager.navBarTitleColor);
            binding.tvRight.setTextColor(ThemeManager.navBarTitleColor);
            binding.tvTitle.setTextColor(ThemeManager.navBarTitleColor);
            binding.viewLeft.setTextColor(ThemeManager.navBarTitleColor);
            binding.viewRight.setTextColor(ThemeManager.navBarTitleColor);
            binding.tvLeftIconFont.setTextColor(ThemeManager.navBarTitleColor);
            binding.tvRightIconFont.setTextColor(ThemeManager.navBarTitleColor);
            // Recycle only after the last attribute read, because a recycled TypedArray must not
            // be read again.
            a.recycle();
        }
        // Magic-window sizes are applied once here, and onMeasure applies them again on every
        // pass.
        setParams();
    }

    private void setParams() {
        updateContentTextSize();
    }

    /**
     * Stores the text and reruns the right-side choice. An icon font that is already set still
     * wins, so the text is then not shown, and views made visible earlier are never hidden here.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        addRightView();
    }

    /**
     * Shows the image view directly without touching rightViewBackground. After hideRight,
     * showRight brings it back only if the attribute also set a right background and neither an
     * icon font nor text is set.
     */
    public void setRightBackgroundResource(int resId){
        binding.viewRight.setVisibility(VISIBLE);
        binding.viewRight.setBackgroundResource(resId);
    }

    /**
     * The icon font takes top precedence, so it shows even when text is set, and it gets the theme
     * title color through addRightView().
     */
    public void setRightIconfont(int textResID) {
        this.rightIconFontId = textResID;
        addRightView();
    }

    /**
     * Works like the one-argument form, but resolves the color resource to an ARGB int and uses it
     * in place of the theme color.
     */
    public void setRightIconfont(int textResID,int rightTextColorId){
        this.rightIconFontId = textResID;
        addRightView(ContextCompat.getColor(getContext(),rightTextColorId));
    }

    /**
     * Changes only the icon view's background; its visibility and the stored left choice stay as
     * they are.
     */
    public void setLeftIconFontBgRes(int leftIconBgRes){
        binding.tvLeftIconFont.setBackgroundResource(leftIconBgRes);
    }

    /*
    添加左侧视图
     */
    private void addLeftView() {
        // Follows the precedence kept by the constructor and only makes views visible. The color
        // set here is overwritten by the theme color later in the constructor.
        if (leftIconFontId != 0) {
            binding.tvLeftIconFont.setVisibility(VISIBLE);
            binding.tvLeftIconFont.setText(leftIconFontId);
            binding.tvLeftIconFont.setTextColor(getContext().getResources().getColor(R.color.title_bar_text_color));
        } else if (!TextUtils.isEmpty(leftText)) {
            binding.tvLeft.setVisibility(VISIBLE);
            binding.tvLeft.setText(leftText);
            binding.tvLeft.setTextColor(getContext().getResources().getColor(R.color.title_bar_text_color));
        } else if (leftViewBackground != 0) {
            binding.viewLeft.setVisibility(VISIBLE);
            binding.viewLeft.setBackgroundResource(leftViewBackground);
        }
    }

    /*
    添加右侧视图
     */
    private void addRightView(int rightTextColor) {
        // Unlike the left side, the text color comes from the caller. The image branch sets no
        // color because that view shows only a background.
        if (rightIconFontId != 0) {
            binding.tvRightIconFont.setVisibility(VISIBLE);
            binding.tvRightIconFont.setText(rightIconFontId);
            binding.tvRightIconFont.setTextColor(rightTextColor);
        } else if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setVisibility(VISIBLE);
            binding.tvRight.setText(rightText);
            binding.tvRight.setTextColor(rightTextColor);
        } else if (rightViewBackground != 0) {
            binding.viewRight.setVisibility(VISIBLE);
            binding.viewRight.setBackgroundResource(rightViewBackground);
        }
    }

    /**
     * The default color is ThemeManager.navBarTitleColor, the same color the constructor gives the
     * right views.
     */
    private void addRightView(){
        addRightView(ThemeManager.navBarTitleColor);
    }

    /**
     * Re-shows the one view that the stored left choice points to, for use after hideLeft; if
     * nothing is configured, it does nothing.
     */
    public void showLeft() {
        if (leftIconFontId != 0) {
            binding.tvLeftIconFont.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(leftText)) {
            binding.tvLeft.setVisibility(VISIBLE);
        } else if (leftViewBackground != 0) {
            binding.viewLeft.setVisibility(VISIBLE);
        }
    }

    public void showRight() {
        if (rightIconFontId != 0) {
            binding.tvRightIconFont.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(rightText)) {
            binding.tvRight.setVisibility(VISIBLE);
        } else if (rightViewBackground != 0) {
            binding.viewRight.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides all three left views regardless of which one was chosen; showLeft restores only the
     * chosen one.
     */
    public void hideLeft() {
        binding.viewLeft.setVisibility(GONE);
        binding.tvLeftIconFont.setVisibility(GONE);
        binding.tvLeft.setVisibility(GONE);
    }

    public void hideRight() {
        binding.tvRightIconFont.setVisibility(GONE);
        binding.tvRight.setVisibility(GONE);
        binding.viewRight.setVisibility(GONE);
    }

    /**
     * 切换横纵屏
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int newOrientation = newConfig.orientation;
        // Stored so that updateContentTextSize on the next measure pass sees the new mode.
        configuration = newConfig;
        // The default drawable picks its images at creation from the configuration of that moment.
        // It is rebuilt only when it is the current background and a side image is enabled; a
        // custom background is left alone.
        if (getBackground() instanceof TitleBarBgDrawable) {
            boolean titleBarHasLeftImage = BaseConfigUtil.isTitleBarHasLeftImage(getContext());
            boolean titleBarHasRightImage = BaseConfigUtil.isTitleBarHasRightImage(getContext());
            if (titleBarHasLeftImage || titleBarHasRightImage) {
                setBackground(new TitleBarBgDrawable(getContext()));
            }
        }
        orientation = newOrientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Font sizes and image layout params are set before super.onMeasure so that this pass
        // measures the children at their new sizes.
        setParams();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /**
     * 适配魔幻窗口, 最小化像素不要小于 24dp ，最小文字不要小于 16sp
     */
    private void updateContentTextSize() {
        // Outside magic-window mode nothing is reset, so sizes set earlier stay in effect. In that
        // mode both side image views become a 24dp square.
        if (TitleBarUtil.isMagicScreenModel(configuration)) {
            int imageHeight = DeviceUtil.dp2px(getContext(), 24);
            int imageWidth = DeviceUtil.dp2px(getContext(), 24);
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ViewGroup.LayoutParams leftParams = binding.viewLeft.getLayoutParams();
            leftParams.height = imageHeight;
            leftParams.width = imageWidth;
            binding.viewLeft.setLayoutParams(leftParams);
            ViewGroup.LayoutParams rightParams = binding.viewRight.getLayoutParams();
            rightParams.height = imageHeight;
            rightParams.width = imageWidth;
            binding.viewRight.setLayoutParams(rightParams);
        }
    }

    public void setOnLeftViewClickListener(OnClickListener listener) {
        // One wrapper serves all three left views, so a tap on whichever one is visible reaches
        // the same listener. With a null listener the views stay clickable but taps do nothing,
        // and a later call replaces the wrapper on all three.
        OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        binding.tvLeftIconFont.setOnClickListener(l);
        binding.tvLeft.setOnClickListener(l);
        binding.viewLeft.setOnClickListener(l);

    }

    public void setOnRightViewClickListener(OnClickListener listener) {
        // Works like setOnLeftViewClickListener for the right views, with the same null handling
        // and replacement on each call.
        OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        binding.tvRightIconFont.setOnClickListener(l);
        binding.tvRight.setOnClickListener(l);
        binding.viewRight.setOnClickListener(l);
    }

    /**
     * Only the text changes; the fake bold and color set in the constructor carry over.
     */
    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }
}
