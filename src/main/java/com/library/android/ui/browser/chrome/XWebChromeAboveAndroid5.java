package com.library.android.ui.browser.chrome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.library.android.ui.browser.bridge.UIBridge;
import com.library.android.ui.container.basic.JsContainer;

/**
 * Answers a page's file input (Android 5+ form) with the file a picker returned.
 */
public class XWebChromeAboveAndroid5 {

    public static void onActivityResult(UIBridge bridge, int requestCode, int resultCode, Intent data) {
        XBaseWebChromeClient chromeClient = ((JsContainer) bridge.getContainer()).getxBaseWebChromeClient();
        if (resultCode != Activity.RESULT_OK) {
            bridge.fileChooserCancel();
            return;
        }
        if (requestCode == UIBridge.REQ_CAMERA_CROP || requestCode == UIBridge.REQ_PICTURE_CROP) {
            // the crop starts; its result answers the input
            bridge.chosenUri(requestCode, data);
            return;
        }
        Uri uri = bridge.chosenUri(requestCode, data);
        chromeClient.getUploadCallbackAboveL().onReceiveValue(uri == null ? null : new Uri[]{uri});
        bridge.fileChooserClosed(uri);
    }
}
