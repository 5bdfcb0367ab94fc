/*
 * Lists custom groups and deletes one only after a yes/no confirmation. The list reloads on every
 * resume and whenever any value is posted under CUSTOM_GROUP_UPDATE_LIST. The select-mode flag
 * from the arguments is passed once at startup.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupBinding;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel;
import cn.talrira.emp.mvvm.view.SystemTipDialog;

import com.zennotec.aphone.base.liveEvent.LiveEvent;

/**
 * 自定义分组
 */
public class CustomGroupFragment extends Hilt_CustomGroupFragment<FragmentCustomGroupBinding, CustomGroupViewModel> {


    /**
     * Event key. Posting any value under it reloads the group list. The field is public and not
     * final.
     */
    public static String CUSTOM_GROUP_UPDATE_LIST = "CUSTOM_GROUP_UPDATE_LIST";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_custom_group;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Registered before initData with the fragment as owner, so it lasts as long as the
        // fragment and not just its view.
        LiveEvent.useAny(CUSTOM_GROUP_UPDATE_LIST)
                .observe(this, o -> viewModel.updateGroupList());

        // Arguments are required. The flag defaults to false when the key is absent.
        Boolean isSelectMode = getArguments().getBoolean("isSelectMode", false);
        viewModel.initData(isSelectMode);
    }

    @Override
    protected void initViewObservable() {

        // Each new list is handed back to the view model to display. The fragment's view is the owner.
        viewModel.groupList.observe(getViewLifecycleOwner(), tagList -> viewModel.updateGroupList(tagList));

        // The tag emitted by the view model is deleted only if the positive button is pressed.
        viewModel.openDeleteDialogEvent.observe(getViewLifecycleOwner(), tag -> {
            new SystemTipDialog
                    .Builder(getActivity()
                            , "yes_or_no")
                    .setTitle(getString(R.string.contacts_tag_del))
                    .setContent(getString(R.string.contacts_tag_del_ensure))
                    .setPositiveListener(v -> viewModel.deleteTag(tag))
                    .build()
                    .show();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made while the fragment was paused show up.
        viewModel.updateGroupList();
    }
}
