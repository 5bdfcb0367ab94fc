/*
 * Declares one home tab: its fragment built from JSON extras, icon and text resource ids, and
 * selection callbacks.
 */
package cn.talrira.emp.service.component;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

public interface HomeTabItemService {

    Fragment createFragment(JSONObject extras);

    int getIconResId();

    int getIconSelectedResId();

    int getTextId();

    void onTabDoubleSelected();
    void onTabSelected();
    void onTabUnSelected();
}
