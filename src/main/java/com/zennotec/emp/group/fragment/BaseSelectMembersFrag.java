/*
 * Base for member-picking screens: subclasses load data in initData, usually through
 * setListContent, and act in clickEnsureEvent. It keeps two id lists, group members and
 * kept-source members, plus id-to-name maps that the search box filters by name. Every list change
 * goes through configIndexBar, which pins the group owner and admins to the top, rebuilds the
 * section titles and the side index bar, and hands the reordered list to the adapter. The adapter
 * reports selection changes back through selectMembersChange, which updates the count label and
 * selectedMembers. The ensure button asks for camera and microphone permission and calls
 * clickEnsureEvent only once they are granted.
 */
package com.zennotec.emp.group.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.zennotec.aphone.base.permission.PermissionUtil;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.adapter.IGroupMemberSelectChange;
import com.zennotec.emp.group.adapter.MyItemRecyclerViewAdapter;
import com.zennotec.emp.group.data.GroupMucMember;
import com.zennotec.emp.group.databinding.FragGroupMembersBinding;
import com.zennotec.emp.group.service.ServiceImport;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.util.BaseDataUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.view.IndexBar.decoration.TitleItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public abstract class BaseSelectMembersFrag extends ImBaseFragment<FragGroupMembersBinding> implements IGroupMemberSelectChange {

    private MyItemRecyclerViewAdapter mAdapter;
    /**
     * Replaced wholesale on each adapter callback; it starts as the empty set passed at setup.
     */
    protected HashSet<String> selectedMembers;
    //群聊成员
    private List<String> mucMembers = new ArrayList<>();
    //保留来源
    private List<String> keepMembers = new ArrayList<>();
    /**
     * Id to display name, used only by search; ids whose user is not found by getUserById are
     * absent and so never match a search.
     */
    private Map<String, String> mucMemberMap = new HashMap<>();
    private Map<String, String> keepMemberMap = new HashMap<>();

    private IncludeSearchBinding includeSearch;

    @Override
    protected Class<FragGroupMembersBinding> getViewBindingClass() {
        return FragGroupMembersBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        includeSearch = binding.laySearchFrame;
        binding.tbTitle.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseSelectMembersFrag.this.finishActivity();
            }
        });
        binding.btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求录音、相机权限
                PermissionUtil.addPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                // A denial does nothing, so clickEnsureEvent runs only after the permissions are
                // granted.
                PermissionUtil.request(BaseSelectMembersFrag.this.getContext(), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        BaseSelectMembersFrag.this.clickEnsureEvent();
                    }

                    @Override
                    public void onDenied(final List<String> deniedForever, boolean never) {
                    }
                });

            }
        });
        binding.rvGroupMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets these same list instances, which setListContent refills in place.
        mAdapter = new MyItemRecyclerViewAdapter(this, mucMembers, keepMembers);

        mAdapter.setMemberChangeListener(this);
        binding.rvGroupMembers.setAdapter(mAdapter);
        // Shows a zero count and makes selectedMembers non-null before the adapter reports any
        // selection.
        selectMembersChange(new HashSet<String>());

        // Runs after the adapter exists, because setListContent and setMaxSelectedCount, called
        // from subclasses, go through mAdapter.
        initData();

        addSearch();
    }


    /**
     * Rebuilds grouping for whatever list the adapter currently holds, and hides the index bar
     * when that list is empty.
     */
    private void configIndexBar(){
        List<GroupMucMember> members = getMembers();
        if (!members.isEmpty()) {
            binding.indexBar.setVisibility(View.VISIBLE);
            // Drops the decorations added by an earlier call before adding a new one, since this
            // runs on every list change and search keystroke.
            for (int index = 0; index < binding.rvGroupMembers.getItemDecorationCount(); index++) {
                binding.rvGroupMembers.removeItemDecorationAt(index);
            }
            List<GroupMucMember> groupMembers = new ArrayList<>(members);
            // Relies on a current group being set; its owner id and admin ids decide which rows
            // are pinned.
            GroupDetail group = BaseDataUtil.getInstance().getCurGroup();

            int length = 0;

            // Admins are checked before the owner and placed after the rows already pinned, while
            // the owner always goes to position 0; e.g. [X, Owner, Y] becomes [Owner, X, Y] with
            // length 1. Pinned rows get an empty index tag and the skip flag so they sit above the
            // lettered sections. Moving a row to the front only shifts rows that were already
            // visited, so no row is skipped.
            for (int i = 0; i < groupMembers.size(); i++) {
                GroupMucMember groupMucMember = groupMembers.get(i);
                if (group.getAdminImids().contains(groupMucMember.getMemberId())) {
                    //群管理员
                    groupMucMember.setBaseIndexTag("");
                    groupMucMember.setSkip(true);
                    groupMembers.remove(groupMucMember);
                    groupMembers.add(length++, groupMucMember);
                } else if (group.getCid().equals(groupMucMember.getMemberId())) {
                    //群主
                    groupMucMember.setBaseIndexTag("");
                    groupMucMember.setSkip(true);
                    groupMembers.remove(groupMucMember);
                    groupMembers.add(0, groupMucMember);
                    length++;
                }
            }
            TitleItemDecoration mDecoration = new TitleItemDecoration(requireActivity(), groupMembers);
            mDecoration.setColorTitleBg(getResources().getColor(R.color.color_F5F6FA));
            mDecoration.setColorTitleFont(getResources().getColor(R.color.color_808080));
            // Sizes are given in dp and converted to pixels: a 30dp title height, a 12dp font and
            // a 16dp left padding.
            mDecoration.setmTitleHeight(DeviceUtil.dp2px(requireContext(), 30));
            mDecoration.setTitleFontSize(DeviceUtil.dp2px(requireContext(), 12));
            mDecoration.setLeftPadding(DeviceUtil.dp2px(requireContext(), 16));
            binding.rvGroupMembers.addItemDecoration(mDecoration);

            // This replaces the layout manager set in initEventAndData, and the index bar gets the
            // same instance so that tapping a letter scrolls this list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.rvGroupMembers.setLayoutManager(linearLayoutManager);
            //设置右侧IndexBar,显示当前分组的tip
            binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)//显示首字母的TextView
                    .setNeedRealIndex(true)
                    .setmLayoutManager(linearLayoutManager)
                    .setmSourceDatas(groupMembers);
            // The adapter must get the reordered list so row order matches the titles and the
            // index bar.
            mAdapter.setMembers(groupMembers);
            binding.indexBar.postInvalidate();
        } else {
            binding.indexBar.setVisibility(View.GONE);
        }
    }

    protected abstract void initData();


    protected abstract void clickEnsureEvent();

    public HashSet<User> getAllUser() {
        return mAdapter.getUsers();
    }

    public List<GroupMucMember> getMembers() {
        return mAdapter.getMembers();
    }

    private void addSearch() {
        includeSearch.editSearchContent.setHint(R.string.search_conditions);
        includeSearch.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mucMembers == null) {
                    return;
                }
                String condition = s.toString();
                if (StringUtils.isEmpty(condition)) {
                    mAdapter.setMembers(mucMembers, keepMembers);
                    configIndexBar();
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                List<String> filterMucMembers = new ArrayList<>();
                for (Map.Entry<String, String> entry : mucMemberMap.entrySet()) {
                    if (entry.getValue().contains(condition)) {
                        filterMucMembers.add(entry.getKey());
                    }
                }
                List<String> filterKeepMembers = new ArrayList<>();
                for (Map.Entry<String, String> entry : keepMemberMap.entrySet()) {
                    if (entry.getValue().contains(condition)) {
                        filterKeepMembers.add(entry.getKey());
                    }
                }
                mAdapter.setMembers(filterMucMembers, filterKeepMembers);
                configIndexBar();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void setEnsureBtnText(String text) {
        // Null or empty text falls back to the default confirm label.
        binding.btnEnsure.setText(TextUtils.isEmpty(text) ? getString(R.string.imessage_ensure) : text);
    }

    protected void setMaxSelectedCount(int max) {
        mAdapter.setMaxSelectedCount(max);
    }

    /**
     * A null argument leaves that list and its name map as they are; a non-null one replaces its
     * contents in place and rebuilds the names. The adapter is then reset with both lists and the
     * index bar is rebuilt.
     */
    protected void setListContent(List<String> mucMembers, List<String> keepMembers) {
        if (mucMembers != null) {
            this.mucMembers.clear();
            this.mucMemberMap.clear();
            this.mucMembers.addAll(mucMembers);
            for (String imid : mucMembers) {
                User user = ServiceImport.getUserById(imid);
                if (user != null) {
                    this.mucMemberMap.put(imid, user.getName());
                }
            }
        }

        if (keepMembers != null) {
            this.keepMembers.clear();
            this.keepMemberMap.clear();
            this.keepMembers.addAll(keepMembers);
            for (String imid : keepMembers) {
                User user = ServiceImport.getUserById(imid);
                if (user != null) {
                    this.keepMemberMap.put(imid, user.getName());
                }
            }
        }

        mAdapter.setMembers(this.mucMembers, this.keepMembers);
        configIndexBar();
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void selectMembersChange(HashSet<String> members) {
        // The count label reflects the size of the set the adapter reports.
        binding.tvCount.setText(getResources().getString(R.string.select_member_count, String.valueOf(members.size())));
        selectedMembers = members;
    }

    public void setSelectedMembers(HashSet<String> selectedMembers) {
        mAdapter.setSelectedMembers(selectedMembers);
    }

    /**
     * Copies the set into a list; the order is HashSet iteration order and so is not specified.
     */
    protected ArrayList<String> getSelectedUserIds(HashSet<String> pSelectedMembers) {
        ArrayList<String> ids = new ArrayList<>();
        for (String id : pSelectedMembers) {
            ids.add(id);
        }
        return ids;
    }
}
