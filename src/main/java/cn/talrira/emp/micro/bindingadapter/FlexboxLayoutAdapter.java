package cn.talrira.emp.micro.bindingadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.helper.WebWebViewPreLoader;
import cn.talrira.emp.micro.util.ClosePositionUtil;
import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.view.BaseWebView;
import cn.talrira.emp.micro.view.WebWebView;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.microapp.HappFuncService;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FlexboxLayoutAdapter {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private FlexboxLayoutAdapter() {
    }

    /**
     * Expects webViewModel.url to hold a non-null value, since startsWith is called on it
     * directly.
     */
    public static void setCreateWebWebView(FlexboxLayout flexboxLayout, WebViewModel webViewModel) {

        // An AtomicBoolean is used as a mutable flag that the anonymous client below can change,
        // since captured locals must be effectively final; each call gets its own flag.
        final AtomicBoolean historyCleared = new AtomicBoolean(false);

        Activity activity = ActivityUtils.getActivityByContext(flexboxLayout.getContext());
        // Reuses a web view prepared by the preloader for this activity instead of constructing a
        // new one.
        WebWebView webView = WebWebViewPreLoader.getInstance().popWebView(activity);
        webView.setId(R.id.micro_web_view_id);
        flexboxLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClientCallback(new BaseWebView.WebChromeClientCallback() {
            @Override
            public void onProgressChanged(int newProgress) {
                // Example: progress 45 shows the progress bar, 100 hides it.
                webViewModel.webProgressVisible.setValue(newProgress != 100);
                // From 10 percent onward the JS API is registered again on every progress tick;
                // below 10 nothing is registered.
                if (newProgress >= 10) {
                    webView.registerJsApiLocal();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page re-derives the close button position and the model's parameters
                // from its URL.
                ClosePositionUtil.INSTANCE.setWebViewClosePositionFromUrl(view, url);
                webViewModel.initParamFromUrl(url);
                webViewModel.setCanGoBack(view.canGoBack());
                //显示加载进度
                webViewModel.webProgressVisible.setValue(true);
                webView.registerJsApiLocal();
                //通知页面开始加载
                LiveEventBus.get("KEY_ON_PAGE_STARTED", String.class).post(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is fetched asynchronously; see setTitle.
                setTitle(webView, webViewModel);
                webViewModel.webProgressVisible.setValue(false);
                webView.registerJsApiLocal();
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Repeats the URL-driven updates of onPageStarted whenever the history changes.
                ClosePositionUtil.INSTANCE.setWebViewClosePositionFromUrl(view, url);
                webViewModel.initParamFromUrl(url);
                webViewModel.setCanGoBack(view.canGoBack());
                //首次更新历史时清除一次历史，避免后退到初始的URL
                if (!historyCleared.get()) {
                    // The flag is set before clearHistory so the history is cleared once per view,
                    // not on every later update.
                    historyCleared.set(true);
                    webView.clearHistory();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so pages with certificate problems are not
                // shown.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Read on every request with a default of false; when true the service's response
                // is returned and the superclass result is discarded.
                boolean intercept = BuildConfigUtil.getBoolean("happInterceptRequest", false);
                if (intercept) {
                    super.shouldInterceptRequest(view, request);
                    HappFuncService happFuncService = ServiceManager.get(HappFuncService.class);
                    return happFuncService.shouldInterceptRequest(view, request);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hit = view.getHitTestResult();
                // A null hit test result loads the URL in this same view and consumes the event.
                if (!TextUtils.isEmpty(url) && hit == null) {
                    view.loadUrl(url);
                    return true;
                } else if (!TextUtils.isEmpty(url) && TextUtils.indexOf(url, "://") > 0 && !StringUtils.startsWith(url, "http")) {
                    //url的scheme不是http://https://的时候, 跳转到对应的app
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {

                    }
                    // Returns true even when startActivity throws, so the URL is never loaded in
                    // the web view.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The headers go only with this initial loadUrl; later loads through
        // shouldOverrideUrlLoading call loadUrl without them.
        Map<String, String> headers = new HashMap<String, String>() {{
            put("Emp-Info", EmpInfoHelper.getInstance().getEmpInfoHeader());
            put("Did", EmpInfoHelper.getInstance().getDeviceId());
        }};

        String url = webViewModel.url.getValue();
        if(url.startsWith("file://")){
            //允许访问file协议下的内容,即js可以访问文件的内容
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            // Universal access stays off, so scripts in file pages can read local files but not
            // reach other origins.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.loadUrl(url, headers);
    }

    /**
     * Blank titles are skipped, so the model keeps its previous title.
     */
    private static void setTitle(BaseWebView webView, WebViewModel webViewModel) {
        webView.getTitle(title -> {
            //标题不为空时更新
            if (StringUtils.isNotBlank(title)) {
                webViewModel.setTitle(title);
            }
        });
    }
}
