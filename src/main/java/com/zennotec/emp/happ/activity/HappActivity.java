/*
 * Hilt-backed activity that leaves creation and forced-update handling to its superclass. Once the
 * view is set up, it reads the "url" string extra from the launching intent and may pass it to
 * loadUrl.
 */
package com.zennotec.emp.happ.activity;

import android.os.Bundle;

import org.apache.commons.lang.StringUtils;

public class HappActivity extends Hilt_HappActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterView() {
        super.afterView();
        String url = getIntent().getStringExtra("url");
        if (StringUtils.isBlank(url)) {
            loadUrl(url);
        }
    }

    @Override
    public void forceUpdate(String errorMsg) {
        super.forceUpdate(errorMsg);
    }
}
