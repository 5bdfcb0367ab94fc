/*
 * Exposes a WebFragment's web view to other modules through the IWebView interface. getWebView()
 * captures the fragment's WebWebView in a WeakReference and returns an adapter. The adapter
 * forwards page loads, script evaluation, navigation and activity lifecycle events to that view,
 * so it does not itself keep the view reachable. createWebFragment() returns a new WebFragment
 * with no arguments set.
 */
package cn.talrira.emp.micro.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.micro.fragment.WebFragment;
import cn.talrira.emp.micro.view.WebWebView;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.microapp.WebFragmentService;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class WebFragmentServiceImpl extends BaseService implements WebFragmentService {

    @Override
    public Fragment createWebFragment() {
        return new WebFragment();
    }

    @Override
    public IWebView getWebView(Fragment fragment) {
        // The fragment must be a WebFragment, such as one from createWebFragment(); any other type
        // throws ClassCastException here.
        WeakReference<WebWebView> webViewRef = new WeakReference<>(((WebFragment) fragment).getWebView());
        return new IWebView() {

            @Override
            public void loadUrl(String url) {
                // Every load sends the same Emp-Info and Did headers used by
                // MicroAppServiceImpl.runInBackground, with their values read fresh from
                // EmpInfoHelper on each call.
                HashMap extraHeaders = new HashMap() {
                    {
                        put("Emp-Info", EmpInfoHelper.getInstance().getEmpInfoHeader());
                        put("Did", EmpInfoHelper.getInstance().getDeviceId());
                    }
                };
                webViewRef.get().loadUrl(url, extraHeaders);
            }

            @Override
            public void evalJavascript(String script) {
                webViewRef.get().evalJavascript(script);
            }

            @Override
            public boolean onBackPressed() {
                // Once the view has been collected, this returns false, which means back was not
                // handled.
                if (webViewRef.get() != null) {
                    return webViewRef.get().onBackPressed();
                }
                return false;
            }

            @Override
            public void onActivityStart() {
                // The first start also runs onActivityCreate(), guarded by the view's created
                // flag. Setting the flag first means later starts skip the create step, so it runs
                // once per view.
                if (!webViewRef.get().isCreated()) {
                    webViewRef.get().setCreated(true);
                    webViewRef.get().onActivityCreate();
                }
                webViewRef.get().onActivityStart();
            }

            @Override
            public void onActivityPause() {
                webViewRef.get().onActivityPause();
            }

            @Override
            public void onActivityResume() {
                webViewRef.get().onActivityResume();
            }

            @Override
            public void onActivityStop() {
                webViewRef.get().onActivityStop();
            }

            @Override
            public void onActivitySaveInstanceState(Bundle bundle) {
                webViewRef.get().onActivitySaveInstanceState(bundle);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                webViewRef.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                webViewRef.get().onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onActivityDestroy() {
                // Forwards destruction to the view; the adapter holds no resources of its own to
                // release.
                webViewRef.get().onActivityDestroy();
            }

            @Override
            public boolean canGoBack() {
                return webViewRef.get().canGoBack();
            }

            @Override
            public void goBack() {
                webViewRef.get().goBack();
            }

            @Override
            public String getUrl() {
                return webViewRef.get().getUrl();
            }

        };
    }

}
