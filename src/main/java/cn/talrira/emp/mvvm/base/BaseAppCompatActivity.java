/*
 * Base activity that reads display options from intent extras (immersive layout, status and
 * navigation bar colors, dark status text, swipe back, watermark module, transition animation) and
 * applies them at fixed points. Before super.onCreate it reads the options, sets up swipe back and
 * the open transition; after it, it reads them again and adds the watermark; the status bar is
 * configured on each onStart. The transition can also be replaced by a sticky LiveEventBus string,
 * and finish plays the matching exit transition. getResources swaps in the app's own font scale.
 */
package cn.talrira.emp.mvvm.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.bingoogolapple.swipebacklayout.R;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.config.WaterMarkHelper;
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper;
import cn.talrira.emp.mvvm.util.DeviceUtils;
import cn.talrira.emp.service.router.RouterApi;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.Router;

import me.aurelion.x.ui.view.watermark.WaterMarkManager;
import me.aurelion.x.ui.view.watermark.WaterMarkView;

import org.apache.commons.lang3.StringUtils;

/**
 * =====================================================
 * AppCompatActivity基类
 * =====================================================
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    /**
     * Set in onCreate before any other setup, so subclasses can use it from initBeforeOnCreate
     * onward.
     */
    protected RouterApi routerApi;
    /**
     * Key of the LiveEventBus channel whose string payload names an AnimationType.
     */
    private static final String KEY_ANIMATION_OBSERVER = "KEY_ANIMATION_OBSERVER";

    // 是否全屏，默认 false 不全屏
    private boolean enableImmersion;

    // Null when neither the intent nor a setter chose one: the theme's value then applies, also
    // after a theme change.
    private Integer statusBarColorInt;

    /**
     * Null means no intent value or setter was used, so the theme's dark-font setting applies in
     * initStatusBar.
     */
    private Boolean statusBarDarkFont;

    /**
     * Holds -1 when the intent has no value, which as a color int is 0xFFFFFFFF, opaque white.
     */
    private int navigationBarColorInt;

    private boolean swipeBack;

    private boolean waterMarkEnabled;

    private WaterMarkHelper.ModuleNameType waterMarkModuleType;

    private WaterMarkView waterMarkView;

    /**
     * Null or Default leaves the system transition unchanged in both setCreateAnimation and
     * setFinishAnimation.
     */
    private AnimationType animationType;

    private BGASwipeBackHelper swipeBackHelper;
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 适配大屏手机和PAD
        if (DeviceUtils.isTablet()) {
            // 强制使大屏手机和平板一直是横屏
            ScreenUtils.setLandscape(this);
        }
        // The following steps run before super.onCreate: options are read first so the swipe back
        // helper and open transition see the intent values.
        routerApi = Router.withApi(RouterApi.class);
        initBeforeOnCreate();
        initSettingParam();
        initSwipeBackFinish();
        setCreateAnimation();
        // init runs after super.onCreate so the content view exists for the watermark.
        super.onCreate(savedInstanceState);
        init();
    }


    /**
     * 每次页面启动时，执行状态栏初始化
     */
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar();
        // Dropping the animation observer here means a sticky animation value only counts if
        // delivered before this point; later posts no longer change this page.
        removeObserver();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    private void removeObserver() {
        if (animationObserver != null) {
            LiveEventBus.get(KEY_ANIMATION_OBSERVER, String.class).removeObserver(animationObserver);
            animationObserver = null;
        }
    }

    protected void init() {
        // initSettingParam runs twice per creation and overwrites immersion, bar colors, dark font
        // and swipe back from the intent each time, so values set earlier through setters are
        // replaced; watermark and animation only change when their extras are non-blank.
        initSettingParam();
        initWaterMark();
    }

    /**
     * 设置某些参数
     */
    protected void initSettingParam() {
        // 默认是否全屏，默认 false 关闭
        enableImmersion = getIntent().getBooleanExtra("enableImmersion", false);
        //  状态栏颜色
        statusBarColorInt = getIntent().hasExtra("statusBarColorInt") ? getIntent().getIntExtra("statusBarColorInt", ThemeManager.navBarColor) : null;
        // 状态栏字体是否深色
        statusBarDarkFont = getIntent().hasExtra("statusBarDarkFont") ? getIntent().getBooleanExtra("statusBarDarkFont", ThemeManager.navBarDarkFont) : null;
        // 底部导航栏颜色
        navigationBarColorInt = getIntent().getIntExtra("navigationBarColorInt", -1);
        // true 允许，false 不允许滑动关闭页面
        swipeBack = getIntent().getBooleanExtra("swipeBack", false);
        // A blank or missing extra leaves the watermark fields as they were; a name not in
        // ModuleNameType makes valueOf throw IllegalArgumentException.
        String moduleType = getIntent().getStringExtra("waterMarkEnabled");
        if (StringUtils.isNotBlank(moduleType)) {
            waterMarkEnabled = true;
            waterMarkModuleType = WaterMarkHelper.ModuleNameType.valueOf(moduleType);
        }
        // A blank value keeps the current animation type.
        String animationTypeStr = getIntent().getStringExtra("animation");
        setAnimation(animationTypeStr);
        observeAnimation();
    }

    /**
     * Held so the same observer can be removed from the bus later.
     */
    private Observer<String> animationObserver = null;

    private void observeAnimation() {
        removeObserver();
        // The observer applies the first delivered value and then unregisters, so only one value
        // is ever used.
        animationObserver = s -> {
            setAnimation(s);
            removeObserver();
        };
        // Sticky delivery gives this page the last value posted on the channel, even one posted
        // before it registered.
        LiveEventBus.get(KEY_ANIMATION_OBSERVER, String.class).observeSticky(this, animationObserver);
    }

    public void initStatusBar() {
        // A new ImmersionBar config is built on each call, so only the settings below take effect.
        immersionBar = ImmersionBar.with(this);
        // In immersive mode no status bar color is set, so the page's own content shows behind the
        // bar.
        if (!enableImmersion) {
            // 使用当前页面作为布局依据       直接页面布局在statusbar底下
            immersionBar.fitsSystemWindows(true);
            // 状态栏颜色
            immersionBar.statusBarColorInt(statusBarColorInt != null ? statusBarColorInt : ThemeManager.navBarColor);
        } else {
            // 不使用当前页面作为布局依据       直接页面布局在statusbar顶上
            immersionBar.fitsSystemWindows(false);
        }
        // 修改状态栏文字颜色  true 黑色  false 白色
        immersionBar.statusBarDarkFont(statusBarDarkFont != null ? statusBarDarkFont : ThemeManager.navBarDarkFont);
        // 底部导航栏颜色
        immersionBar.navigationBarColorInt(navigationBarColorInt);
        immersionBar.init();   //必须调用方可应用以上所配置的参数
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    private void initWaterMark() {
        // All three checks must pass: this page asked for a watermark, watermarks are on globally,
        // and the chosen module has them enabled.
        if (waterMarkEnabled && WaterMarkHelper.getInstance().isWaterMarkEnabled() && WaterMarkHelper.getInstance().isModuleEnabled(waterMarkModuleType)) {
            waterMarkView = WaterMarkManager.getView(this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            // Added as the last child of the content frame, so it is drawn above the page layout.
            viewGroup.addView(waterMarkView);
        }
    }

    private void initSwipeBackFinish() {
        // Built before super.onCreate with the swipeBack value read from the intent at that
        // moment.
        swipeBackHelper = new BGASwipeBackHelper(this, this);
        // 是否启用滑动返回
        swipeBackHelper.setSwipeBackEnable(swipeBack);
        // 设置为 false 表示可以在屏幕内任何位置滑动返回
        swipeBackHelper.setIsOnlyTrackingLeftEdge(false);
        // 使用微信样式的滑动返回
        swipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 设置显示滑动返回的阴影效果
        swipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度根据滑动的距离渐变
        swipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条悬浮在内容上
        swipeBackHelper.setIsNavigationBarOverlap(true);
    }

    private void setCreateAnimation() {
        // Called before super.onCreate, so only the intent's animation counts here; a sticky bus
        // value can only affect the finish transition.
        if (AnimationType.FadeInOut == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_fade_in, cn.talrira.emp.mvvm.R.anim.emp_router_fade_out
            );
        } else if (AnimationType.FadeInOutFast == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_fade_in_fast, cn.talrira.emp.mvvm.R.anim.emp_router_fade_out_fast
            );
        } else if (AnimationType.DownToUp == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_up_in, cn.talrira.emp.mvvm.R.anim.emp_router_up_out
            );
        } else if (AnimationType.None == animationType) {
            overridePendingTransition(
                    0, 0
            );
        }
    }

    private void setFinishAnimation() {
        // Each exit pairs the page's closing animation with the returning page's entry animation;
        // None removes both.
        if (AnimationType.FadeInOut == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_fade_out, cn.talrira.emp.mvvm.R.anim.emp_router_finish_fade_in
            );
        } else if (AnimationType.FadeInOutFast == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_fade_out_fast, cn.talrira.emp.mvvm.R.anim.emp_router_finish_fade_in_fast
            );
        } else if (AnimationType.DownToUp == animationType) {
            overridePendingTransition(
                    cn.talrira.emp.mvvm.R.anim.emp_router_up_out, cn.talrira.emp.mvvm.R.anim.emp_router_finish_up_in
            );
        } else if (AnimationType.None == animationType) {
            overridePendingTransition(
                    0, 0
            );
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish to change its transition, which is why it
        // is called afterwards.
        super.finish();
        // 设置Finish动画
        setFinishAnimation();
    }

    @Override
    protected void onDestroy() {
        // Releases the watermark view before the activity is torn down.
        if (waterMarkView != null) {
            waterMarkView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (swipeBackHelper.isSliding()) {
            // Back presses are ignored while a swipe is in progress so the two cannot both close
            // the page.
            return;
        }
        super.onBackPressed();
    }

    /**
     * 初始化onCreate之前的内容
     */
    protected void initBeforeOnCreate() {
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //使用应用内设置的字体缩放比例
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Example: app scale 1.2 and system scale 1.0 give a new context with 1.2, and with
        // density 3 scaledDensity becomes 3.6; when the scales already match, the base resources
        // are returned unchanged.
        if (resources != null && configuration.fontScale != AppTextSizeHelper.fontScaled) {
            configuration.fontScale = AppTextSizeHelper.fontScaled;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            metrics.scaledDensity = metrics.density * configuration.fontScale;
        }
        return resources;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Reports the current field, which a later setSwipeBack call can change.
        return this.swipeBack;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // The keyboard is closed first so it does not stay open over the previous page.
        BGAKeyboardUtil.closeKeyboard(this);
        finish();
        // Replaces the transition set by finish with none, since the swipe has already moved the
        // page off screen.
        overridePendingTransition(0, 0);
    }


    /**
     * Needs initStatusBar to have run (first onStart or a refresh), because immersionBar is only
     * assigned there; it then rebuilds the bar config with the new mode.
     */
    public void setFullScreen(boolean enableImmersion) {
        this.enableImmersion = enableImmersion;
        if (enableImmersion) {
            this.immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        } else {
            this.immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        }
        initStatusBar();
    }

    public void setEnableImmersion(boolean enableImmersion) {
        // Stored only; takes effect at the next initStatusBar, which runs on each onStart.
        this.enableImmersion = enableImmersion;
    }

    public void setStatusBarColorInt(int statusBarColorInt) {
        this.statusBarColorInt = statusBarColorInt;
    }

    protected void setStatusBarDarkFont(boolean statusBarDarkFont) {
        this.statusBarDarkFont = statusBarDarkFont;
    }

    protected void setNavigationBarColorInt(int navigationBarColorInt) {
        this.navigationBarColorInt = navigationBarColorInt;
    }

    protected void setSwipeBack(boolean swipeBack) {
        // The helper received its enable flag once during onCreate; this changes only what
        // isSupportSwipeBack reports.
        this.swipeBack = swipeBack;
    }


    /**
     * Only has an effect if called before init adds the watermark after super.onCreate, for
     * example from initBeforeOnCreate.
     */
    public void setWaterMarkEnabled(WaterMarkHelper.ModuleNameType moduleType) {
        this.waterMarkEnabled = true;
        this.waterMarkModuleType = moduleType;
    }

    public void setAnimation(AnimationType animationType) {
        this.animationType = animationType;
    }

    /**
     * Blank strings are ignored; a name not in AnimationType makes valueOf throw
     * IllegalArgumentException.
     */
    public void setAnimation(String animationType) {
        if (StringUtils.isNotBlank(animationType)) {
            this.animationType = AnimationType.valueOf(animationType);
        }
    }

    protected void putFromExtrasString(JSONObject jsonObject, String property) {
        // The intent must carry extras; a missing key gives null here, 0 for int, false for
        // boolean and 0.0 for double.
        jsonObject.put(property, getIntent().getExtras().getString(property));
    }

    protected void putFromExtrasInt(JSONObject jsonObject, String property) {
        jsonObject.put(property, getIntent().getExtras().getInt(property));
    }

    protected void putFromExtrasBoolean(JSONObject jsonObject, String property) {
        jsonObject.put(property, getIntent().getExtras().getBoolean(property));
    }

    protected void putFromExtrasDouble(JSONObject jsonObject, String property) {
        jsonObject.put(property, getIntent().getExtras().getDouble(property));
    }

    /**
     * Each property is read as a string, so a key holding an int or boolean extra comes out as
     * null.
     */
    protected JSONObject extrasToJSONObject(String... properties) {
        JSONObject jsonObject = new JSONObject();
        for (String property : properties) {
            putFromExtrasString(jsonObject, property);
        }
        return jsonObject;
    }
}
