/*
 * Keeps the page's pending file-input callback in one UploadMessage and sends the picker intent to
 * the host through ActivityCallBack. The host must pass the activity result to
 * getUploadMessage().onActivityResult to answer the page. Both openFileChooser and
 * onShowFileChooser store their callback in that same holder. Progress goes to a weakly held
 * callback, so reports stop quietly once that callback is gone.
 */
package cn.talrira.emp.micro.util;

import android.content.Intent;
import android.net.Uri;

import cn.talrira.emp.micro.view.BaseWebView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

/**
 * Chrome client of the micro web views: reports load progress and runs the page's file inputs
 * through a picker that the host activity starts; the picked files come back in onActivityResult.
 */
public class FileChooserWebChromeClient extends WebChromeClient {

    /**
     * Implemented by the host. It has to start the intent and route the result back to
     * UploadMessage, or the page's input stays pending.
     */
    public interface ActivityCallBack {
        void FileChooserBack(Intent intent);
    }

    private final ActivityCallBack activityCallBack;
    /**
     * One holder per client, so only the latest pending input is remembered.
     */
    private final UploadMessage uploadMessage = new UploadMessage();
    /**
     * Held weakly so that this client does not keep the progress listener alive. It is null until
     * set.
     */
    private WeakReference<BaseWebView.WebChromeClientCallback> webChromeClientCallback;

    private FileChooserWebChromeClient(ActivityCallBack activityCallBack) {
        this.activityCallBack = activityCallBack;
    }

    public static FileChooserWebChromeClient createBuild(WebView webView, ActivityCallBack activityCallBack) {
        return new FileChooserWebChromeClient(activityCallBack);
    }

    public void setWebChromeClientCallback(WeakReference<BaseWebView.WebChromeClientCallback> callback) {
        this.webChromeClientCallback = callback;
    }

    public UploadMessage getUploadMessage() {
        return uploadMessage;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // A reference that was never set and one whose target was collected both skip the report.
        BaseWebView.WebChromeClientCallback callback = webChromeClientCallback != null ? webChromeClientCallback.get() : null;
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage.single = valueCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        activityCallBack.FileChooserBack(Intent.createChooser(intent, null));
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        uploadMessage.multiple = filePathCallback;
        activityCallBack.FileChooserBack(fileChooserParams.createIntent());
        // Returning true tells the web view that the callback will be answered later, here through
        // UploadMessage.
        return true;
    }

    /**
     * The page's pending file input; answered once, with the picked files or with null when
     * the picker was cancelled.
     */
    public static class UploadMessage {
        private ValueCallback<Uri> single;
        private ValueCallback<Uri[]> multiple;

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri[] uris = android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            // If both callbacks are set, only the multiple one is answered, though both are
            // cleared below.
            if (multiple != null) {
                multiple.onReceiveValue(uris);
            } else if (single != null) {
                // The single-file callback takes the first picked Uri. For example, [a, b] gives
                // a, and an empty or null array gives null.
                single.onReceiveValue(uris != null && uris.length > 0 ? uris[0] : null);
            }
            // Clearing both means a repeated result, or a result with nothing pending, answers no
            // one.
            single = null;
            multiple = null;
        }
    }
}
