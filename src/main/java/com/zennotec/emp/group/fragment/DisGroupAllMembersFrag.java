/*
 * Shows one group's member list with a search box, an index bar with sticky section titles,
 * optional member removal, and a mode for picking a new group owner. initEventAndData reads the
 * arguments Bundle and builds the adapter. refreshList then fetches the group detail through
 * DisGroupViewModel, filters it with getShowedMember, moves the creator to the front and hands the
 * list to MemberAdapter. Each adapter refresh posts "updateIndexBar"; the fragment observes that
 * event and configIndexBar reorders the displayed rows and rebuilds the index bar. Row clicks
 * branch on operType. The Realm instance and the per-row user lookups in mDisposables live with
 * the view and are released in onDestroyView.
 */
package com.zennotec.emp.group.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.view.SystemTipDialog;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragDisGroupAllMembersBinding;
import com.zennotec.emp.group.databinding.ItemMemberBinding;
import com.zennotec.emp.group.util.BlackWhiteTransformation;
import com.zennotec.emp.group.util.ConfigUtil;
import com.zennotec.emp.group.util.GroupUtilKt;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.util.BaseDataUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.im.base.view.IndexBar.decoration.TitleItemDecoration;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisGroupAllMembersFrag extends ImBaseFragment<FragDisGroupAllMembersBinding> {
    /**
     * Bundle keys read in initEventAndData; DEL is read only when CAN_DEL is true, and operType is
     * read from the literal key "operType" rather than from a constant here.
     */
    public final static String CAN_DEL = "canDel";
    public final static String SHOWED_MEMBERS = "showedMemberList";
    public final static String SHOWED_EMPTY = "showEmpty";
    public final static String SHOWED_TOP_TIP = "showTopTip";
    public final static String SHOWED_TOP_RIGHT_BTN = "showTopRightDetailBtn";
    public final static String TITLE = "title";
    public final static String DEL = "delete";
    /**
     * operType values that switch row clicks to owner transfer; OPER_GROUP_OWNER_TRANSFER is also
     * used as the LiveEventBus key posted after a transfer.
     */
    public final static String OPER_GROUP_OWNER_TRANSFER = "changeOwner";
    public final static String OPER_GROUP_OWNER_TRANSFER_AND_QUIT = "changeOwnerAndQuit";

    private IncludeSearchBinding includeSearch;
    private MemberAdapter mAdapter;
    private boolean canDel;
    /**
     * When true, non-creator rows show a delete icon; only the title bar right button toggles it,
     * and only when canDel is set.
     */
    private boolean deleteMode;
    /**
     * Null until the user types; TextUtils.isEmpty treats null as empty, so refresh shows every
     * member before any search.
     */
    private String searchText;
    private DisGroupViewModel viewModel;
    private String groupId;
    private String operType;
    /**
     * Member ids that limit the list; null or empty means no id filter.
     */
    private ArrayList<String> showed;
    private Boolean showEmpty = false;
    private Boolean showTopRightDetailBtn = false;
    private Boolean showTopTip = false;
    private String title = "";
    /**
     * Opened in initEventAndData and closed and nulled in onDestroyView, so each view lifetime
     * gets one instance.
     */
    private Realm mRealm;
    /**
     * Collects the user lookups started in onBindViewHolder; clear rather than dispose is used in
     * onDestroyView so the container stays usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The bundle must carry "groupId"; without it initEventAndData finishes the hosting activity.
     */
    public static DisGroupAllMembersFrag newInstance(Bundle bundle) {
        DisGroupAllMembersFrag frag = new DisGroupAllMembersFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected Class<FragDisGroupAllMembersBinding> getViewBindingClass() {
        return FragDisGroupAllMembersBinding.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        includeSearch = binding.laySearchFrame;
        // initEventAndData runs twice per view (base class and onViewCreated), so open only once.
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
        Bundle bundle = getArguments();
        canDel = bundle.getBoolean(CAN_DEL, false);
        operType = bundle.getString("operType");
        showed = bundle.getStringArrayList(SHOWED_MEMBERS);
        showEmpty = bundle.getBoolean(SHOWED_EMPTY, false);
        showTopTip = bundle.getBoolean(SHOWED_TOP_TIP, false);
        showTopRightDetailBtn = bundle.getBoolean(SHOWED_TOP_RIGHT_BTN, false);
        title = bundle.getString(TITLE, "");
        if (canDel) {
            // The right button label reflects deleteMode, and each tap flips it; mAdapter.refresh
            // rebinds the rows so delete icons appear or disappear.
            deleteMode = bundle.getBoolean(DEL, false);
            binding.titleBar.setRightText(deleteMode ? "完成" : "移除");
            binding.titleBar.setOnRightViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteMode = !deleteMode;
                    binding.titleBar.setRightText(deleteMode ? "完成" : "移除");
                    mAdapter.refresh();
                }
            });
        } else {
            deleteMode = false;
            binding.titleBar.setRightText("");
        }
        if (showTopRightDetailBtn) {
            binding.titleBar.setRightIconfont(R.string.iconfont_detail);
            binding.titleBar.setOnRightViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a payload-less event; whatever observes "showPopWindow" opens the
                    // popup.
                    LiveEvent.useAny("showPopWindow").post();

                }
            });
            deleteMode = false;
            binding.titleBar.setRightText("");
        }

        if (!StringUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }
        groupId = bundle.getString("groupId");
        if (TextUtils.isEmpty(groupId)) {
            finishActivity();
        }

        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Scoped to this fragment, so the view model is shared by every call made through this
        // fragment's lifetime.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(DisGroupViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerContent.setLayoutManager(layoutManager);
        mAdapter = new MemberAdapter();
        binding.recyclerContent.setAdapter(mAdapter);
        handleSearch();
        refreshList();
        // Observed with this fragment's lifecycle, so configIndexBar runs after each adapter
        // refresh while the fragment is active.
        LiveEvent.useAny("updateIndexBar").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                configIndexBar();
            }
        });
    }


    /**
     * Rebuilds the index bar from the rows currently displayed. Admins and the creator get an
     * empty index tag and the skip flag and are moved to the front. Admins keep their encounter
     * order after the creator. For example, displayed [X, A1, C] with admin A1 and creator C: at
     * i=1 A1 moves to slot 0, giving [A1, X, C]; at i=2 C moves to slot 0, giving [C, A1, X]. The
     * bar is hidden when nothing is displayed.
     */
    private void configIndexBar() {
        if (!getMembers().isEmpty()) {
            binding.indexBar.setVisibility(View.VISIBLE);
            for (int i = 0; i < binding.recyclerContent.getItemDecorationCount(); i++) {
                binding.recyclerContent.removeItemDecorationAt(i);
            }
            // A copy is reordered so the adapter's list is not changed while it is walked; the
            // copy then becomes the adapter's displayed list.
            List<GroupMember> mGroupMembers = new ArrayList<>(getMembers());
            // Admin and creator ids come from the group held by BaseDataUtil, not from the detail
            // fetched in refreshList.
            GroupDetail curGroup = BaseDataUtil.getInstance().getCurGroup();
            int index = 0;
            for (int i = 0; i < mGroupMembers.size(); i++) {
                GroupMember member = mGroupMembers.get(i);
                if (curGroup.getAdminImids().contains(member.getImid())) {
                    member.setBaseIndexTag("");
                    member.setSkip(true);
                    mGroupMembers.remove(member);
                    mGroupMembers.add(index, member);
                } else if (curGroup.getCid().equals(member.getImid())) {
                    member.setBaseIndexTag("");
                    member.setSkip(true);
                    mGroupMembers.remove(member);
                    mGroupMembers.add(0, member);
                } else
                    continue;
                index++;
            }
            // The same layout manager instance goes to the index bar and to the RecyclerView, so
            // touching a letter can scroll the list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(layoutManager)
                    .setmSourceDatas(mGroupMembers);
            // setMembers does not post "updateIndexBar", and notifyDataSetChanged is called
            // directly instead of refresh, so rebuilding the bar does not trigger itself again.
            mAdapter.setMembers(mGroupMembers);
            TitleItemDecoration mDecoration = new TitleItemDecoration(requireActivity(), mGroupMembers);
            mDecoration.setColorTitleBg(getResources().getColor(R.color.color_F5F6FA)); //悬挂title的背景颜色
            mDecoration.setColorTitleFont(getResources().getColor(R.color.color_808080));   //悬挂title的字体颜色
            mDecoration.setmTitleHeight(DeviceUtil.dp2px(requireContext(), 30));   //悬挂title的高
            mDecoration.setTitleFontSize(DeviceUtil.dp2px(requireContext(), 12));   //悬挂title中字体的大小
            mDecoration.setLeftPadding(DeviceUtil.dp2px(requireContext(), 16));  //悬挂title中字体左边距
            binding.recyclerContent.addItemDecoration(mDecoration);
            binding.recyclerContent.setLayoutManager(layoutManager);
            mAdapter.notifyDataSetChanged();
            binding.indexBar.postInvalidate();
        } else {
            binding.indexBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's displayed list object itself, which configIndexBar later replaces with
     * its reordered copy.
     */
    public List<GroupMember> getMembers() {
        return mAdapter.getMembers();
    }

    private void refreshList() {
        // Any earlier list stays on screen until onSuccess replaces it; errors are only logged.
        viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<GroupDetail>() {
            @Override
            public void onSuccess(GroupDetail data) {
                List<GroupMember> members = getShowedMember(data.getUsers());
                String creatorId = data.getCid();
                //如果是群主，可以编辑（移除成员及群设置），否则不允许其他成员进行编辑
                if (creatorId.equals(GroupUtilKt.getUid()) && TextUtils.isEmpty(operType)) {
                    binding.titleBar.showRight();
                } else {
                    binding.titleBar.hideRight();
                }
                //把群主放在第一位；转让群主时不显示群主本人
                int creatorIndex = -1;
                for (int i = 0; i < members.size(); i++) {
                    // The creator is found by getId here, while the creator badge in
                    // onBindViewHolder compares against getImid.
                    if (creatorId.equals(members.get(i).getId())) {
                        creatorIndex = i;
                        break;
                    }
                }
                if (creatorIndex >= 0) {
                    // This is a swap, not a move: the member who was first takes the creator's old
                    // slot. Example: [A, B, C] with creator C becomes [C, B, A]. If the creator is
                    // not in the list, creatorIndex stays -1 and nothing is swapped or removed.
                    Collections.swap(members, creatorIndex, 0);
                    // In both transfer modes the creator, now at index 0, is dropped so they
                    // cannot pick themselves as the new owner.
                    if (DisGroupAllMembersFrag.OPER_GROUP_OWNER_TRANSFER.equalsIgnoreCase(operType) || DisGroupAllMembersFrag.OPER_GROUP_OWNER_TRANSFER_AND_QUIT.equalsIgnoreCase(operType)) {
                        members.remove(0);
                    }
                }
                // When no id filter applies, members is the detail's own user list, so the swap
                // and removal above change that list in place, and the adapter keeps this
                // reference as fullMembers.
                mAdapter.setMemberIds(members, creatorId);
                mAdapter.refresh();

                // The count hint shows only when no id filter is set; with 5 members it reports 5.
                if (!members.isEmpty()) {
                        if (showed != null && showed.size() > 0) {
                            binding.groupMembersHint.setVisibility(View.GONE);
                        } else {
                            binding.groupMembersHint.setVisibility(View.VISIBLE);
                            binding.groupMembersHint.setText(String.format("本群共" + members.size() + "人"));
                        }

                }
            }

            @Override
            public void onError(int code, String msg) {
                Logger.e("DisGroupAllMemebersFrag getGroupDetail error " + msg);
            }
        });
    }


    /**
     * Public entry point for changing the id filter; it refetches the group detail rather than
     * filtering the current rows.
     */
    public void setShowedList(ArrayList<String> showedList) {
        this.showed = showedList;
        refreshList();
    }

    /**
     * 显示群成员列表。列表有如下几种设置
     * 1. 显示空白 showEmpty 是 true，并不显示任何群成员
     * 2. 显示指定群成员 显示 showed 包含的群成员。
     * 3. 显示所有群成员 showed 为空且 showEmpty 为 false 时，显示所有群成员
     *
     * @param allMembers 所有群成员列表
     * @return 要显示的群成员列表。
     */
    private List<GroupMember> getShowedMember(List<GroupMember> allMembers) {
        List<GroupMember> members = new ArrayList<>();
        if (showed == null || showed.isEmpty()) {
            if (showEmpty) {
                return members;
            } else {
                return allMembers;
            }
        } else {
            if (showed == null || showed.isEmpty()) {
                return allMembers;
            } else {
                // The result follows the order of showed, not the group order. Ids not in the
                // group add nothing, and a repeated id adds the member again. For example, showed
                // [B, A] over the group [A, B, C] gives [B, A].
                for (String memberId : showed) {
                    for (GroupMember member : allMembers) {
                        if (member.getId().equals(memberId)) {
                            members.add(member);
                        }
                    }
                }
                return members;
            }
        }
    }


    /**
     * Each text change re-filters through mAdapter.refresh. The clear button sets empty text,
     * which fires afterTextChanged again, hides the clear button and shows every member.
     */
    private void handleSearch() {
        includeSearch.editSearchContent.setHint("输入姓名搜索");
        includeSearch.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchText = includeSearch.editSearchContent.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    includeSearch.flSearchDel.setVisibility(View.GONE);
                } else {
                    includeSearch.flSearchDel.setVisibility(View.VISIBLE);
                }
                mAdapter.refresh();
            }
        });
        includeSearch.flSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                includeSearch.editSearchContent.setText("");
            }
        });
    }

    /**
     * Asks for confirmation first. On success it posts groupId under OPER_GROUP_OWNER_TRANSFER so
     * listeners can react, then closes the screen; on failure a toast is shown and the screen
     * stays open.
     */
    private void ensureChangeMucOwner(User member) {
        new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").setTitle("提示").setContent("确定选择 " + member.getName() + " 为新群主，你将自动放弃群主身份。").setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.transformOwner(groupId, member.getId(), new IConsumerWithHttpError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LiveEventBus.get(DisGroupAllMembersFrag.OPER_GROUP_OWNER_TRANSFER, String.class).post(groupId);
                        finishActivity();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show("更换群主失败");
                    }
                });
            }
        }).build().show();
    }

    /**
     * Quitting is requested only after the transfer succeeds.
     */
    private void ensureChangeMucOwnerAndQuit(User member) {
        new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").setTitle("提示").setContent("确定选择 " + member.getName() + " 为新群主，你将自动放弃群主身份并退出群组。").setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.transformOwner(groupId, member.getId(), new IConsumerWithHttpError<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        //转让群主成功后再退出群组
                        viewModel.quitGroup(groupId, null, new IConsumerWithHttpError() {
                            @Override
                            public void onSuccess(Object data) {
                                LiveEventBus.get(DisGroupAllMembersFrag.OPER_GROUP_OWNER_TRANSFER, String.class).post(groupId);
                                finishActivity();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Ownership has already changed, so the transfer event is still
                                // posted, but the screen stays open and a toast reports the failed
                                // quit.
                                LiveEventBus.get(DisGroupAllMembersFrag.OPER_GROUP_OWNER_TRANSFER, String.class).post(groupId);
                                ToastUtil.shortShow("退出群组失败");
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show("更换群主失败");
                    }
                });

            }
        }).build().show();

    }

    /**
     * Removes one member by uid (the row's getImid value). The row disappears only when the call
     * reports true; otherwise a toast is shown and the list is unchanged.
     */
    private void ensureDelete(String uid) {
        new SystemTipDialog.Builder(getLifecycleActivity(), "yes_or_no").setTitle("移除").setContent("确定要移除该成员吗？").setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> uidList = new ArrayList<>(1);
                uidList.add(uid);
                viewModel.removeMembers(groupId, uidList, new IConsumer<Boolean>() {
                    @Override
                    public void onComplete(Boolean data) {
                        if (!data) {
                            ToastUtil.shortShow("删除群组成员成失败");
                        } else {
                            mAdapter.remove(uid);
                        }
                    }
                });
            }
        }).build().show();
    }

    /**
     * Outside the transfer modes, posts the full, unfiltered member list under "refreshMember"
     * before closing, so the caller can update its copy.
     */
    public void back() {
        if (!OPER_GROUP_OWNER_TRANSFER.equalsIgnoreCase(operType) && !OPER_GROUP_OWNER_TRANSFER_AND_QUIT.equalsIgnoreCase(operType)) {
            LiveEventBus.get("refreshMember", List.class).post(mAdapter.getCureentMembers());
        }
        finishActivity();
    }


    /**
     * Keeps fullMembers as the source list and members as the search-filtered subset that rows are
     * bound from. users caches each looked-up User by uid for the adapter's lifetime.
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ContactHolder> {
        List<GroupMember> fullMembers;
        List<GroupMember> members;
        private String creatorId;
        private Map<String, User> users;

        {
            fullMembers = new ArrayList<>();
            members = new ArrayList<>();
            // An empty creatorId before the first fetch means no row shows the creator badge.
            creatorId = "";
            users = new HashMap<>();
        }

        /**
         * Stores the reference without copying and does not notify; callers follow it with
         * refresh, as refreshList does.
         */
        public void setMemberIds(List<GroupMember> data, String creatorId) {
            fullMembers = data;
            this.creatorId = creatorId;
        }

        public List<GroupMember> getMembers() {
            return members;
        }

        /**
         * Replaces the displayed list without notifying; configIndexBar notifies afterwards.
         */
        public void setMembers(List<GroupMember> members) {
            this.members = members;
        }

        /**
         * 获取联系人，优先从缓存中查找。如果找不到，那么从远程拉取并缓存
         */
        private Observable<User> getUser(String uid) {
            User user = users.get(uid);
            if (user == null) {
                // The cache write happens inside map, so only successful remote results are
                // stored. Two binds for the same uid before the first result arrives each make a
                // remote call.
                return OutInterfaceUtilKt.getUserFromRemote(uid).map(new Function<User, User>() {
                    @Override
                    public User apply(User user) throws Exception {
                        users.put(uid, user);
                        return user;
                    }
                });
            } else {
                return Observable.just(user);
            }
        }

        /**
         * Matches on getImid() and removes only the first match. The break right after the removal
         * keeps the for-each iterator from advancing over a modified list.
         */
        public void remove(String uid) {
            members.clear();
            for (GroupMember member : fullMembers) {
                if (uid.equals(member.getImid())) {
                    fullMembers.remove(member);
                    break;
                }
            }
            // refresh reapplies the current search to the shortened source list.
            refresh();
        }

        /**
         * Returns fullMembers, so back posts every member regardless of the search text.
         */
        public List<GroupMember> getCureentMembers(){
            return fullMembers;
        }

        /**
         * Both branches post "updateIndexBar", so every refresh is followed by configIndexBar
         * reordering the displayed rows.
         */
        private void refresh() {
            members.clear();
            if (TextUtils.isEmpty(searchText)) {
                members.addAll(fullMembers);
                notifyDataSetChanged();
                LiveEvent.useAny("updateIndexBar").post();
            } else {
                for (int i = 0; i < fullMembers.size(); i++) {
                    GroupMember member = fullMembers.get(i);
                    String name = member.getName();
                    // A case-sensitive substring match that returns false for a null name. For
                    // example, "an" matches "Zhang" but "AN" does not.
                    if (org.apache.commons.lang3.StringUtils.contains(name, searchText)) {
                        members.add(member);
                    }
                }
                notifyDataSetChanged();
                LiveEvent.useAny("updateIndexBar").post();
            }
        }

        @NotNull
        @Override
        public ContactHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            ItemMemberBinding binding = ItemMemberBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);

            return new ContactHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ContactHolder holder, final int position) {
            final ItemMemberBinding binding = holder.binding;
            // Rows are keyed by getImid() here, as is remove, while the showed filter matches on
            // getId().
            final String uid = members.get(position).getImid();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time, and the list may have shrunk since,
                    // so clicks on positions past the end do nothing.
                    if (position >= members.size()) {
                        return;
                    }
                    if (OPER_GROUP_OWNER_TRANSFER.equalsIgnoreCase(operType)) {
                        // In transfer mode the User must already be cached by this row's lookup;
                        // if it is not there yet, the click does nothing.
                        User member = users.get(uid);
                        if (member != null) {
                            ensureChangeMucOwner(member);
                        }
                    } else if (OPER_GROUP_OWNER_TRANSFER_AND_QUIT.equalsIgnoreCase(operType)) {
                        User member = users.get(uid);
                        if (member != null) {
                            ensureChangeMucOwnerAndQuit(member);
                        }
                    } else {
                        // Outside transfer mode, ConfigUtil decides whether a row opens a
                        // one-to-one chat or the member's profile.
                        if ("toChatting".equals(ConfigUtil.disgroupRouteTo(getLifecycleActivity()))) {
                            BaseOutInterfaceKt.toChattingAty(uid, 1);
                        } else {
                            BaseOutInterfaceKt.toUserInfo(getLifecycleActivity(), uid);
                        }
                    }
                }
            });
            // The tag records which member this recycled view was last bound to; the callbacks
            // below compare it before writing to the row.
            binding.getRoot().setTag(uid);
            // Reset on every bind because a recycled row may have had its department line hidden.
            binding.tvDept.setVisibility(View.VISIBLE);

            // Subscriptions pile up in mDisposables with each bind and are released together in
            // onDestroyView.
            mDisposables.add(getUser(uid).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (binding.getRoot().getTag() != uid) {
                        return;
                    }
                    if (user != null) {
                        ImageLoaderHelper.displayAvatar(getLifecycleActivity(), binding.ivHead, user);
                        // Department text falls back from full department name to department name
                        // to company name, and the line is hidden when all three are empty.
                        if (!TextUtils.isEmpty(user.getFullDeptName())) {
                            binding.tvDept.setText(user.getFullDeptName());
                        } else if (!TextUtils.isEmpty(user.getDeptName())) {
                            binding.tvDept.setText(user.getDeptName());
                        } else if (!TextUtils.isEmpty(user.getCorpName())) {
                            binding.tvDept.setText(user.getCorpName());
                        } else {
                            binding.tvDept.setVisibility(View.GONE);
                        }
                    } else {
                        // A missing user gets the default avatar cropped to a circle and passed
                        // through BlackWhiteTransformation.
                        GlideApp.with(getLifecycleActivity()).load(R.drawable.default_avatar_male).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop()))).into(binding.ivHead);
                        binding.tvDept.setVisibility(View.GONE);
                    }

                    binding.tvName.setText(user.getName());
                    binding.tvName.getPaint().setFakeBoldText(true);
                    // The creator row shows the badge and never a delete icon, whatever deleteMode
                    // is.
                    if (creatorId.equals(uid)) {
                        binding.llCreator.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.GONE);
                    } else {
                        binding.llCreator.setVisibility(View.GONE);
                        // The delete icon and its listener depend on deleteMode at bind time,
                        // which is why toggling the mode calls refresh.
                        if (deleteMode) {
                            binding.ivDelete.setVisibility(View.VISIBLE);
                            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //delete uid
                                    ensureDelete(uid);
                                }
                            });
                        } else {
                            binding.ivDelete.setVisibility(View.GONE);
                        }
                    }
                }
            }, RxUtil.createDefaultErrorHandler(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (binding.getRoot().getTag() != uid) {
                        return;
                    }
                    GlideApp.with(getLifecycleActivity()).load(R.drawable.default_avatar_male).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop()))).into(binding.ivHead);
                    binding.tvName.setText("未知人员");
                    binding.tvName.getPaint().setFakeBoldText(true);
                    if (creatorId.equals(uid)) {
                        binding.llCreator.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.GONE);
                    } else {
                        binding.llCreator.setVisibility(View.GONE);
                        if (deleteMode) {
                            binding.ivDelete.setVisibility(View.VISIBLE);
                            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //delete uid
                                    ensureDelete(uid);
                                }
                            });
                        } else {
                            binding.ivDelete.setVisibility(View.GONE);
                        }
                    }
                }
            })));
        }


        @Override
        public int getItemCount() {
            // Counts the filtered rows, not the full source list.
            return members.size();
        }

        /**
         * Holds the item binding so onBindViewHolder reaches the row's views without lookups.
         */
        class ContactHolder extends RecyclerView.ViewHolder {
            ItemMemberBinding binding;

            public ContactHolder(ItemMemberBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }


}
