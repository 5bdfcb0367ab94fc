package com.zennotec.im.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.im.R;
import com.zennotec.im.fragment.RecentMessageFrag;

import java.lang.ref.WeakReference;

public class ImTabItemServiceImpl implements HomeTabItemService {
    /**
     * A weak reference, so this service does not keep the tab fragment alive after the host
     * discards it.
     */
    private WeakReference<RecentMessageFrag> weakRefFrag;

    @Override
    public Fragment createFragment(JSONObject extras) {
        // Each call replaces the reference, so a double tap reaches only the most recently created
        // fragment.
        weakRefFrag = new WeakReference<>(new RecentMessageFrag());
        return weakRefFrag.get();
    }

    @Override
    public int getTextId() {
        return R.string.im_tab_name;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.tab_im;
    }

    @Override
    public int getIconSelectedResId() {
        return R.mipmap.tab_im_selected;
    }

    @Override
    public void onTabDoubleSelected() {
        RecentMessageFrag fragmentIM = weakRefFrag.get();
        // The fragment may already have been collected; a double tap then does nothing.
        if (null != fragmentIM) {
            fragmentIM.scroll2Unread();
        }
    }

    @Override
    public void onTabSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }
}
