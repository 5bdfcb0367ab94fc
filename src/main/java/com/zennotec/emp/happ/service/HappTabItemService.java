/*
 * Supplies the home-tab entry for a web micro-app. It builds the tab's fragment from a JSON config
 * object, and it recolours the status bar when the tab is selected. The config's "url" and "appId"
 * are copied into the fragment. The presence of a "support" key decides which fragment type and
 * which web view client are used. The text and icon resources are all 0, and double-select and
 * unselect do nothing.
 */
package com.zennotec.emp.happ.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.base.BaseAppCompatActivity;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.zennotec.emp.happ.frag.MicroSupportFragment;
import com.zennotec.emp.happ.frag.MicroapplicationFragment;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

public class HappTabItemService extends BaseService implements HomeTabItemService {
    @Override
    public int getTextId() {
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public int getIconSelectedResId() {
        return 0;
    }

    /**
     * Only whether "support" is present matters; its value is never read. Both branches turn
     * initCode off, and they differ only in fragment class and client: MicroSupportFragment with
     * XWebViewClient, or MicroapplicationFragment with XClipWebViewClient.
     */
    @Override
    public Fragment createFragment(JSONObject jObject) {
        if (jObject.containsKey("support")) {
            MicroSupportFragment microapplicationFragment = new MicroSupportFragment();
            microapplicationFragment.setUrl(jObject.getString("url"));
            microapplicationFragment.setAppId(jObject.getString("appId"));
            microapplicationFragment.setInitCode(false);
            microapplicationFragment.setWebViewClient(new XWebViewClient(microapplicationFragment));
            return  microapplicationFragment;
        } else {
            MicroapplicationFragment microapplicationFragment = new MicroapplicationFragment();
            microapplicationFragment.setUrl(jObject.getString("url"));
            microapplicationFragment.setAppId(jObject.getString("appId"));
            microapplicationFragment.setInitCode(false);
            microapplicationFragment.setWebViewClient(new XClipWebViewClient(microapplicationFragment));
            return  microapplicationFragment;
        }
    }

    @Override
    public void onTabSelected() {
        // Status-bar styling is skipped for activities that are not BaseAppCompatActivity. The
        // colour is set before initStatusBar is called, so the init picks up
        // ThemeManager.navBarColor.
        if (getActivity() instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity activity = (BaseAppCompatActivity) getActivity();
            activity.setStatusBarColorInt(ThemeManager.navBarColor);
            activity.initStatusBar();
        }
    }

    @Override
    public void onTabDoubleSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }
}
