/*
 * Shows and edits the current group's administrators. It seeds allAdminList from the cached
 * current group in BaseDataUtil, hands it to DisGroupAllMembersFrag as "showedMemberList", and
 * opens member selection at once when the group has no admins. A "showPopWindow" LiveEvent opens a
 * menu to add or remove admins. Each edit is sent through DisGroupViewModel.setGroupManager, and
 * setManagerConsumer keeps the list to fall back on.
 */
package com.zennotec.emp.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.databinding.AtyDisGroupAllMembersBinding;
import com.zennotec.emp.group.databinding.ViewMenuGroupManagerBinding;
import com.zennotec.emp.group.fragment.DisGroupAllMembersFrag;
import com.zennotec.emp.group.view.AvatarPopupWindow;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.util.BaseDataUtil;

import java.util.ArrayList;
import java.util.List;

public class DisGroupAllManagersAty extends Hilt_DisGroupAllManagersAty<AtyDisGroupAllMembersBinding> {
    private DisGroupAllMembersFrag fragment;

    private DisGroupViewModel viewModel;

    /**
     * Working copy of admin ids that is shown by the fragment and written back to the cached
     * group; after initEventAndData it is changed in place, never replaced.
     */
    private ArrayList<String> allAdminList = new ArrayList<>();

    protected Class<AtyDisGroupAllMembersBinding> getViewBindingClass() {
        return AtyDisGroupAllMembersBinding.class;
    }

    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        // Null for an intent without extras; startActivity below always adds extras, so launches
        // through it get past the putStringArrayList call.
        Bundle options = getIntent().getExtras();
        String groupId = getIntent().getStringExtra("groupId");

        //获取当前群的所有群管理员
        List<String> managers = BaseDataUtil.getInstance().getCurGroup().getAdminImids();
        if(managers != null && !managers.isEmpty()){
            // Copying keeps later add and remove calls off the list object that getAdminImids
            // returned.
            allAdminList = new ArrayList<>(managers);
        }
        options.putStringArrayList("showedMemberList", allAdminList);
        fragment = DisGroupAllMembersFrag.newInstance(options);
        loadRootFragment(R.id.view_content, fragment);

        //如果群管理员为空，弹出选择群成员逻辑
        if(allAdminList==null||allAdminList.isEmpty()){
            GroupMembersAty.selectGroupMember(this,null,groupId,new ArrayList<>(),allAdminList, true,data -> {
                BasePopupView loading = ViewUtils.showLoading(DisGroupAllManagersAty.this, "");
                // The list and cached group change at once, without waiting for the reply. On
                // failure an error toast shows, and the change is undone.
                viewModel.setGroupManager(groupId, "add", data, setManagerConsumer(loading));
                // setManagerConsumer ran on the line above, before this update, so its snapshot
                // holds the admins as they were before the selection.
                this.addShowedMemberList(data);
                fragment.setShowedList(allAdminList);
            });
        }

        // 监听显示弹框
        LiveEvent.useAny("showPopWindow").observe(this, o -> {
            // Observed with this activity as lifecycle owner; each event inflates a new menu
            // binding and a new popup.
            ViewMenuGroupManagerBinding binding = ViewMenuGroupManagerBinding.inflate(LayoutInflater.from(this),null,false);
            final BasePopupView show = new XPopup.Builder(this)
                    .asCustom(new AvatarPopupWindow(this,binding))
                    .show();
            // 添加管理员
            binding.llItemAddManager.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    GroupMembersAty.selectGroupMember(DisGroupAllManagersAty.this,null,groupId,new ArrayList<>(),allAdminList, true,data -> {
                        BasePopupView loading = ViewUtils.showLoading(DisGroupAllManagersAty.this, "");
                        viewModel.setGroupManager(groupId, "add", data, setManagerConsumer(loading));
                        addShowedMemberList(data);
                        fragment.setShowedList(allAdminList);
                    });
                    // The menu closes as soon as the selector is launched; the selection callback
                    // runs later.
                    show.dismiss();
                }
            });
            // 删除管理员
            binding.llItemDelManager.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // Deleting passes the current admins as the fourth argument and an empty list
                    // as the fifth, the reverse of adding.
                    GroupMembersAty.selectGroupMember(DisGroupAllManagersAty.this,null,groupId,allAdminList,new ArrayList<>(), true,data -> {
                        BasePopupView loading = ViewUtils.showLoading(DisGroupAllManagersAty.this, "");
                        // Same order as adding: the consumer takes its snapshot before
                        // delShowedMemberList changes the list.
                        viewModel.setGroupManager(groupId, "del", data, setManagerConsumer(loading));
                        delShowedMemberList(data);
                        fragment.setShowedList(allAdminList);
                    });
                    show.dismiss();
                }
            });
            // 取消
            binding.llItemCancel.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    show.dismiss();
                }
            });
        });
    }

    /**
     * Adds each selected id that is not already present, so no duplicates enter; for example,
     * admins [a] with selection [a, b] give [a, b]. Then stores the list on the cached group.
     */
    private void addShowedMemberList(List<String> selectedData) {
        for (String targetGroupManagerId:selectedData) {
            if(!allAdminList.contains(targetGroupManagerId)){
                //如果当前群管理员不包括选中的群成员
                allAdminList.add(targetGroupManagerId);
            }
        }
        BaseDataUtil.getInstance().getCurGroup().setAdminImids(allAdminList);
    }

    /**
     * Removes the first match of each selected id and ignores ids that are not present; for
     * example, [a, b] minus [b, c] gives [a].
     */
    private void delShowedMemberList(List<String> selectedData) {
        for (String targetGroupManagerId:selectedData) {
            allAdminList.remove(targetGroupManagerId);
        }
        BaseDataUtil.getInstance().getCurGroup().setAdminImids(allAdminList);
    }

    @NonNull
    private IConsumerWithHttpError setManagerConsumer(BasePopupView loading) {
        final ArrayList<String> previousAdminList = new ArrayList<>(allAdminList);
        return new IConsumerWithHttpError() {
            @Override
            public void onSuccess(Object data) {
                loading.smartDismiss();
                ViewUtils.toastSuccess(DisGroupAllManagersAty.this, "设置成功");
            }
            @Override
            public void onError(int code, String msg) {
                loading.smartDismiss();
                // Restores the snapshot into the same list object, then writes it to the cached
                // group and to the fragment again.
                allAdminList.clear();
                allAdminList.addAll(previousAdminList);
                BaseDataUtil.getInstance().getCurGroup().setAdminImids(allAdminList);
                fragment.setShowedList(allAdminList);
                ViewUtils.toastError(DisGroupAllManagersAty.this, "设置失败");
            }
        };
    }
    @Override
    public void onBackPressed() {
        fragment.back();
    }

    /**
     * The extras from options are copied first, so the groupId, flags and title set after them
     * override any same-named keys in options.
     */
    public static void startActivity(Context context, Bundle options, String groupId) {
        Intent intent = new Intent(context, DisGroupAllManagersAty.class);
        intent.putExtras(options);
        intent.putExtra("groupId", groupId);
        intent.putExtra("showTopRightDetailBtn", true);
        intent.putExtra("showEmpty", true);
        intent.putExtra("showTopTip", true);
        intent.putExtra("title","群管理员");
        ActivityUtils.startActivity(intent);
    }
}
