/*
 * Runs the personal settings screen. UserInfo posted sticky on KEY_PERSONAL_SETTINGS_INIT fills
 * PersonalSettingsViewModel, and two view-model events open and close a gender menu. Opening
 * inflates view_menu_edit_gender, binds it to this same view model so menu choices reach it, and
 * shows it in an XPopup. Closing dismisses the popup saved in popupView, so it relies on an open
 * having happened first.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentPersonalSettingsBinding;
import cn.talrira.emp.more.databinding.ViewMenuEditGenderBinding;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;
import cn.talrira.emp.mvvm.view.EmpActionPopupView;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * <p>描述：个人设置</p>
 */
public class PersonalSettingsFragment extends Hilt_PersonalSettingsFragment<FragmentPersonalSettingsBinding, PersonalSettingsViewModel> {

    public static final String KEY_PERSONAL_SETTINGS_INIT = "KEY_PERSONAL_SETTINGS_INIT";

    /**
     * Latest gender popup. It is written only by the open event and read by the close event, and
     * it stays null until a menu has been opened.
     */
    private BasePopupView popupView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_settings;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        LiveEventBus.get(KEY_PERSONAL_SETTINGS_INIT, UserInfo.class)
                .observeSticky(this, info -> {
            viewModel.initData(info);
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.openGenderMenuEvent.observe(this, unused -> {
            // Inflated with no parent and not attached, because the popup view rather than this
            // fragment's layout hosts the menu.
            ViewMenuEditGenderBinding menuEditGenderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_edit_gender, null, false);
            menuEditGenderBinding.setViewModel(viewModel);
            // Every open builds a new popup and replaces this reference, so a later close
            // dismisses only the most recent one.
            popupView = new XPopup.Builder(getActivity())
                    .asCustom(new EmpActionPopupView(getActivity(), menuEditGenderBinding))
                    .show();
        });

        viewModel.closeGenderMenuEvent.observe(this, unused -> {
            popupView.dismiss();
        });
    }
}
