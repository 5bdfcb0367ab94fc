/*
 * Group management screen. It holds a switch that turns group management on or off, plus entries
 * to transfer ownership, manage admins, set speaking permissions and disband the group.
 * initEventAndData wires the controls once. onResume re-reads the shared current group from
 * BaseDataUtil, so the admin count and speech-type labels reflect changes made on the screens
 * opened from here. Server calls go through DisGroupViewModel, and results are broadcast on
 * LiveEventBus ("refreshGroup", "closeAty"). A "changeOwner" event closes this screen. A build
 * flag and the user's ownership each hide some rows.
 */
package com.zennotec.emp.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.activity.DisGroupAllManagersAty;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty;
import com.zennotec.emp.group.activity.DisGroupSetSpeechAty;
import com.zennotec.emp.group.databinding.FragGroupManageBinding;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.BaseDataUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.SwitchButton;

import org.apache.commons.lang3.StringUtils;

public class GroupManageFrag extends ImBaseFragment<FragGroupManageBinding> {

    /**
     * Built on the first disband tap and then reused; the isShowing check below stops repeated
     * taps from stacking dialogs.
     */
    private SystemTipDialog systemTipDialog;
    private DisGroupViewModel viewModel;
    private String groupId;

    @Override
    protected Class<FragGroupManageBinding> getViewBindingClass() {
        return FragGroupManageBinding.class;
    }

    public static GroupManageFrag newInstance(Bundle bundle) {
        GroupManageFrag groupManageFrag = new GroupManageFrag();
        groupManageFrag.setArguments(bundle);
        return groupManageFrag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the admin or speech screens refreshes the
        // labels from BaseDataUtil's current group rather than from the arguments.
        GroupDetail curGroup = BaseDataUtil.getInstance().getCurGroup();
        /*  设置管理员          */
        if (curGroup.getAdminImids().size() > 0) {
            // For example, three admin ids display "3人"; with none, the label becomes an
            // invitation to add an admin.
            binding.tvGroupManagerNum.setText(curGroup.getAdminImids().size() + "人");
        } else {
            binding.tvGroupManagerNum.setText("添加管理员");
        }

        /*  发言权限          */
        if (!StringUtils.isEmpty(curGroup.getSpeechType())) {
            String speechType = curGroup.getSpeechType();
            // An unrecognised speech type leaves result empty and blanks the label; an empty
            // speech type skips this block and keeps the previous label.
            String result = "";
            if (speechType.equals("Anyone")) {
                result = "全部成员可发言";
            } else if (speechType.equals("OwnerAndAdmin")) {
                result = "仅群主和管理员可发言";
            } else if (speechType.equals("AllowMembers")) {
                result = "指定成员可以发言";
            } else if (speechType.equals("RefuseMembers")) {
                result = "指定成员不可以发言";
            }
            binding.tvGroupSpeechType.setText(result);
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, nothing is set up, including the view model, the back button and
        // every row listener.
        if (arguments == null) {
            return;
        }
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        String groupId = arguments.getString("groupId");
        boolean manage = arguments.getBoolean("manage");

        // The switch is put into its starting state before the change listener is attached.
        setSwitchBtn(binding.btnManage, manage);
        binding.btnManage.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean checkState) {
                // A failed request flips the switch back to !checkState so it again shows the
                // server's setting; success posts the group id on "refreshGroup".
                viewModel.manageGroup(groupId, checkState, new IConsumerWithHttpError<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        LiveEventBus.get("refreshGroup", String.class).post(groupId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show("修改失败");
                        setSwitchBtn(binding.btnManage, !checkState);
                    }
                });
            }
        });

        /**
         *  转让群
         */
        binding.llChangeOwner.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the member list in "changeOwner" mode; once ownership moves, the
                // "changeOwner" event observed below closes this screen.
                Intent intent = new Intent(getLifecycleActivity(), DisGroupAllMembersAty.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("operType", "changeOwner");
                startActivity(intent);
            }
        });

        // 解散群组
        binding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == systemTipDialog) {
                    systemTipDialog = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").
                            setTitle("解散群组").
                            setContent("解散群组后，所有群成员都会被移出群组").
                            setPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On success, "closeAty" is posted for other listeners before
                                    // this activity finishes; on failure only a toast is shown and
                                    // the dialog can be opened again.
                                    viewModel.dismissGroup(groupId, new IConsumerWithHttpError() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            LiveEventBus.get("closeAty").post(new Object());
                                            finishActivity();
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            ToastUtil.shortShow("解散群组失败");
                                        }
                                    });
                                }
                            }).build();
                }
                if (!systemTipDialog.isShowing()) {
                    systemTipDialog.show();
                }
            }
        });

        /**
         *  管理员
         */
        binding.llGroupManager.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Admin and speech screens each receive an empty Bundle plus the group id.
                DisGroupAllManagersAty.startActivity(getContext(), new Bundle(), groupId);
            }
        });

        /**
         *  发言权限设置
         */
        binding.llGroupMute.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                DisGroupSetSpeechAty.startActivity(getContext(), new Bundle(), groupId);
            }
        });

        //切换群主
        LiveEventBus.get("changeOwner", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            // Any value on "changeOwner" closes the screen, since the current user may no longer
            // be the owner.
            @Override
            public void onChanged(String s) {
                finishActivity();
            }
        });

        // CC 产品屏蔽群管理以下内容
        if (BuildConfigUtil.getBoolean("isCCProducts", false)) {
            // This flag check and the owner check below are independent: each hides its own rows,
            // and llGroupManager is hidden if either applies.
            binding.llGroupManager.setVisibility(View.GONE);
            binding.llGroupMute.setVisibility(View.GONE);
            binding.llManage.setVisibility(View.GONE);
        }

        // 非群主登入页面
        if (!BaseDataUtil.getInstance().isGroupOwner()) {
            // Ownership comes from BaseDataUtil's shared state, not from the fragment arguments.
            binding.llGroupManager.setVisibility(View.GONE);
            binding.llChangeOwner.setVisibility(View.GONE);
            binding.quit.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches use the same on and off track drawables and differ only in the knob drawable;
     * the switch is then set checked with true as the second argument. This is used for the
     * initial state and to revert after a failed request.
     */
    private void setSwitchBtn(SwitchButton btn, boolean flag) {
        if (flag) {
            btn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new, R.drawable.setting_circle_on_switch);
        } else {
            btn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new, R.drawable.setting_circle_off_switch);
        }
        btn.setChecked(flag, true);
    }
}
