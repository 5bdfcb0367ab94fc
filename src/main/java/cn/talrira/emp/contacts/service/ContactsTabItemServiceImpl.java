/*
 * Supplies the contacts tab to the home tab bar: a new ContactsFragment per createFragment call,
 * the tab label and icons, and a status-bar reset on selection. Double selection and unselection
 * do nothing.
 */
package cn.talrira.emp.contacts.service;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.fragment.ContactsFragment;
import cn.talrira.emp.mvvm.base.BaseAppCompatActivity;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.alibaba.fastjson.JSONObject;

public class ContactsTabItemServiceImpl extends BaseService implements HomeTabItemService {
    @Override
    public Fragment createFragment(JSONObject params) {
        return new ContactsFragment();
    }

    @Override
    public int getTextId() {
        return R.string.contacts;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.tab_contacts;
    }

    @Override
    public int getIconSelectedResId() {
        return R.mipmap.tab_contacts_selected;
    }

    @Override
    public void onTabSelected(){
        // The status bar is reset only when the host activity is a BaseAppCompatActivity.
        if (getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity)getActivity()).initStatusBar();
        }
    }

    @Override
    public void onTabDoubleSelected(){

    }

    @Override
    public void onTabUnSelected(){

    }
}
