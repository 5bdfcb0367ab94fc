/*
 * Delivers a picker result to the single-file input that the container's chrome client holds as
 * pending.
 */
package com.library.android.ui.browser.chrome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.library.android.ui.browser.bridge.UIBridge;
import com.library.android.ui.container.basic.JsContainer;

/**
 * Answers a page's file input (single file form below Android 5) with the file a picker
 * returned.
 */
public class XWebChromeBelowAndroid5 {

    public static void onActivityResult(UIBridge bridge, int requestCode, int resultCode, Intent data) {
        XBaseWebChromeClient chromeClient = ((JsContainer) bridge.getContainer()).getxBaseWebChromeClient();
        // Any result other than RESULT_OK is reported to the bridge as a cancel; the pending
        // callback is not answered here.
        if (resultCode != Activity.RESULT_OK) {
            bridge.fileChooserCancel();
            return;
        }
        // For a crop request the result only goes to chosenUri; the pending input is not answered
        // on this path.
        if (requestCode == UIBridge.REQ_CAMERA_CROP || requestCode == UIBridge.REQ_PICTURE_CROP) {
            bridge.chosenUri(requestCode, data);
            return;
        }
        Uri uri = bridge.chosenUri(requestCode, data);
        // uri may be null, and the callback receives it as is.
        chromeClient.getUploadMessage().onReceiveValue(uri);
        bridge.fileChooserClosed(uri);
    }
}
