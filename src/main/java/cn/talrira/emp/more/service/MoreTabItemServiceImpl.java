/*
 * Describes the More tab for the home screen. createFragment returns a new MoreFragment on each
 * call and ignores extras, and the getters give the label and the normal and selected icon
 * resources. Selection, deselection and double-selection do nothing.
 */
package cn.talrira.emp.more.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.fragment.MoreFragment;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;

/**
 * more页面
 */
public class MoreTabItemServiceImpl implements HomeTabItemService {

    @Override
    public Fragment createFragment(JSONObject extras) {
        return new MoreFragment();
    }

    @Override
    public int getTextId() {
        return R.string.more_settings;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.tab_more;
    }

    @Override
    public int getIconSelectedResId() {
        return R.mipmap.tab_more_pressed;
    }

    @Override
    public void onTabSelected() {
    }

    @Override
    public void onTabUnSelected() {
    }

    @Override
    public void onTabDoubleSelected() {
    }
}
