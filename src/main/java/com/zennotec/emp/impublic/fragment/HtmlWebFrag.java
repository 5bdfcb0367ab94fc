/*
 * Fetches history HTML for the id in the fragment's arguments and shows it in a WebView.
 * initEventAndData wires the title bar's back button to close the host activity, makes the title
 * follow the loaded document's title, then requests the markup from ImPublicRetrofitHelperWrap and
 * loads either the result or a placeholder page into the same WebView.
 */
package com.zennotec.emp.impublic.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.service.callback.IConsumerWithError;

import com.blankj.utilcode.util.ToastUtils;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.impublic.databinding.FragWebBinding;
import com.zennotec.emp.impublic.net.ImPublicRetrofitHelperWrap;

public class HtmlWebFrag extends ImBaseFragment<FragWebBinding> {

    @NonNull
    public static HtmlWebFrag newInstance(@Nullable Bundle args) {
        HtmlWebFrag fragment = new HtmlWebFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragWebBinding> getViewBindingClass() {
        return FragWebBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Requires arguments holding an "id" string; a fragment made by newInstance(null) has no
        // arguments and throws here.
        String id = getArguments().getString("id");
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The title bar follows the <title> of whatever document is loaded, so the placeholder
        // page below also sets it.
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.titleBar.setTitle(title);
            }
        });
        new ImPublicRetrofitHelperWrap().getPublicHistory(id)
                .onComplete(new IConsumerWithError<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // With a null base URL the WebView treats the document as about:blank, so
                        // relative links in the returned HTML have no origin to resolve against.
                        binding.web.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw error message is shown only in debug builds; every build then
                        // falls through to the placeholder page.
                        if (BuildConfigUtil.getBoolean("DEBUG")) {
                            ToastUtils.showShort(e.getMessage());
                        }
                        // Show an empty placeholder page when the history can't be loaded
                        binding.web.loadDataWithBaseURL(null,
                                "<!DOCTYPE html><html><head><title>空</title></head><body>空</body></html>",
                                "text/html", "utf-8", null);
                    }
                });
    }
}
