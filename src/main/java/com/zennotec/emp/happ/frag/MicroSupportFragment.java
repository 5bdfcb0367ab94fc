/*
 * Loads a page in the JsFragment container from a url, an app id and a code flag, which are set
 * before the fragment is created. onCreate builds the first url through
 * MicroapplicationFragment.firstUrl, which adds the app's access code when the flag is set. The
 * three values are saved to and restored from the instance state, so a recreated fragment loads
 * the same page.
 */
package com.zennotec.emp.happ.frag;

import android.os.Bundle;

import com.library.android.ui.container.JsFragment;

/**
 * A tab's page in the plain H5 container (tab config with "support"); set up like
 * MicroapplicationFragment.
 */
public class MicroSupportFragment extends JsFragment {
    private String url;
    private String appId;
    private boolean initCode;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInitCode(boolean initCode) {
        this.initCode = initCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system gets no setter calls, so the saved values replace the
        // defaults (null, null, false).
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            appId = savedInstanceState.getString("appId");
            initCode = savedInstanceState.getBoolean("initCode");
        }
        // With a null url, firstUrl returns null.
        setFirstLoadUrl(MicroapplicationFragment.firstUrl(url, appId, initCode));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putString("appId", appId);
        outState.putBoolean("initCode", initCode);
    }
}
