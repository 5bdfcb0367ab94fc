/*
 * Shows a person's details from the userId, wantAddFriend, fromType, departName and companyName
 * arguments and turns view model events into actions. Phone and SMS events open the system dialer
 * or messaging app. Friend requests go to a ContactsExternalService looked up through
 * ServiceManager. Contact events open the system contacts app with the mobile number, and for a
 * new contact also the name, filled in. Three popup menus share one popupView field. A
 * comma-separated medal id string becomes a row of 24dp icons loaded from the base URL.
 */
package cn.talrira.emp.contacts.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentPersonalDetailsBinding;
import cn.talrira.emp.contacts.databinding.ViewMenuClickSaveBinding;
import cn.talrira.emp.contacts.databinding.ViewMenuDetialBottomPopWindowBinding;
import cn.talrira.emp.contacts.databinding.ViewMenuSaveContactBinding;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;
import cn.talrira.emp.mvvm.view.EmpActionPopupView;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.entity.Medal;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.util.ScreenUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 人员详情
 */
public class PersonalDetailsFragment extends Hilt_PersonalDetailsFragment<FragmentPersonalDetailsBinding, PersonalDetailsViewModel> {


    /**
     * Holds the most recently shown popup. Showing another menu replaces the reference without
     * dismissing the earlier one, so the close events reach only the latest.
     */
    private BasePopupView popupView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        JSONObject argumentsJsonObject = extrasToJSONObject(
                "userId",
                "wantAddFriend",
                "fromType",
                "departName",
                "companyName");
        viewModel.initData(argumentsJsonObject);
    }

    @Override
    protected void initViewObservable() {
        // A null user is ignored, so no friend request screen opens.
        viewModel.toApplyFriend.observe(this, user -> {
            if (user == null) {
                return;
            }

            ServiceManager.get(ContactsExternalService.class)
                    .toApplyFriend(getActivity(), user);
        });
        // A null or empty number shows a toast, and nothing opens. The SMS handler below uses the
        // same check.
        viewModel.callPhoneEvent.observe(this, phoneNumber -> {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("手机号码为空");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL); // 直接打开拨号面板
            intent.setData(Uri.parse("tel:" + phoneNumber)); // 设置要拨打的电话号码
            startActivity(intent);
        });

        viewModel.sendSmsEvent.observe(this, phoneNumber -> {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("手机号码为空");
                return;
            }
            // The smsto: URI plus an empty sms_body opens a new message to the number with no
            // text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", "");
            startActivity(intent);
        });


        viewModel.openPopupMenuEvent.observe(this, view -> {
            // Without a mobile number this menu does not open. user must already hold a value, or
            // getValue() returns null and this call throws.
            if (TextUtils.isEmpty(viewModel.user.getValue().realmGet$mobile())) {
                return;
            }

            // Inflated without a parent. The binding gets the view model so that menu items can
            // call back into it.
            ViewMenuClickSaveBinding menuPopupWindow = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_click_save, null, false);
            menuPopupWindow.setViewModel(viewModel);

            // The reference is kept so that closePopupMenuEvent can dismiss this popup.
            popupView = new XPopup.Builder(getActivity())
                    .asCustom(new EmpActionPopupView(getActivity(), menuPopupWindow))
                    .show();
        });

        viewModel.closePopupMenuEvent.observe(this, view -> {
            if (popupView != null) {
                popupView.dismiss();
            }
        });


        // Unlike the click menu above, this one opens even when there is no mobile number.
        viewModel.openSavePopupMenuEvent.observe(this, view -> {
            ViewMenuSaveContactBinding menuPopupWindow = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_save_contact, null, false);
            menuPopupWindow.setViewModel(viewModel);

            popupView = new XPopup.Builder(getActivity())
                    .asCustom(new EmpActionPopupView(getActivity(), menuPopupWindow))
                    .show();
        });

        viewModel.closeSavePopupMenuEvent.observe(this, view -> {
            if (popupView != null) {
                popupView.dismiss();
            }
        });

        // Only the name and mobile number are filled in.
        viewModel.createContactEvent.observe(this, personal -> {
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI); // 打开新建联系人页面
            // 传递数据,此例只传递了姓名和手机数据给系统联系人处理
            intent.putExtra(ContactsContract.Intents.Insert.NAME, personal.realmGet$name());
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, personal.realmGet$mobile());
            startActivity(intent);
        });

        viewModel.addContactEvent.observe(this, personal -> {
            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT); // 添加到现有联系人

            // Each setType replaces the previous one, so only RawContacts.CONTENT_ITEM_TYPE is
            // sent.
            intent.setType("vnd.android.cursor.item/person");
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            intent.setType(ContactsContract.RawContacts.CONTENT_ITEM_TYPE);

            intent.putExtra(ContactsContract.Intents.Insert.PHONE, personal.realmGet$mobile());
            // The phone type is an extra of its own, so it is set even if the mobile number is
            // null.
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK); // 默认为 工作电话

            startActivity(intent);
        });
        // Old icons are removed first, so a null or empty string clears the row, and every update
        // rebuilds it from scratch.
        viewModel.medals.observe(this, rawMedal -> {

            binding.layoutMedals.removeAllViews();
            if (TextUtils.isEmpty(rawMedal)) {
                return;
            }



            // For example, "3,,7" gives three parts and the empty middle one is skipped. split
            // drops trailing empty strings, so "," gives length 0 and the handler returns.
            String[] medalIds = rawMedal.split(",");
            if (medalIds.length == 0) {
                return;
            }

            for (String medalId : medalIds) {
                if (TextUtils.isEmpty(medalId)) {
                    continue;
                }
                // The service is looked up again for each id. If the service, the medal or its
                // icon is missing, that id adds no icon.
                ContactsService contactsService = ServiceManager.get(ContactsService.class);
                if (contactsService != null) {
                    Medal medal =  contactsService.getMedal(medalId);
                    if (medal != null) {
                        String icon = medal.getIcon();
                        if (TextUtils.isEmpty(icon)) {
                            continue;
                        }

                        // The icon path is appended directly to the base URL, with no separator
                        // added.
                        String iconUrl = BuildConfigUtil.getBaseUrl() + icon;
                        // Each icon is a 24dp square with a 3dp left margin. flexShrink 0 keeps it
                        // from shrinking when the row runs short of space.
                        int dp24 = ScreenUtil.dp2px(getContext(), 24);

                        EmpImageView imageView = new EmpImageView(getContext());
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(dp24, dp24);
                        layoutParams.leftMargin = ScreenUtil.dp2px(getContext(), 3);
                        layoutParams.setFlexShrink(0);
                        binding.layoutMedals.addView(imageView, layoutParams);
                        // The load is tied to this fragment, so Glide stops it when the fragment
                        // is destroyed.
                        Glide.with(this).load(iconUrl).into(imageView);
                    }
                }
            }
        });

        // A third menu sharing popupView. Opening it overwrites the reference to any menu that is
        // still open.
        viewModel.openBottomPopWindowEvent.observe(this, view -> {
            ViewMenuDetialBottomPopWindowBinding menuPopupWindow = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_detial_bottom_pop_window, null, false);
            menuPopupWindow.setViewModel(viewModel);

            popupView = new XPopup.Builder(getActivity())
                    .asCustom(new EmpActionPopupView(getActivity(), menuPopupWindow))
                    .show();
        });

    }
}
