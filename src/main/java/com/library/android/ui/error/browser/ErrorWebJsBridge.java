/*
 * Exposes refreshFailingUrl to page script as a JavascriptInterface method that forwards the call
 * to the owning container, which ErrorActivity answers by closing.
 */
package com.library.android.ui.error.browser;

import android.webkit.JavascriptInterface;

import com.library.android.ui.browser.bridge.UIJsBridge;
import com.library.android.ui.container.basic.JsContainer;

//js方法桥接
public class ErrorWebJsBridge extends UIJsBridge {
    public ErrorWebJsBridge(JsContainer jsContainer) {
        super(jsContainer);
    }
    @JavascriptInterface
    @Override
    public void refreshFailingUrl(){
        this.getContainer().refreshFailingUrl();
    }

}
