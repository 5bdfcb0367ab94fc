/*
 * Shows a group chat's details screen: it reads the group id from the fragment arguments, loads
 * the group detail through DisGroupViewModel, and fills the header, memo, favorite switch and a
 * member grid capped at two rows plus add and remove tiles. Pin and mute switches read their state
 * from BaseOutInterfaceKt, and every toggle callback sets the switch to the confirmed result or
 * back to its old state. LiveEventBus observers keep the name, members and avatar in step with
 * other screens, and they close this screen on owner change or memo publish. mCreatorId, isAdmin
 * and manage must be set by setDataWithGroupDetail before setMemberInfo runs, because both the
 * tile layout and the click checks read them.
 */
package com.zennotec.emp.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty;
import com.zennotec.emp.group.activity.DisGroupInfoAty;
import com.zennotec.emp.group.activity.GroupManageActivity;
import com.zennotec.emp.group.activity.GroupMemoActivity;
import com.zennotec.emp.group.activity.GroupShareFileAty;
import com.zennotec.emp.group.adapter.MemberAdapter;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragDisGroupDetailsBinding;
import com.zennotec.emp.group.util.GroupUtilKt;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.databinding.ContentReportBinding;
import com.zennotec.emp.im.base.dialog.SystemTipDialog;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.SwitchButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊详情页面Fragment
 * 描述：实现了群聊详情页的各种功能，包括加载群成员信息、对会话进行相关操作（如置顶、消息免打扰）以及群管理功能的实现
 *
 * 包含详细的UI操作和异步数据处理逻辑
 */
public class DisGroupDetailsFrag extends ImBaseFragment<FragDisGroupDetailsBinding> implements View.OnClickListener {
    // 类成员变量定义
    private String mCreatorId = ""; // 创建者ID存储
    /**
     * Changed both by a detail load and by setMucName, so DisGroupInfoAty is always opened with
     * the latest name shown.
     */
    private String mName; // 群组名称
    /**
     * Filled by the width calculation in initEventAndData and read by setMemberInfo to size the
     * two visible rows.
     */
    private int columns; // 分栏数量
    private MemberAdapter mAdapter; // 成员适配器
    /**
     * Reused on every setMemberInfo call: it is cleared, then filled with the shown members
     * followed by the add and remove placeholder tiles.
     */
    private List<GroupMember> limitMembers = new ArrayList<>(); // 限制显示的群成员
    private List<String> listFavMucGroups = new ArrayList<>(); // 收藏群列表
    /**
     * Id taken from the server detail, used for mute, pin, quit and clear; it stays null until the
     * first detail load succeeds.
     */
    private String mId; // 群ID
    private String iconUrl; // 群头像
    /**
     * Id taken from the fragment arguments, used for loading detail, favorites, search and the
     * extras of the activities this screen opens.
     */
    private String groupId; // 转跳的群ID
    private String mUid; // 用户ID
    private Boolean isAdmin = false; // 是否是管理者
    private SystemTipDialog reportTipDialog; // 举报提示弹窗

    /**
     * Server flag from the detail; when true, ordinary members lose the add tile, the info arrow
     * and access to the info screen.
     */
    private boolean manage; // 是否能管理者

    private DisGroupViewModel viewModel; // 群聊业务处理实例


    /**
     * 创建一个新的 DisGroupDetailsFrag 实例
     * @param bundle 默认参数
     * @return a new instance of DisGroupDetailsFrag
     */
    public static DisGroupDetailsFrag newInstance(Bundle bundle) {
        // The bundle must carry the group id under the key "id", which initEventAndData reads.
        DisGroupDetailsFrag fragment = new DisGroupDetailsFrag();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Class<FragDisGroupDetailsBinding> getViewBindingClass() {
        return FragDisGroupDetailsBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // 初始化群ID
        groupId = getArguments().getString("id");
        mUid = GroupUtilKt.getUid();
        // 初始化viewModel 群的管理工具类
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);
        // 通过群ID，初始化群信息
        viewModel.refreshGroupDetail(groupId);
        // 计算成员网格的列数与左右内边距
        int midMarginSize = 14;
        // Example in pixels: padding 42, screen 1080, spacing 24 and item 132 give contentWidth
        // 912 and columns = floor(936 / 156) = 6.
        int GridItemPadding = DeviceUtil.dp2px(getLifecycleActivity(), midMarginSize);
        int screenWidth = DeviceUtil.getScreenSize(getLifecycleActivity())[0];
        int contentWidth = screenWidth - GridItemPadding * 4;
        int horizontalSpacing = DeviceUtil.dp2px(getLifecycleActivity(), 8);
        int gridItemWidth = DeviceUtil.dp2px(getLifecycleActivity(), 44);
        columns = (int) Math.floor((contentWidth + horizontalSpacing) / (double)(gridItemWidth + horizontalSpacing));
        // With those numbers the side padding is (504 - 996 + 792) / 10 = 30 px, and it is applied
        // to both sides of the grid.
        int newPadding = (int) ((double)(columns * 2 * GridItemPadding - (contentWidth + 2 * GridItemPadding) + columns * gridItemWidth) / ((columns - 1) * 2));
        binding.gvMemberShow.setPadding(newPadding, binding.gvMemberShow.getPaddingTop(), newPadding, binding.gvMemberShow.getPaddingBottom());
        binding.gvMemberShow.setNumColumns(columns);

        // 查询会话置顶与消息免打扰状态，查询失败时均设为关闭
        BaseOutInterfaceKt.getConversation(groupId, 3, new IConsumerWithError<Pair<Boolean, Boolean>>() {
            // The same conversation type value 3 is passed to every conversation call in this
            // screen.
            @Override
            public void onSuccess(Pair<Boolean, Boolean> value) {
                // The success result is posted to the UI thread; first holds the pin state and
                // second holds the mute state.
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSwitchBtn(binding.btnSessionTop, value.first);
                        setSwitchBtn(binding.btnNoDistrub, value.second);
                    }
                });
            }
            @Override
            public void onError(Throwable e) {
                setSwitchBtn(binding.btnSessionTop, false);
                setSwitchBtn(binding.btnNoDistrub, false);
            }
        });
        // 获取群的详细信息
        binding.getRoot().postDelayed(new Runnable() {
            // The 100 ms delayed load is what creates the member adapter, so member events only
            // take effect after it completes.
            @Override
            public void run() {
                refreshGroupDetail();
            }
        }, 100);

        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        // The switch is set again when the request succeeds, and set back to its previous state
        // when the request fails.
        binding.btnFav.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean checkState) {
                // 点击收藏，如果是关，取消收藏，如果是开添加收藏
                if (!checkState) {
                    // Either call leaves the switch in the state the server result confirms.
                    cancelFav();
                } else {
                    favMuc();
                }
            }
        });

        binding.btnNoDistrub.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean checkState) {
                // The mute change is keyed by mId. A false result is treated like an error, so the
                // switch goes back to its previous state.
                BaseOutInterfaceKt.setConversationToMuted(mId, 3, checkState, new IConsumerWithError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        if (value) {
                            setSwitchBtn(binding.btnNoDistrub, checkState);
                        } else {
                            setSwitchBtn(binding.btnNoDistrub, !checkState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setSwitchBtn(binding.btnNoDistrub, !checkState);
                    }
                });
            }
        });
        binding.btnSessionTop.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean checkState) {
                // Uses the same revert rule as mute: the switch keeps the new state only when the
                // call reports true.
                BaseOutInterfaceKt.setConversationToTop(mId, 3, checkState, new IConsumerWithError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        if (value) {
                            setSwitchBtn(binding.btnSessionTop, checkState);
                        } else {
                            setSwitchBtn(binding.btnSessionTop, !checkState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setSwitchBtn(binding.btnSessionTop, !checkState);
                    }
                });
            }
        });
        binding.quit.setOnClickListener(this);
        binding.clearRecord.setOnClickListener(this);
        binding.rlInfo.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.llManage.setOnClickListener(this);
        binding.llShareFiles.setOnClickListener(this);
        binding.funReport.setOnClickListener(this);
        // The second argument is the value used when the config key is absent, so shared files
        // show by default and report stays hidden by default.
        binding.llShareFiles.setVisibility(new ServerConfig().getBoolean("im_config.im_group_share", true) ? View.VISIBLE : View.GONE);
        binding.funReport.setVisibility(BuildConfigUtil.getBoolean("reportEnable", false) ? View.VISIBLE : View.GONE);
        initEvent();
    }

    private void initEvent() {
        // Bound to the view lifecycle, so the observers stop when the view is destroyed. The
        // posted raw List must hold GroupMember items, because setMemberInfo reads getId from each
        // element.
        LiveEventBus.get("refreshMember",List.class).observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                setMemberInfo(list);
            }
        });

        // 刷新群名称
        LiveEventBus.get("refreshGroupName", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The title is rebuilt from the posted name and the adapter's member count, or 0
                // before the first load.
                setMucName(s, mAdapter != null ? mAdapter.getAllMembers().size() : 0);
            }
        });

        // 刷新群信息(编辑备注)群头像等
        LiveEventBus.get("refreshGroup", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshGroupDetail();
            }
        });

        // 转让群主后关闭群聊相关界面
        LiveEventBus.get("changeOwner", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // closeAty is posted first so that other open group screens close along with this
                // activity.
                sendCloseAtyEvent();
                finishActivity();
            }
        });

        // 编辑群主发布群公告
        LiveEventBus.get("publishMemo", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 关闭当前界面
                finishActivity();
            }
        });

        LiveEventBus.get("uploadIcon",String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Keeping the new URL means a later tap on the info row passes the updated icon to
                // DisGroupInfoAty.
                iconUrl = url;
                ImageLoaderHelper.displayGroupAvatar(DisGroupDetailsFrag.this, iconUrl, binding.ivHeadImg);
            }
        });
    }


    /**
     * 获取群详情并刷新群成员的展示列表
     */
    private void refreshGroupDetail() {
        // Each successful load builds a fresh MemberAdapter, and it does so after
        // setDataWithGroupDetail. setMemberInfo needs both the adapter and the creator, admin and
        // manage fields. A failed load is only logged, and the previous UI stays.
        viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail data) {
                setDataWithGroupDetail(data);
                mAdapter = new MemberAdapter(getLifecycleActivity(), groupId, mUid, viewModel);
                binding.gvMemberShow.setAdapter(mAdapter);
                setMemberInfo(data.getUsers());
            }
            @Override
            public void onError(int code, String message) {
                Logger.e("getGroupDetail error " + message);
            }
        });
    }

    /**
     * Stores the identity and permission fields that the member grid and click handlers rely on,
     * then redraws the header, memo and switches from this detail.
     */
    private void setDataWithGroupDetail(GroupDetail data) {
        mId = data.getId(); // 当前群的群ID
        mName = data.getName(); // 当前群的群名
        iconUrl = data.getIcon(); // 群头像

        mCreatorId = data.getCid(); // 当前群群主id
        manage = data.isManage(); // 是否能管理者

        // The admin list must not be null. Membership is matched against the current user's id.
        isAdmin = data.getAdminImids().contains(mUid); // 获取本人是否是管理员

        // 退群按钮提示文字
        binding.quit.setText("退出群组");
        binding.quit.setVisibility(View.VISIBLE);

        setMucName(mName, data.getUsers().size());
        ImageLoaderHelper.displayGroupAvatar(this, iconUrl, binding.ivHeadImg);
        // 设置群公告
        if (!TextUtils.isEmpty(data.getMemo())) { // 群公告
            binding.tvMemo.setText(data.getMemo());
        } else {
            binding.tvMemo.setText("未设置");
        }
        // The listener captures this detail object, so the memo screen receives the memo fields
        // from the most recent load.
        binding.memo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), GroupMemoActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("creatorId", data.getCid());
                intent.putExtra("memo", data.getMemo());
                intent.putExtra("memoUserId", data.getMemoUserId());
                intent.putExtra("memoTime", data.getMemoTime());
                intent.putExtra("manage", data.isManage());
                startActivity(intent);
            }
        });
        setSwitchBtn(binding.btnFav, data.isFavorite());
        // Group management defaults to off when the config key is missing.
        Boolean groupManageConfig = new ServerConfig().getBoolean("im_config.group_manage", false);
        // 群管理入口：开启配置且本人是群主或管理员时可见
        binding.llManage.setVisibility(groupManageConfig && (StringUtils.equals(mCreatorId, mUid) || isAdmin) ? View.VISIBLE : View.GONE);
        // Uses the same condition as the rl_info click check, so the arrow appears only when
        // tapping the row will open the info screen.
        binding.imgInfoArrow.setVisibility(StringUtils.equals(mCreatorId, mUid) || isAdmin || !manage ? View.VISIBLE : View.GONE);
    }


    /**
     * On success the switch stays off. On error it is turned back on, undoing the user's change.
     */
    private void cancelFav() { // 取消收藏
        viewModel.cancelFavMuc(groupId, new IConsumerWithHttpError() {
            @Override
            public void onSuccess(Object o) {
                setSwitchBtn(binding.btnFav, false);
                ToastUtil.shortShow("取消群组收藏成功！");
            }

            @Override
            public void onError(int code, String message) {
                setSwitchBtn(binding.btnFav, true);
                ToastUtil.shortShow("取消失败");
            }
        });
    }

    /**
     * Mirrors cancelFav: success keeps the switch on, and error turns it back off.
     */
    private void favMuc() { //收藏
        viewModel.faveMuc(groupId, new IConsumerWithHttpError() {
            @Override
            public void onSuccess(Object o) {
                setSwitchBtn(binding.btnFav, true);
                ToastUtil.shortShow("收藏群组成功！");
            }

            @Override
            public void onError(int code, String message) {
                setSwitchBtn(binding.btnFav, false);
                ToastUtil.shortShow("收藏失败");
            }
        });
    }

    /**
     * Puts the owner first, then shows at most two rows of tiles. Example with 6 columns: the
     * creator gets 10 members plus add and remove tiles, which makes 12. A non-creator without
     * management gets 11 members plus the add tile. A non-creator admin with management on gets 12
     * members plus both tiles.
     */
    private void setMemberInfo(List<GroupMember> groupMembers) {
        limitMembers.clear();

        // 找到ownerID对应的元素
        int ownerIndex = 0;
        // If the creator is not in the list, ownerIndex stays 0 and the swap changes nothing. The
        // swap reorders the caller's list in place, and that same list becomes the adapter's full
        // member list.
        for (int i = 0; i < groupMembers.size(); i++) {
            if (StringUtils.equals(mCreatorId, groupMembers.get(i).getId())) {
                ownerIndex = i;
                break;
            }
        }

        // 将找到的元素与第一个元素交换
        Collections.swap(groupMembers, ownerIndex, 0);

        // 最多展示两排成员，超出部分，提供查看全部
        int maxShowSize = columns * 2 - 2; // 减2，减去“+”和“-”的数量，这两个单独设置
        // maxShowSize counts only real members. The placeholder tiles added below come on top of
        // it.
        if (!StringUtils.equals(mCreatorId, mUid)) { // 本人不是群主，不占用“-”的位置
            if (manage) { // 开启群管理时，不占用“+”的位置
                maxShowSize = columns * 2;
            } else {
                maxShowSize = columns * 2 - 1;
            }
        }
        binding.tvAll.setText("全部群成员(" + groupMembers.size() + ")");
        // The see-all entry appears only when some members do not fit into maxShowSize.
        if (groupMembers.size() > maxShowSize) {
            binding.llSeeAll.setVisibility(View.VISIBLE);
            binding.llSeeAll.setOnClickListener(this);
        } else {
            binding.llSeeAll.setVisibility(View.GONE);
        }
        for(int i = 0; i < maxShowSize; i++) {
            if (i < groupMembers.size()) {
                limitMembers.add(groupMembers.get(i));
            }
        }
        if (StringUtils.equals(mCreatorId, mUid) || isAdmin) { // 本人是群主或管理员，邀请与移除可见
            // These placeholders are not real members. They carry the marker strings addMember and
            // delMember and are appended after the member slice.
            limitMembers.add(new GroupMember("", "addMember", "addMember","","",""));
            limitMembers.add(new GroupMember("", "delMember", "delMember","","",""));
        } else if (!manage) {
            limitMembers.add(new GroupMember("", "addMember", "addMember","","",""));
        }

        // The adapter gets both the visible tiles and the full list. The refreshGroupName observer
        // uses the full list's size for the title count.
        mAdapter.setMemberIds(limitMembers, mCreatorId, mId);
        mAdapter.setAllMembers(groupMembers);
        // 通知列表刷新
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置群聊名称
     *
     * @param name
     * @param totalCount
     */
    private void setMucName(String name, int totalCount) {
        // The title shows only the member count, while the name goes into the separate name field.
        mName = name;
        binding.titleBar.setTitle("群组详情(" + totalCount + ")");
        binding.tvGroupName.setText(name);
    }

    /**
     * 设置开关按钮的样式
     *
     * @param switchBtn
     * @param checked
     */
    private void setSwitchBtn(SwitchButton switchBtn, boolean checked) {
        // Only the thumb drawable differs between the two states; the background pair is the same
        // for both.
        if (checked) {
            switchBtn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new,
                    R.drawable.setting_circle_on_switch);
        } else {
            switchBtn.setResBg(R.drawable.setting_on_switch_new, R.drawable.setting_off_switch_new,
                    R.drawable.setting_circle_off_switch);
        }
        switchBtn.setChecked(checked, true);
    }

    private void sendCloseAtyEvent() {
        // Carries an empty object; only the event name matters to its listeners.
        LiveEventBus.get("closeAty").post(new Object());
    }

    @Override
    public void onClick(View view) {
        // Members can be deleted from the full list only by the creator or an admin.
        if (view.getId() == R.id.ll_see_all) {
            Intent intent = new Intent(getLifecycleActivity(), DisGroupAllMembersAty.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("canDel", StringUtils.equals(mCreatorId, mUid) || isAdmin);
            startActivity(intent);
        } else if (view.getId() == R.id.quit) {
            // Compares against a fresh GroupUtilKt.getUid() to decide between a plain quit and the
            // transfer-ownership prompt.
            if (!StringUtils.equals(mCreatorId, GroupUtilKt.getUid())) { // 非群主
                String tip = "退出群组后将不会再接收消息，确认要退出吗？";
                SystemTipDialog.Builder tipBuilder = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").setTitle("退出群组").
                        setContent(tip).
                        setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // newOwnerId is filled only if the user is the creator when the
                                // button is tapped. In that case it takes the second tile, which
                                // comes right after the owner because of the swap in
                                // setMemberInfo.
                                String newOwnerId = null;
                                if (StringUtils.equals(mCreatorId, GroupUtilKt.getUid())) { // 群主
                                    newOwnerId = limitMembers.get(1).getId();
                                }
                                // On success every group screen is closed. On failure only a toast
                                // is shown, and the user stays in the group.
                                viewModel.quitGroup(mId, newOwnerId, new IConsumerWithHttpError() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // 关闭群聊所有界面
                                        sendCloseAtyEvent();
                                        finishActivity();
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        ToastUtil.shortShow("退出群组失败");
                                    }
                                });
                            }
                        });
                tipBuilder.build().show();
            } else { // 是群主
                // The positive button is labeled cancel and does nothing. The negative button
                // opens the member list in changeOwnerAndQuit mode so a new owner can be picked
                // before leaving.
                SystemTipDialog.Builder tipBuilder = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").
                        setContent("当前身份为群主，请转让群主后再退出").
                        setPositiveText("取消").
                        setNegativeText("转让群主后退出").
                        setNegativeListener(new View.OnClickListener() { // 转让群主按钮
                            @Override
                            public void onClick(View v) {
                                // 跳转群成员页面选择新群主
                                Intent intent = new Intent(getLifecycleActivity(), DisGroupAllMembersAty.class);
                                intent.putExtra("groupId", groupId);
                                intent.putExtra("operType", "changeOwnerAndQuit");
                                startActivity(intent);
                            }
                        }).
                        setPositiveListener(new View.OnClickListener() { // 取消按钮
                            @Override
                            public void onClick(View v) {

                            }
                        });
                tipBuilder.build().show();
            }
        } else if (view.getId() == R.id.rl_info) {
            // An ordinary member can open the info screen only when management is off.
            if (StringUtils.equals(mCreatorId, mUid) || isAdmin || !manage) {
                Intent intent = new Intent(getLifecycleActivity(), DisGroupInfoAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                bundle.putString("groupName", mName);
                bundle.putString("groupIcon", iconUrl);
                bundle.putString("groupCreatorId", mCreatorId);
                bundle.putBoolean("groupManage", manage);
                bundle.putBoolean("isAdmin", isAdmin);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.clear_record) {
            new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").setTitle("清空聊天记录").
                    setContent("清空聊天记录后将不可恢复，确认要清空吗？").
                    setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 清空聊天记录
                            OutInterfaceUtilKt.clearMessage(mId, 3, new IConsumerWithError<Boolean>() {
                                @Override
                                public void onSuccess(Boolean value) {
                                    // A false result is reported with the same failure toast as an
                                    // error.
                                    ToastUtil.shortShow(value ? "清空消息成功" : "清空消息失败");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.shortShow("清空消息失败");
                                }
                            });
                        }
                    }).build().show();
        } else if (view.getId() == R.id.ll_search) {
            // Search uses groupId from the arguments, not mId from the server.
            OutInterfaceUtilKt.toSearchMessageAty(groupId, 3);
        } else if (view.getId() == R.id.ll_manage) {
            Intent intent = new Intent(getLifecycleActivity(), GroupManageActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("manage", manage);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_share_files) {
            // 点击群共享文件菜单
            Intent intent = new Intent(getLifecycleActivity(), GroupShareFileAty.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("manage", manage);
            startActivity(intent);
        } else if (view.getId() == R.id.fun_report) {
            // 点击群举报菜单
            reportTipDialog = new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no")
                .setContentView(getCustomReportTip(new ProtectOnClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Both buttons close the dialog first. Only the send button then shows a
                        // loading popup, which is dismissed on the main thread after 1300 ms and
                        // followed by the toast.
                        if (reportTipDialog != null) reportTipDialog.dismiss();
                        if (v.getId() == R.id.btn_send) {
                            BasePopupView popupView = ViewUtils.showLoading(getLifecycleActivity(), "提交中...");
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popupView.dismiss();
                                    ToastUtil.shortShow("已提交给后台管理员审核，请您耐心等待回复。");
                                }
                            }, 1300);
                        }
                    }
                })).build();
            reportTipDialog.show();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the report dialog when the screen is paused, so it does not stay open over
        // another screen.
        if (reportTipDialog != null) reportTipDialog.dismiss();
    }

    /**
     * Inflates without a parent and gives both buttons one listener, which tells them apart by
     * view id.
     */
    private View getCustomReportTip(View.OnClickListener v) {
        ContentReportBinding vb = ContentReportBinding.inflate(LayoutInflater.from(getContext()), null, false);
        vb.btnSend.setOnClickListener(v);
        vb.btnCancel.setOnClickListener(v);
        return vb.getRoot();
    }
}
