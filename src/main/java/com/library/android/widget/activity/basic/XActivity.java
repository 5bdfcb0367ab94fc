/*
 * Base activity for container pages. It plays an enter or exit transition chosen by animation, and
 * forwards lifecycle events and activity results to every XBridge in bridges. It builds a custom
 * title bar inside navigationBarFL through the inner WidgetActionBarView, whose buttons all route
 * to widgetActionBarCustomViewClick. The title-bar setters use the view that initNavigationBar
 * inflates, so a subclass must call initNavigationBar after its layout holding navigationBarFL is
 * set. setXEngine stores the engine and then runs the subclass hook afterView.
 */
package com.library.android.widget.activity.basic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.library.android.widget.R;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.cache.WidgetSharedPreferences;
import com.library.android.widget.engine.basic.XEngine;
import com.library.android.widget.utils.basic.WidgetImageUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

import org.apache.commons.lang.StringUtils;

/**
 * Subclasses supply afterView plus the WidgetActivityListener callbacks, such as customBackClick
 * and customSettingsClick, which the title-bar click dispatch invokes.
 */
public abstract class XActivity extends AppCompatActivity implements WidgetActivityListener {

    /**
     * 占位符代表不做动画
     */
    public static final int ANIMATION_NOT_AT_ALL = 0;
    /**
     * 占位符代表从右向左动画
     */
    public static final int ANIMATION_RIGHT_TO_LEFT = ANIMATION_NOT_AT_ALL + 1;
    /**
     * 占位符代表从下向上动画
     */
    public static final int ANIMATION_DOWN_TO_UP = ANIMATION_NOT_AT_ALL + 2;
    /**
     * 占位符代表从左向右动画
     */
    public static final int ANIMATION_LEFT_TO_RIGHT = ANIMATION_NOT_AT_ALL + 3;
    /**
     * 占位符代表从上向下动画
     */
    public static final int ANIMATION_UP_TO_DOWN = ANIMATION_NOT_AT_ALL + 4;


    /**
     * 创建时所在线程的 Looper，用于判断是否位于 UI 线程
     */
    private final Looper mMainThread = Looper.myLooper();

    /**
     * Intent 中表示是否显示状态栏的 key
     */
    public static final String INTENT_EXTRA_KEY_ISSTATUSBARSHOW = "isstatusbarshow";

    /**
     * 本地文件的 scheme
     */
    public static final String SCHEMA_DRAWABLE_INNER_FILE = "file";

    /**
     * -1 means unset; initNavigationBar and resetNavigationBarHeight apply only positive pixel
     * values to the bar's height.
     */
    protected int titleHeight = -1;

    protected String TAG = "XActivity";

    /**
     * Every lifecycle forward iterates this HashMap, so the order bridges are told in, and which
     * bridge gets the first chance at an activity result, is not fixed.
     */
    protected Map<String, XBridge> bridges = new HashMap<String, XBridge>();

    /**
     * Starts at 1, which is ANIMATION_RIGHT_TO_LEFT; onCreate reads it, so a subclass must change
     * it before super.onCreate runs.
     */
    public int animation = 1;

    private FrameLayout navigationBarFL;

    public boolean isStatusBarShow;

    /**
     * Created with the activity, but it has no view until initNavigationBar calls setView.
     */
    private WidgetActionBarView widgetActionBarView = new WidgetActionBarView();

    private XEngine xEngine;

    public void setXEngine(XEngine xEngine) {
        this.xEngine = xEngine;
        // afterView runs on every call, so setting an engine twice runs the hook twice.
        afterView();
    }

    public XEngine getXEngine() {
        return this.xEngine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 动画
        if (animation == XActivity.ANIMATION_RIGHT_TO_LEFT) {
            overridePendingTransition(R.anim.widget_push_left_in, R.anim.widget_push_left_out);
        } else if (animation == XActivity.ANIMATION_DOWN_TO_UP) {
            overridePendingTransition(R.anim.widget_push_up_in, R.anim.widget_push_up_out);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 关闭页面并通知 bridge
     */
    @Override
    public void finish() {
        super.finish();

        // Bridges are told after super.finish(), by the same path the close button and back
        // handling take.
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The destroy path always sets LEFT_TO_RIGHT and plays the push-right pair, whatever value
        // animation had before.
        animation = XActivity.ANIMATION_LEFT_TO_RIGHT;
        overridePendingTransition(R.anim.widget_push_right_in, R.anim.widget_push_right_out);
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // A subclass returns true from basicBackKeyPressed to consume back; the default false
        // falls through to normal back handling.
        if (basicBackKeyPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 子类实现back按钮的功能
     */
    protected boolean basicBackKeyPressed() {
        return false;
    }

    /**
     * 拦截菜单键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true swallows the menu key, so no options menu opens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void diskcachePut(String path, String data) {
        // Stores the string in the shared "other" preferences instance, keyed by path.
        WidgetSharedPreferences.getOtherInstance().setString(path, data);
    }

    @Deprecated
    public void memcachePut(String path, String data) {
    }

    @Deprecated
    public void memcacheGet(String path, String successBack) {
    }

    public void diskcacheGet(String path, String successBack) {
        WidgetSharedPreferences.getOtherInstance().getString(path, "{}");
    }

    public String diskcacheDirectGet(String path) {
        return null;
    }

    @Deprecated
    public String memcacheDirectGet(String path) {
        return null;
    }

    public void setKeepScreen(boolean isKeepScreen) {
        if (isKeepScreen) {
            // Sets or clears the keep-screen-on window flag, so the screen stays awake only while
            // this window has the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 关闭或者显示状态栏
     */
    public void setStatusBarDisplay(boolean isShow) {
        if (isShow) {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Showing clears FULLSCREEN through the attributes and drops LAYOUT_NO_LIMITS; hiding
            // sets both, so the content can also lay out under the system bars.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bridges hear resume and pause after the activity's own super call.
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerPause();
        }
    }


    /**
     * Each click from the title bar arrives here by view id: back and settings go to the listener
     * callbacks, close finishes this activity, and to-home finishes all containers. Every branch,
     * including an unmatched id, returns true.
     */
    public boolean widgetActionBarCustomViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.customBack) {
            customBackClick();
            return true;
        } else if (vId == R.id.customSettingsLL) {
            customSettingsClick();
            return true;
        } else if (vId == R.id.customCloseFL) {
            this.finish();
            return true;
        } else if (vId == R.id.customToHome) {
            this.finishAllContainers();

            return true;
        }
        return true;
    }

    /**
     * 关闭所有窗口，回到主界面
     */
    private void finishAllContainers() {
        // The first call leaves only the current top container on the stack and finishes the
        // others; the second removes and finishes that one too. Together they finish every
        // container that finishOtherContainer does not skip. With an empty stack, both calls do
        // nothing.
        ActivityStackManager.finishOtherContainer(ActivityStackManager.getCurrentContainer());
        ActivityStackManager.finishCurrentContainer();
    }

    /**
     * 初始化标题栏
     */
    protected void initNavigationBar() {
        // The null guard makes setup run once. If the layout has no navigationBarFL, nothing is
        // built and a later call tries again.
        if (navigationBarFL == null) {
            navigationBarFL = findViewById(R.id.navigationBarFL);
            if (navigationBarFL != null) {

                // 重置 titleBar 高度
                if (titleHeight != -1 && titleHeight > 0) {
                    ViewGroup.LayoutParams layoutParams = navigationBarFL.getLayoutParams();
                    layoutParams.height = titleHeight;
                    navigationBarFL.setLayoutParams(layoutParams);
                }

                // setView wires the four click listeners, so it must come before any other bar
                // setter touches the view.
                final View view = LayoutInflater.from(this).inflate(R.layout.widget_action_bar_custom_view, null);
                widgetActionBarView.setView(view);

                String titleBarBgColor = getIntent().getStringExtra("titleBarBgColor");
                // Only #RRGGBB with six hex digits passes: "#1A2B3C" is applied, while "#FF1A2B3C"
                // or "red" is ignored and the layout's own background stays.
                String colorReg = "^#([0-9a-fA-F]{6})$";
                Regex reg = new Regex(colorReg);
                if (!TextUtils.isEmpty(titleBarBgColor) && reg.matches(titleBarBgColor)) {
                    widgetActionBarView.setCustomBgColor(titleBarBgColor);
                }

                // 其他设置
                widgetActionBarView.setCustomSpinnerDisplay(View.GONE);
                navigationBarFL.addView(widgetActionBarView.getView());
            }
        }
    }

    /**
     * Lets a caller apply a titleHeight changed after initNavigationBar; it does nothing before
     * the bar exists.
     */
    public void resetNavigationBarHeight() {
        if (navigationBarFL != null) {
            // 重置 titleBar 高度
            if (titleHeight != -1 && titleHeight > 0) {
                ViewGroup.LayoutParams layoutParams = navigationBarFL.getLayoutParams();
                layoutParams.height = titleHeight;
                navigationBarFL.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * showType is used as a View visibility for the back text; the back logo is always hidden, and
     * setting the title hides any title image.
     */
    public void setWidgetActionBar(int showType, String title) {
        getWidgetActionBarView().setCustomTitle(title);
        getWidgetActionBarView().setCustomHomeTitleDisplay(showType);
        getWidgetActionBarView().setCustomHomeLogoDisplay(View.GONE);
    }

    public void setWidgetActionBar(int showType, int homeIconRes, String title) {
        getWidgetActionBarView().setCustomTitle(title);
        getWidgetActionBarView().setCustomHomeTitleDisplay(showType);
        getWidgetActionBarView().setCustomHomeIconDisplay(homeIconRes);
        getWidgetActionBarView().setCustomHomeLogoDisplay(View.GONE);
    }

    public WidgetActionBarView getWidgetActionBarView() {
        return widgetActionBarView;
    }

    private void setWidgetActionBarView(WidgetActionBarView widgetActionBarView) {
        this.widgetActionBarView = widgetActionBarView;
    }

    /**
     * An inner, non-static class, so its click listeners reach the owning activity's dispatch
     * method. Every setter looks up children of view by id and needs setView called first.
     */
    public class WidgetActionBarView {
        private View view;

        public View getView() {
            return this.view;
        }

        public void setView(View view) {
            this.view = view;
            setCustomHomeClick();
            setCustomSettingClick();
            setCustomCloseClick();
            setCustomToHomeClick();
        }

        /**
         * 设置返回主页相关 titlebar 样式
         */
        public void setCustomHomeTitle(String text) {
            ((TextView) view.findViewById(R.id.customBackText)).setText(text);
        }

        /**
         * Takes raw pixels, unlike setCustomTitleTextFontsize, which takes scaled units.
         */
        public void setCustomHomeTitleSize(float textSize) {
            ((TextView) view.findViewById(R.id.customBackText)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        public void setCustomHomeTitleColor(String color) {
            Integer textColor;
            try {
                textColor = Color.parseColor(color);
            } catch (Exception e) {
                // A color string Color.parseColor cannot read falls back to white instead of
                // throwing.
                textColor = Color.WHITE;
            }
            ((TextView) view.findViewById(R.id.customBackText)).setTextColor(textColor);
        }

        public void setCustomHomeTitlePadding(int left, int top, int right, int bottom) {
            ((LinearLayout) view.findViewById(R.id.customBack))
                    .setPadding(left, top, right, bottom);
        }

        public void setCustomHomeTitleTextPadding(int left, int top, int right, int bottom) {
            ((TextView) view.findViewById(R.id.customBackText))
                    .setPadding(left, top, right, bottom);
        }

        public void setCustomHomeIcon(int icon) {
            ((ImageView) view.findViewById(R.id.customBackIcon)).setImageResource(icon);
        }

        public void setCustomHomeLogo(int logo) {
            ((ImageView) view.findViewById(R.id.customBackLogo)).setImageResource(logo);
        }

        public void setCustomHomeLogo(Drawable inDrawable) {
            ((ImageView) view.findViewById(R.id.customBackLogo)).setImageDrawable(inDrawable);
        }

        public void setCustomTitleImgLayoutParams(ViewGroup.LayoutParams params) {
            ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).setLayoutParams(params);
        }

        public ViewGroup.LayoutParams getCustomTitleImgLayoutParams() {
            return ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).getLayoutParams();
        }

        public void setCustomTitleImgResources(int resId) {
            // The title image and the title text are shown one at a time: this shows the image and
            // hides the text, and setCustomTitle does the reverse.
            this.setCustomTitleImgDisplay(View.VISIBLE);
            this.setCustomTitleDisplay(View.GONE);
            ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).setImageResource(resId);
        }


        public void setCustomTitleImgLayoutParams(int width, int height) {
            // Edits the existing params in place, then sets them again so the view lays out with
            // the new size.
            ViewGroup.LayoutParams params = ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).getLayoutParams();
            params.width = width;
            params.height = height;
            ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).setLayoutParams(params);
        }

        public void setCustomTitleImgMarginLayoutParams(int left, int top, int right, int bottom) {
            // 某些特定场景可能需要修改 margin 所以这个方法就为此而生
            ViewGroup.LayoutParams params = ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).getLayoutParams();
            // Copies into FrameLayout.LayoutParams so that gravity and margins can be set; the
            // image stays centered horizontally.
            FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(params);
            // ActionBar 居中显示
            newParams.gravity = Gravity.CENTER_HORIZONTAL;
            newParams.setMargins(left, top, right, bottom);                    //left top right bottom
            view.findViewById(R.id.sherlockCustomTitleImg).setLayoutParams(newParams);
        }

        public void setCustomTitleImgDisplay(int display) {
            ((ImageView) view.findViewById(R.id.sherlockCustomTitleImg)).setVisibility(display);
        }

        public void setCustomHomeLogo(Bitmap logo) {
            ((ImageView) view.findViewById(R.id.customBackLogo)).setImageBitmap(logo);
        }

        public void setCustomHomeTitleDisplay(int isVisible) {
            view.findViewById(R.id.customBackText).setVisibility(isVisible);
        }

        public void setCustomHomeIconDisplay(int isVisible) {
            view.findViewById(R.id.customBackIcon).setVisibility(isVisible);
        }

        public void setCustomHomeLogoDisplay(int isVisible) {
            view.findViewById(R.id.customBackLogo).setVisibility(isVisible);
        }

        public void setCustomHomeDisplay(int isVisible) {
            view.findViewById(R.id.customBack).setVisibility(isVisible);
        }

        public void setCustomHomeClick() {
            view.findViewById(R.id.customBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the customBack view itself, so the id dispatch hits the back branch
                    // even when a child view was tapped.
                    widgetActionBarCustomViewClick(view.findViewById(R.id.customBack));
                }
            });
        }

        /**
         * 设置关闭按钮
         */
        public void setCustomCloseDisplay(int isVisible) {
            view.findViewById(R.id.customCloseFL).setVisibility(isVisible);
        }

        public void setCustomCloseClick() {
            view.findViewById(R.id.customCloseFL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    widgetActionBarCustomViewClick(view.findViewById(R.id.customCloseFL));
                }
            });
        }

        /**
         * 设置Title相关样式
         */
        public void setCustomTitle(String title) {
            TextView tvTitle = (TextView) view.findViewById(R.id.sherlockCustomTitle);
            tvTitle.setVisibility(View.VISIBLE);
            setCustomTitleImgDisplay(View.GONE);
            tvTitle.setText(title);
        }

        public void setCustomTitleTextColor(String color) {
            TextView tvTextView = (TextView) view.findViewById(R.id.sherlockCustomTitle);
            Integer textColor;
            try {
                textColor = Color.parseColor(color);
            } catch (Exception e) {
                textColor = Color.WHITE;
            }
            tvTextView.setTextColor(textColor);
        }

        public void setCustomTitleTextFontsize(int fontsize) {
            TextView tvTextView = (TextView) view.findViewById(R.id.sherlockCustomTitle);
            // The plain setTextSize call treats the value as scaled pixels; the cast only boxes
            // and unboxes the float.
            tvTextView.setTextSize((Float) (float) (fontsize));
        }

        public void setCustomTitleDisplay(int isVisible) {
            view.findViewById(R.id.sherlockCustomTitle).setVisibility(isVisible);
        }

        public void setCustomToHome(boolean isHomeDisplay) {
            // This is the one bar setter that returns quietly when the bar has not been built.
            if (view == null) {
                return;
            }
            view.findViewById(R.id.customToHome).setVisibility(isHomeDisplay ? View.VISIBLE : View.GONE);
        }

        public void setCustomToHomeClick() {
            view.findViewById(R.id.customToHome).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    widgetActionBarCustomViewClick(view.findViewById(R.id.customToHome));
                }
            });
        }

        /**
         * 设置设置菜单按钮相关的样式
         */
        public void setCustomSetting(boolean isShow) {
            // Each settings-area setter first hides the loading spinner, so switching modes never
            // leaves it showing.
            stopLoadingIV();
            int isVisibleInt = isShow ? View.VISIBLE : View.GONE;
            view.findViewById(R.id.customSettingsLL).setVisibility(isVisibleInt);
        }

        public void setCustomSettingText(String text) {
            setCustomSettingText(text, "#ffffff");
        }

        public void setCustomSettingText(String text, String color) {
            setCustomSettingText(text, color, 16);
        }

        public void setCustomSettingText(String text, String color, int fontSize) {
            // 切换的时候,停掉动画播放效果
            stopLoadingIV();

            // Blank text does not force the settings area visible, yet the text view is still
            // shown and the icon hidden. color goes straight to Color.parseColor, so it must be
            // valid; the shorter overloads pass "#ffffff" and 16sp.
            if (StringUtils.isNotBlank(text)) {
                view.findViewById(R.id.customSettingsLL).setVisibility(View.VISIBLE);
            }
            TextView settingTextView = (TextView) view.findViewById(R.id.customSettingsTV);
            settingTextView.setText(text);
            settingTextView.setTextColor(Color.parseColor(color));
            // 字号单位为 SP
            settingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            settingTextView.setVisibility(View.VISIBLE);
            final ImageView settingIV = (ImageView) view.findViewById(R.id.customSettingsIV);
            settingIV.setVisibility(View.GONE);
        }

        /**
         * 右侧图片资源，本地资源
         */
        public void setCustomSettingBG(int settingBGResId) {
            // 切换的时候,停掉动画播放效果
            stopLoadingIV();

            // Icon mode: a local resource becomes the icon background, and the settings text is
            // hidden.
            final ImageView settingIV = (ImageView) view.findViewById(R.id.customSettingsIV);
            // SET BACKGROUND
            settingIV.setBackgroundResource(settingBGResId);
            settingIV.setVisibility(View.VISIBLE);
            final TextView settingTextView = (TextView) view.findViewById(R.id.customSettingsTV);
            settingTextView.setVisibility(View.GONE);
        }

        /**
         * 右侧图标，网络资源文件
         */
        public void setCustomSettingBG(String settingBGPath) {
            // 切换的时候,停掉动画播放效果
            stopLoadingIV();

            // 从文本中移除
            final TextView settingTextView = (TextView) view.findViewById(R.id.customSettingsTV);
            settingTextView.setVisibility(View.GONE);
            // 网络资源图片加载
            final ImageView settingIV = (ImageView) view.findViewById(R.id.customSettingsIV);
            settingIV.setVisibility(View.VISIBLE);

            // The icon view is made visible before the path is checked. A path with no scheme only
            // logs, and the previous image stays.
            String scheme = Uri.parse(settingBGPath).getScheme();
            if (StringUtils.isBlank(scheme)) {
                WidgetLogger.w(TAG, "settingSetBG的图片路径非法，所以设置setting背景图片不成功");
                return;
            }

            // Only schemes starting with "http", such as http and https, load remotely into the
            // icon; "file" and any other scheme leave it as it was.
            if (!StringUtils.equals(SCHEMA_DRAWABLE_INNER_FILE, scheme) && StringUtils.startsWith(scheme, "http")) {
                WidgetImageUtils.universalDisplayImageLoader(settingBGPath, settingIV);
            }
        }

        public void startLoadingIV() {
            final ImageView settingIV = (ImageView) view.findViewById(R.id.loadingIV);
            settingIV.setVisibility(View.VISIBLE);
            settingIV.setImageResource(R.drawable.widget_anim_loading);
            // The cast needs widget_anim_loading to be an animation drawable; stopLoadingIV only
            // hides the view and does not stop the animation.
            AnimationDrawable animationDrawable = (AnimationDrawable) settingIV.getDrawable();
            animationDrawable.start();
        }

        /**
         * 停止动画播放
         */
        public void stopLoadingIV() {
            final ImageView settingIV = (ImageView) view.findViewById(R.id.loadingIV);
            settingIV.setVisibility(View.GONE);
        }

        /**
         * 点击标题栏右侧设置按钮
         */
        public void setCustomSettingClick() {
            view.findViewById(R.id.customSettingsLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the listener's own view is passed, which is customSettingsLL, the view
                    // the listener is attached to.
                    widgetActionBarCustomViewClick(v);
                }
            });
        }

        public void setCustomBgColor(String color) {
            // The color is parsed without a fallback; initNavigationBar calls this only after its
            // #RRGGBB check.
            view.findViewById(R.id.customRootFL).setBackground(new ColorDrawable(Color.parseColor(color)));
        }

        public void setCustomSpinnerDisplay(int visibility) {
        }

        public void setCustomSpinner(BaseAdapter adapter, int selectPosition, AdapterView.OnItemSelectedListener listener) {
        }

    }


    /**
     * 将结果分发给 bridge，被处理则不再向上传递
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first bridge that returns true consumes the result, and then super is not called;
        // only when no bridge handles it does the default handling run.
        for (XBridge bridge : bridges.values()) {
            if (bridge.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 查看当前线程是否是 UI 线程(如果两个线程相同,则说明位于 UI 线程)
     *
     * @return boolean
     */
    public boolean checkRunOnUiThread() {
        // Compares the current looper with the one captured when this instance was created. A null
        // captured looper counts as the UI thread and returns true.
        return ((mMainThread == null) || (Looper.myLooper() == mMainThread));
    }

    protected void onHappCreate(boolean isFirstCreate) {
    }

    /**
     * 设置 XEngine 之后调用
     */
    public abstract void afterView();

    /**
     * 返回按钮处理
     */
    public boolean basicCustomHomeBack() {
        // The default false means the back action is not handled here.
        return false;
    }
}
