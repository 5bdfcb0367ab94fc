/*
 * Supplies a home tab backed by a WebFragment. createFragment() copies whichever of the url,
 * title, isFullScreen and topRightBtnHide keys appear in the JSON config into the fragment's
 * arguments, and always marks the fragment as a home tab. Selecting the tab reapplies the theme's
 * navigation bar color to the status bar. The icon and text getters return 0, and the
 * double-select and unselect hooks do nothing.
 */
package cn.talrira.emp.micro.service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.micro.fragment.WebFragment;
import cn.talrira.emp.mvvm.base.BaseAppCompatActivity;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;

public class MicroAppTabItemServiceImpl extends BaseService implements HomeTabItemService {

    @Override
    public Fragment createFragment(JSONObject config) {
        Fragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        if (config.containsKey("url")) {
            // The url is converted with HttpUtils.toEmpOaUrl before storage. A missing key is
            // simply not put, so the fragment reads the Bundle default for it.
            bundle.putString("url", HttpUtils.toEmpOaUrl(config.getString("url")));
        }
        if (config.containsKey("title")) {
            bundle.putString("title", config.getString("title"));
        }
        if (config.containsKey("isFullScreen")) {
            bundle.putBoolean("isFullScreen", config.getBoolean("isFullScreen"));
        }
        if (config.containsKey("topRightBtnHide")) {
            bundle.putBoolean("topRightBtnHide", config.getBoolean("topRightBtnHide"));
        }
        bundle.putBoolean("isHomeTab", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public int getIconSelectedResId() {
        return 0;
    }

    @Override
    public int getTextId() {
        return 0;
    }

    @Override
    public void onTabSelected() {
        if (getActivity() instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity baseAppCompatActivity = (BaseAppCompatActivity) getActivity();
            // The color is set before initStatusBar() runs. A host that is not a
            // BaseAppCompatActivity is left unchanged.
            baseAppCompatActivity.setStatusBarColorInt(ThemeManager.navBarColor);
            baseAppCompatActivity.initStatusBar();
        }
    }

    @Override
    public void onTabDoubleSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }
}
