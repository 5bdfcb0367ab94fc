/*
 * Edits a custom group. The group id and select-mode flag from the arguments go to the view model
 * once, name strings posted on the event bus fill the view model's name, and each member deletion
 * asks for confirmation in a yes/no dialog first.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupAddBinding;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel;
import cn.talrira.emp.mvvm.view.SystemTipDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 自定义分组
 */
public class CustomGroupAddFragment extends Hilt_CustomGroupAddFragment<FragmentCustomGroupAddBinding, CustomGroupAddViewModel> {

    /**
     * Event-bus key for a group name string. Each value received is written into viewModel.name.
     */
    public final static String KEY_SET_NAME = "KEY_SET_NAME";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_custom_group_add;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Arguments are required, and a missing bundle throws on the next line. groupId is null
        // when the key is absent.
        Bundle arguments = getArguments();
        String groupId = arguments.getString("groupId");
        // getBoolean returns false when the key is absent, and the result is boxed into a Boolean.
        Boolean isSelectMode = arguments.getBoolean("isSelectMode", false);

        viewModel.initData(groupId, isSelectMode);
    }

    @Override
    protected void initViewObservable() {
        // Owned by the fragment rather than its view, and not sticky, so only names posted while
        // this observer is registered arrive.
        LiveEventBus.get(KEY_SET_NAME, String.class).observe(this, s ->
                viewModel.name.setValue(s));

        // Tied to the fragment's view, so this observer is removed when the view is destroyed.
        // Deletion runs only from the dialog's positive button.
        viewModel.openDeleteDialogEvent.observe(getViewLifecycleOwner(), personalId -> {
            new SystemTipDialog
                    .Builder(getActivity()
                            , "yes_or_no")
                    .setTitle(getString(R.string.contacts_tag_del_member))
                    .setContent(getString(R.string.contacts_tag_del_member_ensure))
                    .setPositiveListener(v -> viewModel.deleteMember(personalId))
                    .build()
                    .show();
        });
    }

}
