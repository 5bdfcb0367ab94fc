/*
 * Runs the phone-editing screen. It binds fragment_edit_phone to EditPhoneViewModel and fills the
 * view model from the UserInfo posted on the LiveEventBus key KEY_EDIT_PHONE_INIT. The
 * subscription is sticky, so a value posted before this fragment starts observing is still
 * delivered.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentEditPhoneBinding;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel;
import cn.talrira.emp.service.entity.UserInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class EditPhoneFragment extends Hilt_EditPhoneFragment<FragmentEditPhoneBinding, EditPhoneViewModel> {

    /**
     * Poster and observer must share this exact string and the UserInfo type, or the value is
     * never received.
     */
    public static final String KEY_EDIT_PHONE_INIT = "KEY_EDIT_PHONE_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_phone;
    }

    @Override
    protected int initVariableId() {
        // The id of the layout's viewModel binding variable, which receives this fragment's
        // EditPhoneViewModel.
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        LiveEventBus.get(KEY_EDIT_PHONE_INIT, UserInfo.class).observeSticky(this, userInfo -> {
            viewModel.initData(userInfo);
        });
    }
}
