/*
 * Shows a department's details from the deptId, departName and companyName arguments, which are
 * gathered into one JSON object for the view model. View model events become system actions:
 * opening the dialer for a phone number, or opening the system contacts app to create a new
 * contact or add to an existing one. Both close-menu events dismiss the same popupView when it is
 * set.
 */
package cn.talrira.emp.contacts.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentDepartmentDetailsBinding;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 部门详情
 */
public class DepartmentDetailsFragment extends Hilt_DepartmentDetailsFragment<FragmentDepartmentDetailsBinding, DepartmentDetailsViewModel> {

    private BasePopupView popupView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_department_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Only these three argument keys reach the view model.
        JSONObject argumentsJsonObject = extrasToJSONObject(
                "deptId",
                "departName",
                "companyName");
        viewModel.initData(argumentsJsonObject);
    }

    @Override
    protected void initViewObservable() {
        // A null or empty number shows a toast instead of opening the dialer. ACTION_DIAL only
        // fills in the dialer and does not place the call.
        viewModel.callPhoneEvent.observe(this, phoneNumber -> {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("手机号码为空");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL); // 直接打开拨号面板
            intent.setData(Uri.parse("tel:" + phoneNumber)); // 设置要拨打的电话号码
            startActivity(intent);
        });


        viewModel.openPopupMenuEvent.observe(this, view -> {
        });

        // Does nothing when no popup is held. The save-menu close event below uses the same field.
        viewModel.closePopupMenuEvent.observe(this, view -> {
            if (popupView != null) {
                popupView.dismiss();
            }
        });


        viewModel.openSavePopupMenuEvent.observe(this, view -> {
        });

        viewModel.closeSavePopupMenuEvent.observe(this, view -> {
            if (popupView != null) {
                popupView.dismiss();
            }
        });

        // The department value is not used, so the new-contact screen opens with nothing filled
        // in.
        viewModel.createContactEvent.observe(this, department -> {
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI); // 打开新建联系人页面
            startActivity(intent);
        });

        // Each setType call replaces the previous type, so only RawContacts.CONTENT_ITEM_TYPE
        // takes effect. No extras are added.
        viewModel.addContactEvent.observe(this, department -> {
            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT); // 添加到现有联系人

            intent.setType("vnd.android.cursor.item/person");
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            intent.setType(ContactsContract.RawContacts.CONTENT_ITEM_TYPE);

            startActivity(intent);
        });

    }
}
