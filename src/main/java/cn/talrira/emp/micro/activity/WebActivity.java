/*
 * Shows a web fragment supplied by WebFragmentService and forwards lifecycle, back, permission and
 * result events to the web view that the service returns for that fragment. The fragment is
 * created in onCreate, but the web view is looked up only in onStart. Every callback after that
 * uses the instance found there.
 */
package cn.talrira.emp.micro.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zennotec.aphone.base.util.AndroidBug5497Workaround;
import cn.talrira.emp.service.microapp.WebFragmentService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WebActivity extends Hilt_WebActivity {
    /**
     * Looked up through ServiceManager when the activity is constructed, not through Hilt
     * injection.
     */
    private WebFragmentService webFragmentService = ServiceManager.get(WebFragmentService.class);

    private Fragment webFragment;

    private WebFragmentService.IWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment is created on each onCreate, including after recreation.
        webFragment = webFragmentService.createWebFragment();
        setContentFragment(webFragment);
    }

    /**
     * Returns false, so this activity tells its base class it cannot refresh.
     */
    @Override public boolean canRefresh() {
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape enters full screen and portrait leaves it; any other orientation value leaves
        // the current state alone.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setFullScreen(true);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                setFullScreen(false);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up again on every start. Callbacks that run before the first onStart would find
        // webView still null.
        webView = webFragmentService.getWebView(webFragment);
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
        // Applied again on every resume, not once at creation.
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        webView.onActivityStop();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is told first; the field is then cleared so this activity no longer holds
        // it.
        webView.onActivityDestroy();
        webView = null;
        super.onDestroy();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }
}
