package com.library.android.ui.browser.chrome;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.library.android.ui.container.basic.JsContainer;
import com.library.android.ui.utils.XWebUtils;

/**
 * Chrome client base of the web containers: a page's file input is handed to the container's
 * pickers by its accept type, and the pending callback waits here for the picked file.
 */
public class XBaseWebChromeClient extends WebChromeClient {

    protected JsContainer jsContainer;

    /** Pending file input of the old (single file) form. */
    private ValueCallback<Uri> uploadMessage;

    /** Pending file input of the Android 5+ form. */
    private ValueCallback<Uri[]> uploadCallbackAboveL;

    public XBaseWebChromeClient(JsContainer jsContainer) {
        this.jsContainer = jsContainer;
    }

    public ValueCallback<Uri> getUploadMessage() {
        return uploadMessage;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public ValueCallback<Uri[]> getUploadCallbackAboveL() {
        return uploadCallbackAboveL;
    }

    public void setUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        this.uploadCallbackAboveL = uploadCallbackAboveL;
    }

    /**
     * File input below Android 5.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        chooseByAcceptType(acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        uploadCallbackAboveL = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        chooseByAcceptType(acceptTypes != null && acceptTypes.length > 0 ? acceptTypes[0] : null);
        return true;
    }

    /**
     * "image/jpeg" and "image/shoot" take a photo, "image/*" offers camera or gallery,
     * "image/crop" the same with cropping, "text/shoot-file" camera or file; anything else picks
     * a file.
     */
    private void chooseByAcceptType(String acceptType) {
        Integer type = XWebUtils.matchAcceptType(acceptType == null ? "" : acceptType);
        if (type == null) {
            type = XWebUtils.ACCEPT_TYPE_ALL;
        }
        switch (type) {
            case XWebUtils.ACCEPT_TYPE_SHOOT:
                jsContainer.openCamera();
                break;
            case XWebUtils.ACCEPT_TYPE_PIC:
                jsContainer.fileChooserPicture();
                break;
            case XWebUtils.ACCEPT_TYPE_CROP:
                jsContainer.chooseImageForCrop();
                break;
            case XWebUtils.ACCEPT_TYPE_SHOOT_FILE:
                jsContainer.fileChooserFile();
                break;
            default:
                jsContainer.choseFile();
                break;
        }
    }
}
