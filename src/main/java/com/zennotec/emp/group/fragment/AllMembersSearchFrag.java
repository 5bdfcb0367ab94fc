/*
 * Shows the members of a group, or of a one-to-one chat (the logged-in user plus the other user),
 * lets the user filter them by name and tick members, and posts the ticked list on the
 * "searchUser" bus when the user confirms. refreshList loads the source list into MemberAdapter.
 * The adapter's refresh filters it by the search text and posts "updateIndexBar". The fragment
 * answers that event in configIndexBar, which rebuilds the shown order, the index bar and the
 * section titles. The selection is kept in the shared SearchStaticUtil.checked collection, which
 * AllMembersSearchSelectedAty also opens; onStart filters again and syncs the check-all box and
 * the count with it.
 */
package com.zennotec.emp.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.entity.UserInfo;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.activity.AllMembersSearchSelectedAty;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragDisGroupAllMembersSearchBinding;
import com.zennotec.emp.group.databinding.ItemMemberSearchBinding;
import com.zennotec.emp.group.util.BlackWhiteTransformation;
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
import com.zennotec.emp.im.base.view.IndexBar.decoration.TitleItemDecoration;
import com.zennotec.im.util.SearchStaticUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class AllMembersSearchFrag extends ImBaseFragment<FragDisGroupAllMembersSearchBinding> {
    /**
     * Taken from the "id" argument: the group id when isMuc is true, otherwise the id of the other
     * user.
     */
    private String targetId;
    private boolean isMuc;

    private MemberAdapter mAdapter;
    /**
     * Null until the first edit. refresh treats null and empty alike (TextUtils.isEmpty), so both
     * show the full list.
     */
    private String searchText;
    private IncludeSearchBinding includeSearch;

    private DisGroupViewModel viewModel;

    /**
     * The bundle must hold "id" and "isMuc", because initEventAndData reads both straight from
     * getArguments().
     */
    public static AllMembersSearchFrag newInstance(Bundle args) {
        AllMembersSearchFrag fragment = new AllMembersSearchFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragDisGroupAllMembersSearchBinding> getViewBindingClass() {
        return FragDisGroupAllMembersSearchBinding.class;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup lives in initEventAndData, so listeners and observers are registered again
        // each time the view is created.
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void initEventAndData(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        includeSearch = ((FragDisGroupAllMembersSearchBinding) binding).laySearchFrame;
        Bundle args = getArguments();
        targetId = args.getString("id");
        isMuc = args.getBoolean("isMuc");
        // With no id there is nothing to load, so the host activity is asked to close.
        if (TextUtils.isEmpty(targetId)) {
            finishActivity();
        }
        ((FragDisGroupAllMembersSearchBinding) binding).titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        // The ViewModel is scoped to this fragment, so it lasts only as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(DisGroupViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.setLayoutManager(linearLayoutManager);
        // The adapter must exist before handleSearch and refreshList, because both of them call
        // into mAdapter.
        mAdapter = new MemberAdapter();
        ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.setAdapter(mAdapter);

        handleSearch();
        refreshList();
        // Every MemberAdapter.refresh posts this event. Because of this, the pinned order, the
        // index bar and the titles are rebuilt after each load and each filter change.
        LiveEvent.useAny("updateIndexBar").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object gMember) {
                configIndexBar();
            }
        });
        ((FragDisGroupAllMembersSearchBinding) binding).checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking adds only the members shown now, after filtering, but unchecking clears
                // the whole selection. For example, if the filter shows 2 members and 5 are
                // selected, unchecking leaves 0.
                if (((FragDisGroupAllMembersSearchBinding) binding).checkAll.isChecked()) {
                    SearchStaticUtil.checked.addAll(getMembers());
                } else {
                    SearchStaticUtil.checked.clear();
                }
                ((FragDisGroupAllMembersSearchBinding) binding).tvCount.setText(getResources().getString(R.string.select_member_count, String.valueOf(SearchStaticUtil.checked.size())));
                mAdapter.notifyDataSetChanged();
            }
        });
        ((FragDisGroupAllMembersSearchBinding) binding).btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is copied into a new ArrayList, so later changes to the shared
                // collection do not change the list that was posted.
                LiveEventBus.get("searchUser", List.class).post(new ArrayList(SearchStaticUtil.checked));
                finishActivity();
            }
        });
        ((FragDisGroupAllMembersSearchBinding) binding).tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected-members screen opens only when at least one member is selected.
                if (!SearchStaticUtil.checked.isEmpty()) {
                    ActivityUtils.startActivity(new Intent(getContext(), AllMembersSearchSelectedAty.class));
                }
            }
        });

    }


    /**
     * Rebuilds the shown list from what the adapter currently shows. In a group it moves the owner
     * and the admins to the top without a title, then hands the list to the index bar, the adapter
     * and a new TitleItemDecoration. With an empty list it only hides the index bar.
     */
    private void configIndexBar() {
        if (!getMembers().isEmpty()) {
            ((FragDisGroupAllMembersSearchBinding) binding).indexBar.setVisibility(View.VISIBLE);
            // Old decorations are removed before a new TitleItemDecoration is added, so the titles
            // are not drawn once per rebuild.
            for (int i = 0; i < ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.getItemDecorationCount(); i++) {
                ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.removeItemDecorationAt(i);
            }

            // The work is done on a copy, so the reordering does not touch the adapter's list
            // until setMembers swaps it in.
            List<GroupMember> datas = new ArrayList<>(getMembers());
            if (isMuc) {
                // The roles come from BaseDataUtil's current group, not from the GroupDetail that
                // refreshList fetched.
                GroupDetail group = BaseDataUtil.getInstance().getCurGroup();
                int count = 0;
                // Admins go to position count, in the order they are met; the owner goes to
                // position 0. Trace for [A, B(admin), C(owner)]: at i=1, B moves to 0, giving [B,
                // A, C] and count=1; at i=2, C moves to 0, giving [C, B, A].
                for (int i = 0; i < datas.size(); i++) {
                    GroupMember person = datas.get(i);
                    if (group.getAdminImids().contains(person.getImid())) {

                        // admins are pinned to the top without an index title
                        person.setBaseIndexTag("");

                        person.setSkip(true);
                        datas.remove(person);
                        datas.add(count, person);
                        count++;
                    } else if (group.getCid().equals(person.getImid())) {

                        // the owner is pinned first without an index title
                        person.setBaseIndexTag("");
                        person.setSkip(true);
                        datas.remove(person);
                        datas.add(0, person);
                        count++;
                    }
                }
            }

            // One layout manager is shared by the index bar and the RecyclerView, so a touch on
            // the index bar scrolls the list that is shown.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ((FragDisGroupAllMembersSearchBinding) binding).indexBar.setmPressedShowTextView(((FragDisGroupAllMembersSearchBinding) binding).tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)
                    .setmLayoutManager(layoutManager)
                    .setmSourceDatas(datas);
            // From now on the adapter shows this reordered copy. The next refresh clears and
            // refills this same list object.
            mAdapter.setMembers(datas);


            // The decoration draws section titles from the index tags in datas, so the entries
            // pinned with an empty tag get no title.
            TitleItemDecoration mDecoration = new TitleItemDecoration(requireActivity(), datas);
            mDecoration.setColorTitleBg(getResources().getColor(R.color.color_F5F6FA));
            mDecoration.setColorTitleFont(getResources().getColor(R.color.color_808080));
            // Height, font size and padding are converted from dp to pixels, so they look the same
            // on every screen density.
            mDecoration.setmTitleHeight(DeviceUtil.dp2px(requireContext(), 30));
            mDecoration.setTitleFontSize(DeviceUtil.dp2px(requireContext(), 12));
            mDecoration.setLeftPadding(DeviceUtil.dp2px(requireContext(), 16));
            ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.addItemDecoration(mDecoration);
            ((FragDisGroupAllMembersSearchBinding) binding).recyclerContent.setLayoutManager(layoutManager);
            mAdapter.notifyDataSetChanged();

            ((FragDisGroupAllMembersSearchBinding) binding).indexBar.postInvalidate();
        } else {
            ((FragDisGroupAllMembersSearchBinding) binding).indexBar.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the shown list after filtering, not the full list that setMemberIds stored.
     */
    public List<GroupMember> getMembers() {
        return mAdapter.getMembers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filters again and syncs the check-all box with SearchStaticUtil.checked each time the
        // fragment becomes visible, for example after coming back from the selected-members
        // screen.
        if (mAdapter != null)
            mAdapter.refresh();

        updateCheck();
    }


    /**
     * Builds the source list and hands it to the adapter. For a group it is fetched through the
     * ViewModel; for a one-to-one chat it is the logged-in user plus the other user, who is loaded
     * asynchronously.
     */
    private void refreshList() {
        if (isMuc) {
            viewModel.getGroupDetail((AppCompatActivity) getLifecycleActivity(), targetId, new IConsumerWithHttpError<GroupDetail>() {
                @Override
                public void onSuccess(GroupDetail data) {
                    // Sorts the users into three lists by getId(): the owner, the admins and
                    // everyone else. They are then joined in that order.
                    String creatorId = data.getCid();
                    List<String> adminIds = data.getAdminImids();
                    List<GroupMember> managers = new ArrayList<>();
                    List<GroupMember> members = new ArrayList<>();
                    GroupMember owner = null;
                    for (GroupMember member : data.getUsers()) {
                        if (creatorId.equals(member.getId())) {
                            owner = member;
                        } else {
                            if (adminIds.contains(member.getId())) {
                                managers.add(member);
                            } else {
                                members.add(member);
                            }
                        }
                    }
                    List<GroupMember> fullMembers = new ArrayList<>();
                    if (owner != null) {
                        fullMembers.add(owner);
                    }
                    fullMembers.addAll(managers);
                    fullMembers.addAll(members);
                    // Passing creatorId and adminIds lets each row show the owner or admin label.
                    mAdapter.setMemberIds(fullMembers, creatorId, adminIds);
                    mAdapter.refresh();
                }

                @Override
                public void onError(int code, String message) {
                    // On failure the list stays as it was, and the error is only logged.
                    Logger.e("DisGroupAllMemebersFrag getGroupDetail error " + message);
                }
            });
        } else {
            // The logged-in user is always placed first. The other user is added only if getUser
            // emits.
            List<GroupMember> members = new ArrayList<>();
            UserInfo self = BaseOutInterfaceKt.getLoginUser();
            GroupMember user = new GroupMember();
            user.setId(self.imid);
            user.setIcon(self.icon);
            user.setImid(self.imid);
            user.setName(self.name);
            user.setSourceType(self.sourceType);
            members.add(user);
            BaseOutInterfaceKt.getUser(targetId).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    GroupMember u = new GroupMember();
                    u.setId(user.getImid());
                    u.setIcon(user.getIcon());
                    u.setImid(user.getImid());
                    u.setName(user.getName());
                    members.add(u);
                    // A null creator and null admin list mean no row gets a role label.
                    mAdapter.setMemberIds(members, null, null);
                    mAdapter.refresh();
                }
            }, RxUtil.createDefaultErrorHandler(null));
        }
    }

    private void handleSearch() {
        includeSearch.editSearchContent.setHint("搜索");
        includeSearch.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again straight away, and the delete button shows only while
                // there is text.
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
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the delete button and
                // brings back the full list.
                includeSearch.editSearchContent.setText("");
            }
        });
    }

    public void back() {
        finishActivity();
    }


    /**
     * Check-all is ticked only when every shown member is selected and the list is not empty. The
     * isEmpty check is needed because containsAll of an empty list is true.
     */
    private void updateCheck() {
        if (mAdapter != null) {
            ((FragDisGroupAllMembersSearchBinding) binding).checkAll.setChecked(SearchStaticUtil.checked.containsAll(getMembers()) && !getMembers().isEmpty());
        }
        ((FragDisGroupAllMembersSearchBinding) binding).tvCount.setText(getResources().getString(R.string.select_member_count, String.valueOf(SearchStaticUtil.checked.size())));
    }

    /**
     * Holds two lists: fullMembers is the source from setMemberIds, and members is what is shown,
     * filled by refresh or replaced by setMembers.
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ContactHolder> {
        List<GroupMember> fullMembers = new ArrayList<>();
        List<GroupMember> members = new ArrayList<>();
        /**
         * Compared with TextUtils.equals, which accepts null, so one-to-one chats (null creatorId)
         * never match.
         */
        private String creatorId = "";
        private List<String> adminIds;
        /**
         * Cache of remotely loaded users by uid. It lives as long as the adapter, so each uid is
         * fetched once at most after a successful load.
         */
        private Map<String, User> users = new HashMap<>();


        /**
         * Only stores the references and does not redraw; callers call refresh afterwards.
         */
        public void setMemberIds(List<GroupMember> list, String creatorId, List<String> adminIds) {
            this.fullMembers = list;
            this.creatorId = creatorId;
            this.adminIds = adminIds;

        }

        public List<GroupMember> getMembers() {
            return members;
        }

        public void setMembers(List<GroupMember> members) {
            this.members = members;
        }

        /**
         * Returns the cached user when there is one. Otherwise it fetches the user and caches it
         * as it passes through map.
         */
        private Observable<User> getUser(String uid) {
            User cacheUser = users.get(uid);
            if (cacheUser == null) {
                return OutInterfaceUtilKt.getUserFromRemote(uid).map(new Function<User, User>() {
                    @Override
                    public User apply(User user) throws Exception {
                        users.put(uid, user);
                        return user;
                    }
                });
            } else {
                return Observable.just(cacheUser);
            }
        }

        /**
         * Filters fullMembers into members by a case-sensitive substring match on the name;
         * StringUtils.contains is false for a null name. For example, "Li" matches "Li Wei" but
         * not "li wei".
         */
        private void refresh() {
            members.clear();
            if (TextUtils.isEmpty(searchText)) {
                members.addAll(fullMembers);
                notifyDataSetChanged();
                LiveEvent.useAny("updateIndexBar").post();
            } else {
                for (int i = 0; i < fullMembers.size(); i++) {
                    GroupMember disGroupMember = fullMembers.get(i);
                    if (StringUtils.contains(disGroupMember.getName(), searchText)) {
                        members.add(disGroupMember);
                    }
                }
                notifyDataSetChanged();
                LiveEvent.useAny("updateIndexBar").post();
            }
        }

        @NonNull
        @Override
        public ContactHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            ItemMemberSearchBinding binding = ItemMemberSearchBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new ContactHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
            ItemMemberSearchBinding binding = holder.binding;
            GroupMember member = members.get(position);
            String uid = member.getImid();
            // The row is tagged with its uid, so the async callbacks below can tell whether the
            // view has since been bound to another member.
            binding.getRoot().setTag(uid);
            // The user data arrives asynchronously, so the name, avatar and role label are set
            // only when getUser emits or fails.
            getUser(uid).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    // the view has been rebound to another member meanwhile
                    if (binding.getRoot().getTag() != uid) {
                        return;
                    }
                    if (user != null) {
                        ImageLoaderHelper.displayAvatar(getLifecycleActivity(), binding.ivHead, user);
                    } else {
                        GlideApp.with(getLifecycleActivity())
                                .load(R.drawable.default_avatar_male)
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                                .into(binding.ivHead);
                    }
                    binding.tvName.setText(user.getName());
                    binding.tvName.getPaint().setFakeBoldText(true);
                    // The owner check comes first, so an owner who is also in adminIds still gets
                    // the owner label.
                    if (TextUtils.equals(creatorId, uid)) {
                        binding.ownerManager.setVisibility(View.VISIBLE);
                        binding.ownerManager.setText("群主");
                    } else if (adminIds != null && adminIds.contains(uid)) {
                        binding.ownerManager.setVisibility(View.VISIBLE);
                        binding.ownerManager.setText("管理员");
                    } else {
                        binding.ownerManager.setVisibility(View.GONE);
                    }
                }
            }, RxUtil.createDefaultErrorHandler(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (binding.getRoot().getTag() != uid) {
                        return;
                    }
                    // On a lookup error the default avatar is shown in black and white, cropped to
                    // a circle, with a placeholder name; the role label uses the same rules as on
                    // success.
                    GlideApp.with(getLifecycleActivity())
                            .load(R.drawable.default_avatar_male)
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                            .into(binding.ivHead);
                    binding.tvName.setText("未知人员");
                    binding.tvName.getPaint().setFakeBoldText(true);
                    if (TextUtils.equals(creatorId, uid)) {
                        binding.ownerManager.setVisibility(View.VISIBLE);
                        binding.ownerManager.setText("群主");
                    } else if (adminIds != null && adminIds.contains(uid)) {
                        binding.ownerManager.setVisibility(View.VISIBLE);
                        binding.ownerManager.setText("管理员");
                    } else {
                        binding.ownerManager.setVisibility(View.GONE);
                    }
                }
            }));
            // The tick comes from the shared selection, found with contains on the GroupMember
            // object, so it survives filtering and rebinding.
            binding.checkbox.setChecked(SearchStaticUtil.checked.contains(member));
            // The member is stored on the checkbox, so the listener acts on the member bound last,
            // not on a captured position.
            binding.checkbox.setTag(member);
            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    GroupMember disMember = (GroupMember) checkBox.getTag();
                    if (checkBox.isChecked()) {
                        SearchStaticUtil.checked.add(disMember);
                    } else {
                        SearchStaticUtil.checked.remove(disMember);
                    }
                    // Keeps the check-all box and the count in line after each single toggle.
                    updateCheck();
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        /**
         * Keeps the item binding, so onBindViewHolder reaches the views without calling
         * findViewById.
         */
        class ContactHolder extends RecyclerView.ViewHolder {
            ItemMemberSearchBinding binding;

            public ContactHolder(@NonNull @NotNull ItemMemberSearchBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
