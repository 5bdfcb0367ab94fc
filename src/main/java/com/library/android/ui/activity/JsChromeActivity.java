/*
 * Builds an XWebView that fills the webViewContainer of the ui_weview_activity layout and
 * registers it with setXEngine, then intercepts downloads from it. Each download opens a confirm
 * dialog, and only a confirm sends the URL out as an ACTION_VIEW browsable intent. Once afterView
 * has run, the navigation bar gets the inherited title and a visible close control.
 */
package com.library.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.browser.dialog.ConfirmAlertDialog;
import com.library.android.ui.browser.dialog.OnConfirmClickListener;
import com.library.android.widget.engine.XWebView;

public class JsChromeActivity extends JsActivity {
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_weview_activity);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        // The web view is built in code, so it must be added to the container and passed to
        // setXEngine before getXWebView is used for the download listener below.
        XWebView webView = new XWebView(this, null);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(webView);
        setXEngine(webView);

        // Ask before handing a download over to an external browser
        getXWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // The dialog has an empty title. The url parameter is final so that onSureClick
                // can still read it after onDownloadStart has returned. The user agent, content
                // disposition, MIME type and length are not used.
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(JsChromeActivity.this, "", "是否下载文件？");
                confirmAlertDialog.setConfirmDialoag(true);
                confirmAlertDialog.setOnConfirmClickListener(new OnConfirmClickListener() {
                    @Override
                    public void onSureClick() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // CATEGORY_BROWSABLE limits the match to activities that accept links, so
                        // the URL is handed to a browser-type app rather than downloaded in place.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                confirmAlertDialog.show();
            }
        });

    }

    @Override
    public void addComponentBridge(Object bridge, String bridgeName) {

    }
    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }
    @Override
    public void forceUpdate(String s) {

    }

    /**
     * Runs from afterView, after super.afterView(). It passes GONE, VISIBLE and the inherited
     * title, then turns on the custom close control. Of the variants here, only this activity
     * touches that control.
     */
    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.VISIBLE, title);
        this.getWidgetActionBarView().setCustomCloseDisplay(View.VISIBLE);
    }

}
