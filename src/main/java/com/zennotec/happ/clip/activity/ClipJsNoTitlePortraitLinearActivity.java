/*
 * Clip variant of the portrait, title-less JS activity: clip behaviour is delegated to a
 * ClipJSActivityCategory built around this activity, which supplies the clip environment and takes
 * part in view setup.
 */
package com.zennotec.happ.clip.activity;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.activity.JsNoTitlePortraitLinearActivity;
import com.zennotec.happ.clip.ClipJSActivityCategory;
import com.zennotec.happ.clip.ClipJsActivityInterface;

public class ClipJsNoTitlePortraitLinearActivity extends JsNoTitlePortraitLinearActivity implements ClipJsActivityInterface {
    protected ClipJSActivityCategory clipJSActivityCategory = new ClipJSActivityCategory(this);

    @Override
    public void afterView() {
        // The category's setup runs before the parent's afterView.
        clipJSActivityCategory.afterView();
        super.afterView();
    }

    @Override
    public JSONObject getClipEnv() {
        return clipJSActivityCategory.getClipEnv();
    }
}
