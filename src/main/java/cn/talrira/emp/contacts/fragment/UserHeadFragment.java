/*
 * Passes a userId from the arguments to the view model. It opens a popup menu built from
 * view_menu_save_image when openPopupMenuEvent fires, and dismisses it on closePopupMenuEvent. The
 * popupView field links the two events, so a close relies on an earlier open.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentUserHeadBinding;
import cn.talrira.emp.contacts.databinding.ViewMenuSaveImageBinding;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel;
import cn.talrira.emp.mvvm.view.EmpActionPopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserHeadFragment extends Hilt_UserHeadFragment<FragmentUserHeadBinding, UserHeadViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_head;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        String userId = getArguments().getString("userId");
        viewModel.initData(userId);
    }

    /**
     * Holds the latest popup shown. It is null until the first open event, and each open replaces
     * it, so a close dismisses only the newest one.
     */
    private BasePopupView popupView;

    @Override
    protected void initViewObservable() {
        viewModel.openPopupMenuEvent.observe(this, v -> {
            // Inflated with no parent and not attached; the binding is handed to
            // EmpActionPopupView rather than added to this fragment's views.
            ViewMenuSaveImageBinding menuSaveImageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_menu_save_image, null, false);
            // Lets the menu layout's binding expressions read this fragment's view model.
            menuSaveImageBinding.setViewModel(viewModel);
            // Uses the activity as context; getActivity() is null if the fragment is detached.
            popupView = new XPopup.Builder(getActivity())
                    .asCustom(new EmpActionPopupView(getActivity(), menuSaveImageBinding))
                    .show();
        });
        // Relies on an open event having run first, because popupView is assigned only in the
        // handler above.
        viewModel.closePopupMenuEvent.observe(this, v -> popupView.dismiss());
    }
}
