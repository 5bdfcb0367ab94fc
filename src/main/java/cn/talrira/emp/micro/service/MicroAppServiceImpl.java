/*
 * Opens micro-app pages and runs background web loads. The four-argument forward() fills in
 * defaults for code, path, params and settings, loads the page's HTML script and evaluates it in a
 * preloaded web view. It starts PageActivity, with everything packed as intent extras, only from
 * the callback of that evaluation. forward(code) passes an empty path to forward(code, path),
 * which passes null params onward. runInBackground() loads a URL in a temporary WebWebView held in
 * webViewSet and destroys it 20 seconds later through releaseWebView().
 */
package cn.talrira.emp.micro.service;

import android.app.Activity;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.view.View;

import cn.talrira.emp.micro.activity.PageActivity;
import cn.talrira.emp.micro.config.MicroAppConfig;
import cn.talrira.emp.micro.helper.HtmlLoader;
import cn.talrira.emp.micro.helper.PageWebViewPreLoader;
import cn.talrira.emp.micro.util.NoDoubleClickUtils;
import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.view.BaseWebView;
import cn.talrira.emp.micro.view.WebWebView;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MicroAppServiceImpl extends MicroAppServiceImpl2 {

    @Override
    public void setServerRootUrl(String serverRootUrl) {
        MicroAppConfig.setServerRootUrl(serverRootUrl);
    }

    @Override
    public void forward(String code, String path, Map params, Map settings) {
        Activity activity = getActivity();
        // With a blank code, the current PageActivity's code is reused; from any other activity
        // the code stays blank.
        if (StringUtils.isBlank(code)) {
            if (activity instanceof PageActivity) {
                code = ((PageActivity) activity).getCode();
            }
        }
        // A blank path, such as the "" passed by forward(code), resolves to "index".
        if (StringUtils.isBlank(path)) {
            path = "index";
        }
        if (null == params) {
            params = new HashMap();
        }
        if (null == settings) {
            settings = new HashMap();
        }

        // Copies the calling PageActivity's debug flag into the settings, overwriting any
        // microAppDebugMode value the caller supplied.
        if (activity instanceof PageActivity) {
            settings.put("microAppDebugMode", ((PageActivity) activity).isDebugMode());
        }

        // These effectively-final copies are needed because the lambda below captures them, and
        // code, path, params and settings may have been reassigned above.
        String finalCode = code;
        String finalPath = path;
        Map finalParams = params;
        Map finalSettings = settings;
        String html = HtmlLoader.getInstance().loadHtmlScript(activity, finalCode, finalPath);
        // The activity is started only inside the callback given to evalHtmlScriptLocal, after the
        // script was handed to the preloaded web view; the same HTML also travels in the intent.
        PageWebViewPreLoader.getInstance().peekWebView(activity).evalHtmlScriptLocal(code, html, () -> {
            // Skips the launch when NoDoubleClickUtils reports a double click, so a quick repeat
            // does not open a second page.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                activity.startActivity(new Intent(activity, PageActivity.class)
                        .putExtra("extra_code", finalCode)
                        .putExtra("extra_path", finalPath)
                        .putExtra("extra_html_script", html)
                        .putExtra("extra_params", JSON.toJSONString(finalParams))
                        .putExtra("extra_settings", JSON.toJSONString(finalSettings))
                );
            }
        });
    }

    @Override
    public void forward(String code) {
        forward(code, "");
    }

    @Override
    public void forward(String code, String path) {
        forward(code, path, null);
    }

    /**
     * Keeps strong references to background web views until releaseWebView removes them.
     */
    private Set<WebWebView> webViewSet = new HashSet<>();

    @Override
    public void runInBackground(String url) {
        Activity activity = getActivity();
        WebWebView webView = new WebWebView(new MutableContextWrapper(activity));
        webViewSet.add(webView);
        webView.setWebChromeClientCallback(new BaseWebView.WebChromeClientCallback() {
            @Override
            public void onProgressChanged(int progress) {
                // Progress events can arrive many times during a load, so registerJsApiLocal may
                // run for each event at or above 10, not just once.
                if (progress >= 10) {
                    webView.registerJsApiLocal();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Cancelling the handler aborts any load that hits an SSL error instead of
                // proceeding past it.
                handler.cancel();
            }
        });
        // Sends the Emp-Info and Did headers with the request; their values are read from
        // EmpInfoHelper at call time.
        webView.loadUrl(url, new HashMap() {
            {
                put("Emp-Info", EmpInfoHelper.getInstance().getEmpInfoHeader());
                put("Did", EmpInfoHelper.getInstance().getDeviceId());
            }
        });
        // The view is released on the main thread after 20000 ms, whether or not the page has
        // finished loading.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            releaseWebView(webView);
        }, 20000L);
    }

    @Override
    public void releaseWebView(View view) {
        // Null is ignored. Any view is removed from webViewSet, but only WebView instances are
        // cleared and destroyed. destroy() comes last, after the history and the child views are
        // removed.
        if (view != null) {
            webViewSet.remove(view);
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }
}
