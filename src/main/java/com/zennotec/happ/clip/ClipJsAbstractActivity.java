/*
 * Common base of the clip web activities. Its loadUrl override passes straight through to
 * JsActivity.
 */
package com.zennotec.happ.clip;

import com.library.android.ui.activity.basic.JsActivity;

public abstract class ClipJsAbstractActivity extends JsActivity {

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

}
