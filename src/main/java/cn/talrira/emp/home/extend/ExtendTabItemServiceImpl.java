/*
 * Supplies the "more" home tab: each fragment request gets a new ExtendFragment, the label and
 * normal/pressed icons come from fixed resources, and the three tab-event hooks do nothing.
 */
package cn.talrira.emp.home.extend;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.home.R;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 扩展页实现
 */
public class ExtendTabItemServiceImpl implements HomeTabItemService {

    @Override
    public Fragment createFragment(JSONObject params) {
        // The params object is ignored, so every tab built by this service shows the same page
        // regardless of configuration.
        return new ExtendFragment();
    }

    @Override
    public int getTextId() {
        return R.string.home_tab_more;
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
