package cn.talrira.emp.work.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.fragment.WorkFragment;

import com.alibaba.fastjson.JSONObject;

/**
 * Supplies the work tab ("work" in the server's tab config) to the home screen: its fragment,
 * label and icons.
 */
public class WorkTabItemServiceImpl implements HomeTabItemService {

    @Override
    public Fragment createFragment(JSONObject extras) {
        return new WorkFragment();
    }

    @Override
    public int getTextId() {
        return R.string.work_tab_name;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.emp_tab_work;
    }

    @Override
    public int getIconSelectedResId() {
        return R.mipmap.emp_tab_work_selected;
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
