/*
 * Backs a grid of group members. Each cell is either a real member, whose name and avatar come
 * from an asynchronous remote user lookup, or an action cell marked by the ADD or DEL sentinel id.
 * getView binds each cell, tags the cell's frame with its position and sends clicks to
 * gridLayOnClick. That handler either picks contacts and joins them to the group, opens the member
 * deletion screen, or opens a chat or profile as configured. setMemberIds supplies the displayed
 * list and creator id, and setAllMembers supplies the full membership used to filter out people
 * already in the group. Pending lookups collect in one CompositeDisposable, which is cleared when
 * a LifecycleOwner host activity is destroyed.
 */
package com.zennotec.emp.group.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.CellMemberGridItemBinding;
import com.zennotec.emp.group.util.BlackWhiteTransformation;
import com.zennotec.emp.group.util.ConfigUtil;
import com.zennotec.emp.group.viewmodel.DisGroupViewModel;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends BaseAdapter {

    /**
     * Displayed cells, including any ADD or DEL sentinel entries; getCount, getItem, getView and
     * the click handlers all index into this list by position.
     */
    List<GroupMember> members = new ArrayList<GroupMember>();
    /**
     * Full group membership, which can differ from the displayed cells; it is only stored and
     * returned here.
     */
    List<GroupMember> allMembers = new ArrayList<GroupMember>();
    private Activity activity;
    private String groupId;
    private String uid;
    private int mSize;
    /**
     * Compared with each member id to show the creator badge; it starts empty until setMemberIds
     * supplies the real id.
     */
    private String creatorId = "";//群主id
    /**
     * Ids of allMembers with null entries skipped; passed to the contact picker and removed from
     * its result so existing members are not re-added.
     */
    private List<String> allMembersId = new ArrayList<>();
    /**
     * Sentinel values matched against GroupMember.getId() to turn a cell into a delete or add
     * action instead of a person.
     */
    public static final String DEL = "delMember";
    public static final String ADD = "addMember";
    private DisGroupViewModel viewModel;
    private String id;
    /** The rows' user lookups, disposed when the activity is destroyed. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MemberAdapter(Activity act, String groupId, String uid, DisGroupViewModel groupViewModel) {
        this.activity = new WeakReference<Activity>(act).get();
        this.uid = uid;
        this.groupId = groupId;
        this.viewModel = groupViewModel;
        // Lookups are only cancelled on destroy when the activity exposes a lifecycle; otherwise
        // they run until they complete.
        if (act instanceof LifecycleOwner) {
            ((LifecycleOwner) act).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // clear() disposes every pending lookup but leaves the container usable.
                    disposables.clear();
                }
            });
        }
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the grid only changes
     * when the caller refreshes it.
     */
    public void setMemberIds(List<GroupMember> ids, String creatorImid, String id) {
        members = ids;
        creatorId = creatorImid;
        this.id = id;
    }

    /**
     * Rebuilds allMembersId from scratch so it always mirrors the latest list passed in.
     */
    public void setAllMembers(List<GroupMember> allM) {
        allMembers = allM;
        allMembersId.clear();
        for (int i = 0; i < allM.size(); i++) {
            GroupMember member = allM.get(i);
            if (member != null) allMembersId.add(member.getImid());
        }

    }

    public List<GroupMember> getAllMembers() {
        return allMembers;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View mMemView;
        CellMemberGridItemBinding itemView;
        // A new cell stores its binding in a MemberHolder tag, and a recycled cell reads it back,
        // so inflation happens once per view.
        if (convertView == null) {

            itemView = CellMemberGridItemBinding.inflate(LayoutInflater.from(activity), parent, false);
            mMemView = itemView.getRoot();
            MemberHolder holder = new MemberHolder(itemView);
            mMemView.setTag(holder);
        } else {
            mMemView = convertView;
            MemberHolder holder = (MemberHolder) mMemView.getTag();
            itemView = holder.itemView;
        }
        // Both icons are reset because a recycled cell may still show them from an earlier
        // position; the creator badge is set again later by the async lookup.
        itemView.ivDelMember.setVisibility(View.GONE);
        itemView.ivCreator.setVisibility(View.GONE);
        // The position tag is read both by the click handler and by the lookup callback, which
        // uses it to spot a cell that has been reused.
        itemView.flDisGroupMember.setTag(position);
        GroupMember member = members.get(position);
        if (ADD.equals(member.getId())) {
            ImageLoaderHelper.displayAvatar(activity.getApplicationContext(), itemView.ivHeadPic,
                    R.mipmap.ic_group_add, R.mipmap.ic_group_add);
            itemView.tvHeadPicName.setText("添加");

        } else if (DEL.equals(member.getId())) {
            ImageLoaderHelper.displayAvatar(activity.getApplicationContext(), itemView.ivHeadPic,
                    R.mipmap.ic_group_del, R.mipmap.ic_group_del);

            itemView.tvHeadPicName.setText("删除");
        } else {
            // Real members get placeholder-free binding here; their name and avatar arrive later
            // from the remote lookup.
            initUserInfo(itemView, position);
        }
        // The listener reads the position from the tag at click time rather than capturing it, so
        // it stays correct after reuse.
        itemView.flDisGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridLayOnClick(view);
            }
        });

        return mMemView;
    }

    /**
     * The user is fetched remotely for each bind; the result is applied on the main thread until
     * the activity is destroyed.
     */
    public void initUserInfo(CellMemberGridItemBinding itemView, Integer position) {
        // This local uid is the member's id and hides the uid field for the rest of the method.
        final String uid = members.get(position).getId();


        // Each bind adds another subscription. Lookups for cells that have since been recycled
        // still finish, but the tag check below throws away their results.
        disposables.add(OutInterfaceUtilKt.getUserFromRemote(uid).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<User>() {
                    public void accept(User member) throws Exception {
                        // 列表项已被复用到其他位置时不再更新
                        Object itemPos = itemView.flDisGroupMember.getTag();
                        // Example: a cell bound for position 2 is reused for position 5 before the
                        // reply arrives, so its tag now holds 5 and the reply for 2 is ignored.
                        if (itemPos == null || ((Integer) itemPos).intValue() != position) {
                            return;
                        }

                        if (member != null) {
                            ImageLoaderHelper.displayAvatar(activity, itemView.ivHeadPic, member);
                        } else {
                            // A null user falls back to the default avatar drawn grayscale and
                            // circle-cropped, the same look as the error path.
                            GlideApp.with(activity).load(
                                    R.drawable.default_avatar_male)
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                                            new BlackWhiteTransformation(), new CircleCrop())))
                                    .into(itemView.ivHeadPic);
                        }
                        itemView.tvHeadPicName.setText(member != null ? member.getName() : "未知人员");
                        // The badge is set explicitly either way because the cell may be recycled
                        // from the creator's position.
                        if (creatorId.equals(uid)) {
                            itemView.ivCreator.setVisibility(View.VISIBLE);

                        } else {
                            itemView.ivCreator.setVisibility(View.GONE);
                        }

                    }
                }, RxUtil.createDefaultErrorHandler(new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // On a lookup error the cell shows the same fallback avatar and
                        // unknown-person label as for a null user.
                        GlideApp.with(activity).load(R.drawable.default_avatar_male)
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                                        new BlackWhiteTransformation(), new CircleCrop())))
                                .into(itemView.ivHeadPic);
                        itemView.tvHeadPicName.setText("未知人员");
                        if (creatorId.equals(uid)) {
                            itemView.ivCreator.setVisibility(View.VISIBLE);
                        } else {
                            itemView.ivCreator.setVisibility(View.GONE);
                        }

                    }

                })));

    }

    public void gridLayOnClick(View view) {
        // The position comes from the tag set in getView, so it matches the cell's current
        // binding.
        int pos = (Integer) view.getTag();
        GroupMember member = members.get(pos);
        if (ADD.equals(member.getId())) {
            // The current member ids are passed to the contact picker, and the callback gets back
            // the chosen ids.
            BaseOutInterfaceKt.selectContactsUsers(allMembersId, new IConsumer<List<String>>() {
                @Override
                public void onComplete(List<String> names) {
                    //过滤已经在群组内成员
                    names.removeAll(allMembersId);
                    // The picks are empty here when every chosen contact was already a member; the
                    // user is told and no request is sent.
                    if (names.isEmpty()) {
                        ToastUtil.shortShow("选中人员已经在群组");
                        return;
                    }
                    // Joins the new ids into the existing group; on success a closeAty event is
                    // posted before chat type 3 opens for the group.
                    viewModel.createOrJoinGroup(names, null, groupId, new IConsumerWithHttpError<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LiveEventBus.get("closeAty").post(new Object());
                            BaseOutInterfaceKt.toChattingAty(groupId, 3);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.shortShow(msg);
                        }
                    });
                }
            });

        } else if (DEL.equals(member.getId())) {
            // Opens the all-members screen in delete mode for this group instead of deleting
            // anything here.
            Intent delIntent = new Intent(activity, DisGroupAllMembersAty.class);
            delIntent.putExtra("groupId", groupId);
            delIntent.putExtra("delete", true);
            delIntent.putExtra("canDel", true);
            ActivityUtils.startActivity(delIntent);
        } else {
            // Any configured rule other than "toChatting" falls through to the member's profile.
            String rule = ConfigUtil.disgroupRouteTo(activity.getApplicationContext());
            if ("toChatting".equals(rule)) {
                toChattingAty(pos);
            } else {
                toUserInfo(pos);
            }
        }

    }

    private void toChattingAty(int pos) {
        // Guards against a stale position when the list was replaced after the click was set up.
        if (pos >= members.size()) {
            return;
        }
        // Opens a one-to-one chat, type 1, keyed by the member's id.
        BaseOutInterfaceKt.toChattingAty(members.get(pos).getId(), 1);

    }

    private void toUserInfo(int pos) {
        if (pos >= members.size()) {
            return;
        }
        String uid = members.get(pos).getId();

        BaseOutInterfaceKt.toUserInfo(activity, uid);
    }

    /**
     * Kept as the cell view's tag so getView can reuse the binding of a recycled cell.
     */
    class MemberHolder {
        public MemberHolder(CellMemberGridItemBinding view) {
            itemView = view;
        }

        CellMemberGridItemBinding itemView;

    }

}
