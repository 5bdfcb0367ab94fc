/*
 * Shows a discussion group's avatar and name from the fragment arguments and links to screens that
 * change the avatar, edit the name and show the group QR code. The name and icon URL are kept in
 * fields. Updates posted on the "uploadIcon" and "refreshGroupName" LiveEventBus channels both
 * redraw the views and replace these fields, so the edit screens later receive the latest values.
 * Build config flags decide whether the avatar and QR code rows appear, and a permission check
 * decides whether tapping the name opens the editor.
 */
package com.zennotec.emp.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.emp.group.activity.DisGroupAvatarAty;
import com.zennotec.emp.group.activity.DisGroupNameEditAty;
import com.zennotec.emp.group.activity.DisGroupQRCodeAty;
import com.zennotec.emp.group.databinding.FragDisgroupInfoBinding;
import com.zennotec.emp.group.util.GroupUtilKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;

/**
 * 群资料
 */
public class DisGroupInfoFrag extends ImBaseFragment<FragDisgroupInfoBinding> {
    /**
     * Starts from the "groupIcon" argument and is replaced by each "uploadIcon" event, so the
     * avatar screen always opens with the icon currently shown.
     */
    private String iconUrl;
    /**
     * Starts from the "groupName" argument and is replaced by each "refreshGroupName" event; the
     * name editor is pre-filled from this field.
     */
    private String name;

    public static DisGroupInfoFrag newInstance(Bundle bundle) {
        DisGroupInfoFrag disGroupSetSpeechTypeAllowMembersAddFrag = new DisGroupInfoFrag();
        disGroupSetSpeechTypeAllowMembersAddFrag.setArguments(bundle);
        return disGroupSetSpeechTypeAllowMembersAddFrag;
    }

    @Override
    protected Class<FragDisgroupInfoBinding> getViewBindingClass() {
        return FragDisgroupInfoBinding.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here, once the view binding exists, because every step writes to binding
        // views or registers observers tied to the view lifecycle.
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String id = arguments.getString("groupId");
        name = arguments.getString("groupName");
        iconUrl = arguments.getString("groupIcon");
        String creatorId = arguments.getString("groupCreatorId");
        Boolean isAdmin = arguments.getBoolean("isAdmin");
        // When "groupManage" is false, anyone may open the name editor; when true, only the
        // creator or an admin may.
        boolean manage = arguments.getBoolean("groupManage");
        ImageLoaderHelper.displayGroupAvatar(this, iconUrl, binding.ivHeadImg);
        if (!TextUtils.isEmpty(name))
            binding.tvGroupName.setText(name);

        // 修改头像成功
        LiveEventBus.get("uploadIcon", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                // Storing the URL keeps the "groupIcon" extra sent to the avatar screen in step
                // with the avatar on display.
                iconUrl = url;
                ImageLoaderHelper.displayGroupAvatar(DisGroupInfoFrag.this, url, binding.ivHeadImg);
            }
        });

        // DisGroupNameEditFrag posts here after a successful rename; the view lifecycle owner
        // stops delivery once this view is destroyed.
        LiveEventBus.get("refreshGroupName", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                name = s;
                binding.tvGroupName.setText(s);
            }
        });

        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });


        // The avatar row shows only when "modifyGroupAvatar" is set true; the default is false.
        if (!BuildConfigUtil.getBoolean("modifyGroupAvatar", false)) {
            binding.llGroupAvatar.setVisibility(View.GONE);
        }

        binding.llGroupAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getLifecycleActivity(), DisGroupAvatarAty.class);
                intent.putExtra("groupId", id);
                intent.putExtra("groupIcon", iconUrl);
                startActivity(intent);
            }
        });

        // 跳转到修改群名称界面
        binding.llGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with manage=true, a user who is not the creator and isAdmin=false,
                // the tap does nothing; with manage=false, every tap opens the editor.
                if (!manage || creatorId.equals(GroupUtilKt.getUid()) || isAdmin) {
                    Intent intent = new Intent(getLifecycleActivity(), DisGroupNameEditAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", id);
                    // The name is read when the row is tapped, so a name changed through the event
                    // above is the one the editor shows.
                    bundle.putString("groupName", name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // 查看群二维码
        if (BuildConfigUtil.getBoolean("useGroupQrCode", true)) {
            // "useGroupQrCode" defaults to true, so the QR row and its click handler appear unless
            // the flag is set false.
            binding.llGroupQrCode.setVisibility(View.VISIBLE);
            binding.llGroupQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DisGroupQRCodeAty.startActivity(getContext(), id);
                }
            });
        } else {
            binding.llGroupQrCode.setVisibility(View.GONE);
        }

    }
}
