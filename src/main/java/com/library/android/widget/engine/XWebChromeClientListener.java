/*
 * Empty marker type; XWebView stores an instance through its accessors.
 */
package com.library.android.widget.engine;

public interface XWebChromeClientListener {
}
