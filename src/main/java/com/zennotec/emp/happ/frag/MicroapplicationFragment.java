package com.zennotec.emp.happ.frag;

import android.os.Bundle;

import com.zennotec.happ.base.BaseAccountCache;
import com.zennotec.happ.clip.ClipJsFragment;

/**
 * A tab's light app in the clip container: setUrl, setAppId and setInitCode are called before the
 * fragment is added, and the page is loaded from them once the view exists.
 */
public class MicroapplicationFragment extends ClipJsFragment {
    private String url;
    private String appId;
    /**
     * With initCode the app's access code is added to the url as "code".
     */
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
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("microapp_url");
            appId = savedInstanceState.getString("microapp_app_id");
            initCode = savedInstanceState.getBoolean("microapp_init_code");
        }
        setFirstLoadUrl(firstUrl(url, appId, initCode));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("microapp_url", url);
        outState.putString("microapp_app_id", appId);
        outState.putBoolean("microapp_init_code", initCode);
    }

    static String firstUrl(String url, String appId, boolean initCode) {
        if (!initCode || url == null) {
            return url;
        }
        String code = BaseAccountCache.getInstance().generateAccessCode(appId);
        return url + (url.contains("?") ? "&" : "?") + "code=" + code;
    }
}
