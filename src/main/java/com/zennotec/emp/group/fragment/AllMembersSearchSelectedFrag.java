/*
 * Lists the members already picked in a shared search selection (SearchStaticUtil.checked) and
 * lets the user remove them one by one. The adapter copies that collection when it is built. It
 * looks up each row's user through a per-adapter cache that falls back to a remote fetch. A delete
 * tap removes the member from both the copy and the shared collection. Every lookup subscription
 * goes into one CompositeDisposable, which is cleared when the view is destroyed; the title bar's
 * left button finishes the hosting activity.
 */
package com.zennotec.emp.group.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.group.databinding.FragDisGroupAllMembersSearchSelectedBinding;
import com.zennotec.emp.group.databinding.ItemMemberSearchSelectedBinding;
import com.zennotec.emp.group.util.BlackWhiteTransformation;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.util.SearchStaticUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllMembersSearchSelectedFrag extends ImBaseFragment<FragDisGroupAllMembersSearchSelectedBinding> {

    /**
     * Stores the bundle as the fragment arguments; this class itself reads no argument.
     */
    public static AllMembersSearchSelectedFrag newInstance(Bundle bundle) {
        AllMembersSearchSelectedFrag fragment = new AllMembersSearchSelectedFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private MemberAdapter mAdapter;
    /**
     * Collects the avatar and name lookups started in onBindViewHolder so they can all be dropped
     * together in onDestroyView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected Class<FragDisGroupAllMembersSearchSelectedBinding> getViewBindingClass() {
        return FragDisGroupAllMembersSearchSelectedBinding.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initEventAndData touches the binding, so it has to run once the view exists.
        initEventAndData(savedInstanceState);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllMembersSearchSelectedFrag.this.back();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerContent.setLayoutManager(layoutManager);
        // The adapter takes its snapshot of the checked members at this point, so later changes
        // made to that collection elsewhere are not shown.
        mAdapter = new MemberAdapter();
        binding.recyclerContent.setAdapter(mAdapter);
    }

    public void back() {
        finishActivity();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending lookups so late results do not write into views that are being
        // torn down, and it leaves the container usable if the view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }


    /**
     * Binds each selected GroupMember to a row with avatar, name and a delete button; it keeps its
     * own list in step with the shared checked collection.
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ContactHolder> {

        /**
         * Cache from uid to User, filled only by successful remote lookups and kept for the
         * adapter's lifetime.
         */
        private final Map<String, User> users = new HashMap<>();
        private final List<GroupMember> members;

        private MemberAdapter() {
            // A private copy, so the adapter's positions only change through the delete handler
            // below, which also updates notifyItemRemoved.
            members = new ArrayList<>(SearchStaticUtil.checked);
        }

        /**
         * On a cache hit this emits the stored User at once; on a miss it fetches remotely and
         * stores the result through map before emitting. For example, the first bind of "u1" goes
         * remote, and rebinding "u1" after scrolling is served from the map; two binds made before
         * the first reply arrives both go remote.
         */
        private Observable<User> getUser(String uid) {
            User user = users.get(uid);
            if (user == null) {
                return OutInterfaceUtilKt.getUserFromRemote(uid)
                        .map(new Function<User, User>() {
                            @Override
                            public User apply(User user) throws Exception {
                                users.put(uid, user);
                                return user;
                            }
                        });
            }
            return Observable.just(user);
        }

        @NonNull
        @Override
        public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent for layout params but does not attach, because
            // RecyclerView attaches the row itself.
            ItemMemberSearchSelectedBinding binding = ItemMemberSearchSelectedBinding.inflate(LayoutInflater.from(getLifecycleActivity()), parent, false);
            return new ContactHolder(binding);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
            ItemMemberSearchSelectedBinding binding = holder.binding;
            GroupMember member = members.get(position);
            final String uid = member.getImid();
            // The root is tagged with the uid so the asynchronous callbacks below can tell whether
            // this holder still shows the same member.
            binding.getRoot().setTag(uid);

            mDisposables.add(getUser(uid)
                    .subscribe(new Consumer<User>() {
                        @Override
                        public void accept(User user) throws Exception {
                            // The holder may have been recycled for another member before the
                            // lookup finished; in that case the late result is ignored.
                            if (binding.getRoot().getTag() != uid) {
                                return;
                            }

                            if (user != null) {
                                ImageLoaderHelper.displayAvatar(getLifecycleActivity(), binding.ivHead, user);
                            } else {
                                // With no user, a default avatar is drawn that MultiTransformation
                                // first turns grey and then crops to a circle, in that order.
                                GlideApp.with(getLifecycleActivity())
                                        .load(R.drawable.default_avatar_male)
                                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                                        .into(binding.ivHead);
                            }

                            binding.tvName.setText(user.getName());
                            binding.tvName.getPaint().setFakeBoldText(true);
                        }
                    }, RxUtil.createDefaultErrorHandler(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (binding.getRoot().getTag() != uid) {
                                return;
                            }
                            GlideApp.with(getLifecycleActivity())
                                    .load(R.drawable.default_avatar_male)
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlackWhiteTransformation(), new CircleCrop())))
                                    .into(binding.ivHead);
                            binding.tvName.setText("未知人员");
                            binding.tvName.getPaint().setFakeBoldText(true);
                        }
                    })));

            // The listener reads the member from the tag, so a rebound row deletes the member it
            // currently shows.
            binding.ivDelete.setTag(member);
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupMember oldMember = (GroupMember) v.getTag();
                    // The index is taken before removal because notifyItemRemoved needs the old
                    // position; e.g. for [A, B, C], deleting B gives index 1, leaves [A, C] and
                    // animates only row 1.
                    int index = members.indexOf(oldMember);
                    members.remove(oldMember);
                    // The member is also removed from the shared checked collection so the rest of
                    // the selection flow no longer sees it.
                    SearchStaticUtil.checked.remove(oldMember);
                    mAdapter.notifyItemRemoved(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        class ContactHolder extends RecyclerView.ViewHolder {

            ItemMemberSearchSelectedBinding binding;

            public ContactHolder(ItemMemberSearchSelectedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
