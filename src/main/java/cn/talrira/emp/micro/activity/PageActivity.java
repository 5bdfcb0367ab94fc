/*
 * Hosts one micro-app page in a web view and applies the page settings passed in the launching
 * Intent. onCreate parses the extras into code, path, params and settings. It then sets up
 * swipe-back, the enter animation, a preloaded web view and the status bar. Every lifecycle,
 * permission and result callback is forwarded to the web view. When an update for the code's
 * resources finishes, the activity starts a fresh copy of itself with the same extras and
 * finishes, so the new resources load.
 */
package cn.talrira.emp.micro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.helper.PageWebViewPreLoader;
import cn.talrira.emp.micro.helper.ResourceUpdater;
import com.zennotec.aphone.base.util.AndroidBug5497Workaround;
import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.view.PageWebView;
import cn.talrira.emp.micro.view.UpdatePopupWindow;
import cn.talrira.emp.service.microapp.api.MicroRouter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PageActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    /**
     * Intent keys. Params and settings carry JSON object text; the rest carry plain strings.
     */
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_HTML_SCRIPT = "extra_html_script";
    public static final String EXTRA_SETTINGS = "extra_settings";
    public static final String EXTRA_PARAMS = "extra_params";

    private BGASwipeBackHelper swipeBackHelper;

    private PageWebView webView;
    private String code, path, htmlScript;
    private JSONObject paramsMap, settingsMap;
    /**
     * A weak reference, so this page does not keep the parent activity alive after it is
     * destroyed.
     */
    private WeakReference<Activity> parentActivityWeakRef;
    private UpdatePopupWindow popupWindow;

    public String getCode() {
        return code;
    }

    /**
     * The parsed params object is returned as a raw Map.
     */
    public Map getParamsMap() {
        return paramsMap;
    }

    public Activity getParentActivity() {
        return parentActivityWeakRef != null ? parentActivityWeakRef.get() : null;
    }

    public void setParentActivity(Activity parentActivity) {
        this.parentActivityWeakRef = new WeakReference<>(parentActivity);
    }

    public PageWebView getWebView() {
        return webView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initParams must run first, because initSwipeBackFinish and setCreateAnimation both read
        // settingsMap.
        initParams();
        initSwipeBackFinish();
        setCreateAnimation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        // Comes after setContentView because it looks up micro_page_content in the inflated
        // layout.
        initWebView();
        AndroidBug5497Workaround.assistActivity(this);
        intImmersionBar();
        // Needs webView, so it must follow initWebView.
        initOnActivityCreate(savedInstanceState);
        checkUpdateResource();
    }

    @Override
    protected void onStart() {
        super.onStart();
        webView.onActivityStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onActivityResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        webView.onActivityStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit transition set here takes effect.
        setFinishAnimation();
    }

    @Override
    public void onBackPressed() {
        // While the page is being dragged, back is ignored so the gesture alone decides whether to
        // close.
        if (swipeBackHelper.isSliding()) {
            return;
        }
        // Back moves through the web view's own history before it closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.onActivitySaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The web view is released first; the field is then cleared so this activity no longer
        // holds it.
        webView.onActivityDestroy();
        webView = null;
        super.onDestroy();
    }

    private void intImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(getStatusBarDarkFont())
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    private void initParams() {
        code = getIntent().getStringExtra(EXTRA_CODE);
        path = getIntent().getStringExtra(EXTRA_PATH);
        htmlScript = getIntent().getStringExtra(EXTRA_HTML_SCRIPT);
        // Later code calls settingsMap methods without a null check, so the settings extra must
        // parse to an object.
        paramsMap = JSON.parseObject(getIntent().getStringExtra(EXTRA_PARAMS));
        settingsMap = JSON.parseObject(getIntent().getStringExtra(EXTRA_SETTINGS));
    }

    private void initSwipeBackFinish() {
        // A missing "swipeBack" key reads as false, so swipe-back is disabled by default.
        final boolean isSwipeBackEnable = settingsMap.getBooleanValue("swipeBack");
        swipeBackHelper = new BGASwipeBackHelper(this, this);
        swipeBackHelper.setSwipeBackEnable(isSwipeBackEnable);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(false);
        swipeBackHelper.setIsWeChatStyle(true);
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        swipeBackHelper.setIsNavigationBarOverlap(true);
    }

    @Override public boolean isSupportSwipeBack() {
        return true;
    }

    @Override public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override public void onSwipeBackLayoutCancel() {

    }

    @Override public void onSwipeBackLayoutExecuted() {
        BGAKeyboardUtil.closeKeyboard(this);
        finish();
        // finish has already called setFinishAnimation; this call replaces that transition with
        // none, because the swipe has already moved the page off screen.
        overridePendingTransition(0, 0);
    }

    private void initWebView() {
        // Takes a web view prepared for this code and script instead of building one here.
        webView = PageWebViewPreLoader.getInstance().popWebView(this, code, htmlScript);
        FrameLayout contentFLayout = findViewById(R.id.micro_page_content);
        // Inserted at index 0 so it lies beneath any other children of the frame; -1 by -1 is
        // MATCH_PARENT in both directions.
        contentFLayout.addView(webView, 0, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    private void initOnActivityCreate(Bundle savedInstanceState) {
        webView.onActivityCreate();
    }

    private boolean getStatusBarDarkFont() {
        return settingsMap.getBooleanValue("statusBarDarkFont");
    }

    public boolean isDebugMode() {
        return settingsMap.getBooleanValue("microAppDebugMode");
    }

    /**
     * Names are matched ignoring case, so "fadeinout" selects the fade pair; a missing or unknown
     * name keeps the default transition.
     */
    private void setCreateAnimation() {
        String animation = settingsMap.getString("animation");
        if ("FadeInOut".equalsIgnoreCase(animation)) {
            overridePendingTransition(R.anim.router_fade_in, R.anim.router_fade_out);
        } else if ("DownToUp".equalsIgnoreCase(animation)) {
            overridePendingTransition(R.anim.router_up_in, R.anim.router_up_out);
        } else if ("None".equalsIgnoreCase(animation)) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Uses the same names as setCreateAnimation, so a page leaves with the reverse of the effect
     * it entered with.
     */
    private void setFinishAnimation() {
        String animation = settingsMap.getString("animation");
        if ("FadeInOut".equalsIgnoreCase(animation)) {
            overridePendingTransition(R.anim.router_fade_out, R.anim.router_finish_fade_in);
        } else if ("DownToUp".equalsIgnoreCase(animation)) {
            overridePendingTransition(R.anim.router_up_out, R.anim.router_finish_up_in);
        } else if ("None".equalsIgnoreCase(animation)) {
            overridePendingTransition(0, 0);
        }
    }

    private void checkUpdateResource() {
        // Without a code there are no resources to check, so no update runs.
        if (StringUtils.isNotBlank(code)) {
            ResourceUpdater.getInstance().checkUpdate(this, code, new ResourceUpdater.OnUpdateCallback() {
                @Override public void onUpdateStart(int fileSize, String appName, String appVersion) {
                    popupWindow = new UpdatePopupWindow();
                    popupWindow.setAppNameText(appName);
                }

                @Override public void onUpdateProgress(float progress) {
                    // Relies on onUpdateStart having created popupWindow before any progress
                    // report.
                    popupWindow.setProgress(progress);
                }

                @Override public void onUpdateFinish() {
                    // Waits 300 ms on the main thread, then closes the popup and reloads the page.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        popupWindow.close();
                        refreshPageActivity();
                    }, 300);
                }
            });
        }
    }

    private void refreshPageActivity() {
        // Forces a fade for the replacement page. This also changes this instance's settings, so
        // its own finish would fade too.
        settingsMap.put("animation", "FadeInOut");
        // Starts a new page with the same code, path, params and settings, so the updated
        // resources are loaded fresh.
        MicroRouter.with(this)
                .code(code)
                .path(path)
                .params(paramsMap)
                .settings(settingsMap)
                .forward();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // finish applies the fade exit; the (0, 0) override that follows removes it, so the
            // old page disappears under the new one.
            finish();
            overridePendingTransition(0, 0);
        }, 300);
    }
}
