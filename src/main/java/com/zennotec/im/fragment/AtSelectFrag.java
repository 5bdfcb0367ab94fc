/*
 * Lists the members of one group so the user can pick someone to mention, and posts the choice as
 * an AtEvent on the "atEvent" bus channel before closing the host activity. initEventAndData reads
 * the group id from the arguments, fetches the group detail as JSON, drops the logged-in user, and
 * fills two lists: cacheMembers keeps the full roster while members is what the adapter shows.
 * Typing in the search box refilters members, either by restoring cacheMembers when the text is
 * empty or by keeping the cached members whose imid appears in a remote user search scoped to the
 * ids array. Each row looks up its user asynchronously and stores it as the row's tag, which the
 * click handler needs before it can post anything.
 */
package com.zennotec.im.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.base.BlackWhiteTransformation;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.databinding.AtSelectLayoutBinding;
import com.zennotec.im.databinding.ItemAtMembersBinding;
import com.zennotec.im.model.AtDataSpan;
import com.zennotec.im.model.event.AtEvent;
import com.zennotec.im.util.ImUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AtSelectFrag extends ImBaseFragment<AtSelectLayoutBinding> {
    /**
     * Rows the adapter shows; cleared and refilled on every load and on every search keystroke.
     */
    private List<GroupMember> members = new ArrayList<>();
    /**
     * Full roster without the logged-in user, kept unchanged between searches so an empty query
     * can restore it and remote results can be filtered against it.
     */
    private List<GroupMember> cacheMembers = new ArrayList<>();
    private AtSelectGroupAdapter mAdapter;
    private String groupId;
    /**
     * Imids of the roster, filled by removeMyself and sent with each search; it stays null until
     * the group detail has loaded.
     */
    private String[] ids;
    private IncludeSearchBinding includeSearch;

    /**
     * The id is stored under "groupId", which initEventAndData reads back with "" as the default.
     */
    public static AtSelectFrag newInstance(String gid) {
        AtSelectFrag fragment = new AtSelectFrag();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", gid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<AtSelectLayoutBinding> getViewBindingClass() {
        return AtSelectLayoutBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        includeSearch = binding.laySearchFrame;
        binding.llAtRemindAll.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AtEvent atEvent = new AtEvent();
                AtDataSpan mAtDataSpan = new AtDataSpan();
                // Type 1 with an empty uid marks a mention of everyone; the name is "@", the
                // group_all text and a trailing space.
                mAtDataSpan.setAtType(1);
                mAtDataSpan.setUid("");
                mAtDataSpan.setName("@" + getResources().getString(R.string.group_all) + " ");
                atEvent.setAtDataSpans(mAtDataSpan);
                LiveEventBus.get("atEvent", AtEvent.class).post(atEvent);
                finishActivity();
            }
        });
        binding.tbTitle.setOnLeftViewClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finishActivity();
            }
        });
        binding.rvGroupMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AtSelectGroupAdapter();
        binding.rvGroupMembers.setAdapter(mAdapter);
        groupId = getArguments().getString("groupId", "");
        OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) getLifecycleActivity(), groupId, new IConsumerWithHttpError<String>() {

            @Override
            public void onSuccess(String data) {
                // Gson returns null for an empty body, and a null detail leaves both lists and the
                // count label as they were.
                GroupDetail detail = new Gson().fromJson(data, GroupDetail.class);
                if (detail == null) {
                    return;
                }
                // Both lists are cleared first so a repeated success does not add the roster
                // twice.
                cacheMembers.clear();
                members.clear();
                // removeMyself edits the detail's own list and also rebuilds ids as a side effect.
                Collection<? extends GroupMember> users = removeMyself(detail.getUsers());
                cacheMembers.addAll(users);
                members.addAll(users);
                mAdapter.notifyDataSetChanged();
                // The count excludes the logged-in user: a group of 10 that includes them shows 9.
                binding.tvAtAll.setText("全体成员（" + cacheMembers.size() + ")");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        // Registered after mAdapter exists, because the watcher calls notifyDataSetChanged on it.
        addSearch();
    }

    private void addSearch() {
        includeSearch.editSearchContent.setHint(R.string.search_conditions);
        includeSearch.editSearchContent.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared at once on both paths, so a pending search starts from an empty list.
                members.clear();
                final String keyword = editable.toString();
                // An empty query restores the cached roster locally, with no network call.
                if (TextUtils.isEmpty(keyword)) {
                    members.addAll(cacheMembers);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                BaseOutInterfaceKt.searchUser(keyword, ids, new IConsumerWithError<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Replies for older text are dropped: typing "ab" then "abc" makes a late
                        // reply for "ab" do nothing.
                        if (!keyword.equals(includeSearch.editSearchContent.getText().toString())) {
                            return;
                        }
                        // Cleared again because an earlier reply for the same text may already
                        // have filled the list, e.g. typing "a", "ab", then "a" again lets two "a"
                        // replies arrive while the box reads "a".
                        members.clear();
                        List<User> userInfoList = new Gson().fromJson(data, new TypeToken<List<User>>() {
                        }.getType());
                        // Filtering cacheMembers by the returned ids, rather than showing the
                        // results directly, keeps roster order and drops any result that is not in
                        // this group.
                        List<String> imIds = new ArrayList<>();
                        for (User user : userInfoList) {
                            imIds.add(user.getId());
                        }
                        for (GroupMember member : cacheMembers) {
                            // Search results are matched by their id against the member's imid,
                            // not the member's id.
                            if (imIds.contains(member.getImid())) {
                                members.add(member);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // members was cleared when the text changed, so a failed search shows an
                        // empty list.
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }

        });

    }

    /**
     * Removes only the first member whose id equals the logged-in user id, editing the passed list
     * in place, then rebuilds ids from the remaining members' imids in list order and returns the
     * same list.
     */
    private Collection<? extends GroupMember> removeMyself(List<GroupMember> users) {
        for (int i = 0; i < users.size(); i++) {
            if (ImUtil.getUserId().equals(users.get(i).getId())) {
                users.remove(i);
                break;
            }
        }
        ids = new String[users.size()];
        for (int i = 0; i < users.size(); i++) {
            ids[i] = users.get(i).getImid();
        }
        return users;

    }

    /**
     * Reads the fragment's members list directly, so any change to that list must be followed by a
     * notify call.
     */
    private class AtSelectGroupAdapter extends RecyclerView.Adapter<MembersViewHolder> {

        @Override
        public MembersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAtMembersBinding binding = ItemAtMembersBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new MembersViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MembersViewHolder holder, int position) {
            String uid = members.get(position).getId();
            // The tag is cleared first so a recycled row cannot post the previous member until
            // this lookup succeeds.
            holder.itemViewBinding.rlMemberInfo.setTag(null);
            BaseOutInterfaceKt.getUser(uid).subscribe(new Consumer<User>() {
                @Override
                public void accept(final User user) throws Exception {
                    // A null user leaves the tag null, so tapping the row does nothing.
                    if (user == null) {
                        return;
                    }
                    holder.itemViewBinding.rlMemberInfo.setTag(user);
                    // The department line prefers the full department name, then the short one;
                    // with neither, the row gets a grey circular default avatar and a fixed
                    // invalid-user label.
                    if (!TextUtils.isEmpty(user.getFullDeptName())) {
                        ImageLoaderHelper.displayAvatar(getLifecycleActivity(), holder.itemViewBinding.ivHeadPic, user);
                        holder.itemViewBinding.tvCropName.setText(user.getFullDeptName());
                    } else if (!TextUtils.isEmpty(user.getDeptName())) {
                        ImageLoaderHelper.displayAvatar(getLifecycleActivity(), holder.itemViewBinding.ivHeadPic, user);
                        holder.itemViewBinding.tvCropName.setText(user.getDeptName());
                    } else {
                        GlideApp.with(getLifecycleActivity()).load(R.drawable.default_avatar_male)
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                                .into(holder.itemViewBinding.ivHeadPic);
                        holder.itemViewBinding.tvCropName.setText("无效用户");
                    }
                    holder.itemViewBinding.tvContactName.setText(user.getName());
                    holder.itemViewBinding.tvContactName.getPaint().setFakeBoldText(true);
                }
            }, RxUtil.createDefaultErrorHandler(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // The placeholder is drawn only when the holder still shows the member with
                    // this uid.
                    int pos = holder.getAdapterPosition();
                    // getAdapterPosition is NO_POSITION for a row no longer bound, and the bounds
                    // check covers a list shrunk by a search since the lookup began.
                    if (pos == RecyclerView.NO_POSITION || pos >= members.size()
                            || !TextUtils.equals(members.get(pos).getId(), uid)) {
                        return;
                    }
                    GlideApp.with(getLifecycleActivity()).load(R.drawable.default_avatar_male)
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                            .into(holder.itemViewBinding.ivHeadPic);
                    // The tag stays null here, so this placeholder row cannot be selected.
                    holder.itemViewBinding.tvContactName.setText("未知人员");
                    holder.itemViewBinding.tvContactName.getPaint().setFakeBoldText(true);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }

    /**
     * The click listener is installed once per holder and reads whatever user the latest bind
     * stored as the tag.
     */
    private class MembersViewHolder extends RecyclerView.ViewHolder {
        private ItemAtMembersBinding itemViewBinding;

        public MembersViewHolder(ItemAtMembersBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.itemViewBinding = itemViewBinding;
            itemViewBinding.rlMemberInfo.setOnClickListener(new ProtectOnClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    User user = (User) view.getTag();
                    if (user == null) {
                        return;
                    }
                    AtEvent atEvent = new AtEvent();
                    AtDataSpan mAtDataSpan = new AtDataSpan();
                    // Unlike the remind-all path, atType is left unset here; the uid is the user
                    // id turned into a string.
                    mAtDataSpan.setUid(user.getId() + "");
                    mAtDataSpan.setName("@" + user.getName() + " ");
                    atEvent.setAtDataSpans(mAtDataSpan);
                    LiveEventBus.get("atEvent", AtEvent.class).post(atEvent);
                    // Posting happens before finishActivity, so the event is sent while the screen
                    // still exists.
                    finishActivity();

                }
            });
        }
    }
}
