/*
 * Backs a selectable list of member ids for a picker. Each id is wrapped in a GroupMucMember that
 * holds a checked flag, a checkable flag (false for ids in the do-not-check list) and the user
 * data found by a synchronous ServiceImport lookup. The set of selected ids is the source of
 * truth: onBindViewHolder copies it into each row's checked flag, and row clicks toggle ids in and
 * out of it. Clicks enforce a cap that also counts uncheckable members, then report the set to the
 * listener. setMemberChangeListener must be called before setSelectedMembers or any click, because
 * both call the listener without a null check.
 */
package com.zennotec.emp.group.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.data.GroupMucMember;
import com.zennotec.emp.group.databinding.FragGroupMembersSelectItemBinding;
import com.zennotec.emp.group.service.ServiceImport;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {

    /**
     * Static, so setMaxSelectedCount changes the cap for every instance of this adapter, including
     * ones created later.
     */
    private static int MAX_INVITE_COUNT = 70000- 30679;
    private List<GroupMucMember> mValues;
    /**
     * User records found while wrapping ids; ids with no lookup result are listed but left out of
     * this set.
     */
    private HashSet<User> users = new HashSet<User>();
    private IGroupMemberSelectChange listener;
    /**
     * Running count of toggles compared with the set size to decide whether the set can be
     * reported as is.
     */
    private AtomicInteger selectedCount = new AtomicInteger(0);
    /**
     * Size of the do-not-check list, counted against the cap even for ids that are not in the
     * members list.
     */
    private int uncheckableCount = 0;
    /**
     * Selected member ids; it survives setMembers calls, so selections carry over by id.
     */
    private HashSet<String> selectedMembers = new HashSet<String>(8);
    final private Fragment fragment;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private FragGroupMembersSelectItemBinding itemBinding;

    public MyItemRecyclerViewAdapter(Fragment context, List<String> members,List<String> doNotCheckAbles) {
        fragment = context;
        mValues = warpMucMember(members,doNotCheckAbles);
    }

    private List<GroupMucMember> warpMucMember(List<String> members, List<String> doNotCheckAbles) {
        // A null list returns empty without clearing users or updating uncheckableCount.
        if (members == null) {
            return new ArrayList<>();
        }
        users.clear();
        ArrayList<GroupMucMember> groupMembers = new ArrayList<>();
        uncheckableCount = (doNotCheckAbles == null) ? 0 : doNotCheckAbles.size();
        for (String imid : members) {
            // A row is checkable unless its id appears in a non-empty do-not-check list.
            boolean checkable = (doNotCheckAbles == null || doNotCheckAbles.size() <= 0 || !doNotCheckAbles.contains(imid));
            GroupMucMember user = new GroupMucMember(imid, false, checkable);
            groupMembers.add(user);
            // Synchronous lookup; ids without a result still get a row, just with no user
            // attached.
            User info = ServiceImport.getUserById(imid);
            if (info != null) {
                users.add(info);
                user.setUser(info);
            }

        }
        return groupMembers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = FragGroupMembersSelectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GroupMucMember imid = mValues.get(position);
        // Taking the checked flag from the set keeps rebound rows consistent after scrolling or
        // after the list is rebuilt.
        if(selectedMembers.contains(imid.getMemberId())){
            imid.setChecked(true);
        }else{
            imid.setChecked(false);
        }
        User user = ServiceImport.getUserById(imid.getMemberId());
        if (user != null) {
            holder.bindingView.tvDepartName.setText(user.getDeptName());
            holder.bindingView.tvContactName.setText(user.getName());
            if(!TextUtils.isEmpty(user.getMobile())){
                holder.bindingView.tvSearchMatch.setVisibility(View.VISIBLE);
                holder.bindingView.tvSearchMatch.setText(user.getMobile());
            } else {
                holder.bindingView.tvSearchMatch.setText("");
                holder.bindingView.tvSearchMatch.setVisibility(View.GONE);
            }
            int sex = user.getSex();
            ImageLoaderHelper.displayAvatar(fragment , holder.bindingView.ivHeadPic, user.getIcon(),
                    ImageLoaderHelper.getDefaultAvatar(sex));
        }
        Boolean checkAble = imid.getCheckable();
        holder.bindingView.cbSelect.setEnabled(checkAble);
        holder.bindingView.cbSelect.setChecked(imid.getChecked());
        // The click listener set up in ViewHolder reads the wrapped member from this tag.
        holder.bindingView.rlMemberInfo.setTag(imid);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Rebuilds the wrappers without notifying the view and without clearing the selection set.
     */
    public void setMembers(List<String> users ,List<String> doNotCheckAbles) {
        mValues = warpMucMember(users,doNotCheckAbles);
    }


    /**
     * Uses the given list as is; users and uncheckableCount are left unchanged.
     */
    public void setMembers(List<GroupMucMember> users) {
        this.mValues = users;
    }

    public void setMemberChangeListener(IGroupMemberSelectChange membersChanged) {
        this.listener = membersChanged;
    }

    public void setMaxSelectedCount(int count) {
        MAX_INVITE_COUNT = count;
    }

    public HashSet<User> getUsers() {
        return users;
    }

    public List<GroupMucMember> getMembers(){return mValues;}

    /**
     * Merges the given ids into the current selection rather than replacing it, then reports the
     * result.
     */
    public void setSelectedMembers(HashSet<String> members){
        selectedMembers.addAll(members);
        listener.selectMembersChange(selectedMembers);
    }

    private HashSet<String> getSelectedMembers(){
        // Rebuilds the set from the rows' checked flags, so only ids present in mValues stay
        // selected.
        selectedMembers.clear();
        for (GroupMucMember member : mValues) {
            if(member.getChecked()){
                selectedMembers.add(member.getMemberId());
            }
        }
        return selectedMembers;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FragGroupMembersSelectItemBinding bindingView;
        public ViewHolder(FragGroupMembersSelectItemBinding binding) {
            super(binding.getRoot());
            bindingView = binding;
            binding.rlMemberInfo.setOnClickListener(new ProtectOnClickListener() {

                @Override
                protected void onSingleClick(View v) {
                    GroupMucMember user = (GroupMucMember) v.getTag();
                    // Rows for uncheckable members ignore clicks entirely.
                    if (!user.getCheckable()) {
                        return;
                    }
                    Boolean checked = user.getChecked();


                    //已选中的人数超过最大邀请值
                    if ((selectedMembers.size() +uncheckableCount)>= MAX_INVITE_COUNT && !checked) {
                        // Only adding is blocked. Example: with a cap of 3 and one uncheckable
                        // member, two picks make 2+1 ≥ 3, so a third pick is refused while
                        // unchecking still works.
                        ToastUtil.show(fragment.getContext().getString(R.string.imessage_video_meeting_invite_over_max));
                        return;
                    }
                    //修改了checkbox的check状态
                    boolean newChecked = !checked;
                    // The model and the checkbox are updated directly so the row changes without a
                    // rebind.
                    user.setChecked(newChecked);
                    bindingView.cbSelect.setChecked(newChecked);
                    String imid = user.getMemberId();
                    // 勾选
                    if (newChecked) {
                        selectedMembers.add(imid);
                    } else { // 取消勾选
                        selectedMembers.remove(imid);
                    }
                    // Example: after setSelectedMembers adds two ids, the first pick gives a count
                    // of 1 against a set size of 3. The set is then rebuilt from the checked flags
                    // before it is reported.
                    int count = newChecked ? selectedCount.incrementAndGet() : selectedCount.decrementAndGet();
                    if (count == selectedMembers.size()) {
                        listener.selectMembersChange(selectedMembers);
                    } else {
                        listener.selectMembersChange(getSelectedMembers());
                    }
                }
            });
        }


    }
}
