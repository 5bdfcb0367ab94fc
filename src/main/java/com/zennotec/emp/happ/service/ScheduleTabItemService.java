/*
 * Supplies the schedule home tab, with its own text and icon resources. It creates a web fragment
 * fixed to the "micro-app-schedule" app id. Selecting the tab fires a badge-count request through
 * HappDao, which updates the tab badge asynchronously when the response arrives.
 */
package com.zennotec.emp.happ.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.emp.happ.R;
import com.zennotec.emp.happ.frag.MicroapplicationFragment;
import com.zennotec.emp.happ.viewmodle.HappDao;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

public class ScheduleTabItemService implements HomeTabItemService {
    @Override
    public int getTextId() {
        return R.string.schedule_tab_name;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.tab_schedule_default;
    }

    @Override
    public int getIconSelectedResId() {
        return R.mipmap.tab_schedule;
    }

    @Override
    public Fragment createFragment(JSONObject jObject) {
        MicroapplicationFragment microapplicationFragment = new MicroapplicationFragment();
        microapplicationFragment.setUrl(jObject.getString("url"));
        // This app id matches the entryCode that HappDao looks for when it sets the "schedule" tab
        // badge.
        microapplicationFragment.setAppId("micro-app-schedule");
        microapplicationFragment.setInitCode(false);
        microapplicationFragment.setWebViewClient(new XClipWebViewClient(microapplicationFragment));
        return microapplicationFragment;
    }

    @Override
    public void onTabSelected() {
        // Every selection creates a new HappDao and sends a fresh request. The method returns at
        // once, and the badge changes only in the later success callback.
        HappDao happDao = new HappDao();
        happDao.getWorkBadgeAll();
    }

    @Override
    public void onTabDoubleSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }
}
