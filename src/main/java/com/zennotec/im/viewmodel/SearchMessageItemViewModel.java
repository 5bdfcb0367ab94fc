/*
 * Binds message search results to conversation-style list rows, each showing a title, avatar,
 * content preview and time, and opens the matching chat on tap. onBindViewHolder hides the row
 * widgets a search hit does not use and calls setTitle for the name. It then starts asynchronous
 * user, group or public-account lookups, chosen by conversation type. Because rows are recycled,
 * each view is tagged with the id it is waiting for, and a callback writes to the view only if
 * that tag still matches. Titles resolved once are cached by target id in messageTitles, which all
 * rows share.
 */
package com.zennotec.im.viewmodel;

import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumerWithParams;

import com.google.gson.Gson;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.helper.conversation.SystemConversationHelper;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The adapter keeps the caller's list as given, and getItemCount reads its current size.
 */
public class SearchMessageItemViewModel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The fragment supplies the Context for inflating and string lookup, the Activity for group
     * lookups and chat navigation, and the owner for avatar loading.
     */
    private Fragment fragment;
    private List<SearchMsgResult> searchMsgResults;

    //缓存消息标题
    private ArrayMap<String, String> messageTitles = new ArrayMap<>();

    public SearchMessageItemViewModel(Fragment fragment, List<SearchMsgResult> searchMsgResults) {
        this.fragment = fragment;
        this.searchMsgResults = searchMsgResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // rows itself. viewType is ignored because there is one row layout.
        ListMessgItemBinding binding = ListMessgItemBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
        return new MsgViewHolder(binding);
    }

    /**
     * Title by type: SINGLE uses the user name and MUC the group name. SYSTEM gets a fixed
     * broadcast label, APP the public-account name, and any other type an unknown-message label.
     * Async results are cached even if the row has since been rebound, so a later bind of the same
     * target is immediate.
     */
    private void setTitle(final TextView tv, final SearchMsgResult message) {

        String targetId = message.getTargetId();
        ConversationType conversationType = message.getConversationType();

        //若有已缓存标题，则使用
        if (messageTitles.containsKey(targetId)) {
            // The tag is set even on a cache hit, so any callback still pending from an earlier
            // bind of this recycled view sees a different id and leaves the text alone.
            tv.setTag(targetId);
            tv.setText(messageTitles.get(targetId));
            return;
        }

        //否则重新查询
        tv.setTag(targetId);
        if (conversationType == ConversationType.SINGLE) {
            Observable<User> user = BaseOutInterfaceKt.getUser(targetId);
            // When getUser returns null, no lookup starts and the TextView keeps the text it
            // already had.
            if (user != null) {
                user.subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        messageTitles.put(user.getId(), user.getName());
                        if (tv.getTag().equals(user.getId())) {
                            tv.setText(user.getName());
                        }
                    }
                }, RxUtil.createDefaultErrorHandler(null));
            }
        } else if (conversationType == ConversationType.MUC) {
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) fragment.getActivity(), targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String s) {
                    // The group detail arrives as JSON and is parsed with Gson. A null parse
                    // result neither caches a title nor sets text.
                    GroupDetail detail = new Gson().fromJson(s, GroupDetail.class);
                    if (detail != null) {
                        messageTitles.put(detail.getId(), detail.getName());
                    }
                    if (detail != null && detail.getId().equals(tv.getTag())) {
                        tv.setText(detail.getName());
                    }
                }

                @Override
                public void onError(int i, String s, String params) {
                    // The third callback argument is compared with the tag, so it stands for the
                    // requested id. On failure the row shows a generic group label, and nothing is
                    // cached, so a later bind tries again.
                    if (params.equals(tv.getTag())) {
                        tv.setText("群组");
                    }
                }
            });
        } else if (conversationType == ConversationType.SYSTEM) {
            // System conversations need no lookup: the localized broadcast label is cached and
            // shown at once.
            messageTitles.put(targetId, fragment.getContext().getString(R.string.broadcast_msg));
            tv.setText(fragment.getContext().getString(R.string.broadcast_msg));
        } else if (conversationType == ConversationType.APP) {
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String s) {
                    if (s != null) {
                        ImPublicInfo info = new Gson().fromJson(s, ImPublicInfo.class);
                        if (info != null) {
                            // The title is cached under the id from the response, not under
                            // targetId, so later cache hits depend on the two being equal.
                            messageTitles.put(info.getmCid(), info.getName());
                            if (info.getmCid().equals(tv.getTag())) {
                                tv.setText(info.getName());
                            }
                        }
                    }
                }

                @Override
                public void onError(int i, String s, String s1) {
                    if (s1.equals(tv.getTag())) {
                        // Failure shows the notification label without caching it, so the next
                        // bind looks the account up again.
                        tv.setText(tv.getContext().getString(R.string.notification_msg));
                    }
                }
            });
        } else {
            // The label is cached too, so later binds of this target take the cache branch.
            messageTitles.put(targetId, fragment.getContext().getString(R.string.unknown_msg));
            tv.setText(fragment.getContext().getString(R.string.unknown_msg));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only MsgViewHolder instances.
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;

        SearchMsgResult searchMsgResult = searchMsgResults.get(position);
        // A null entry returns early, leaving the recycled row showing whatever it was last bound
        // to.
        if (searchMsgResult == null) {
            return;
        }
        //搜索结果条目不能滑动

        msgViewHolder.itemView.swipe.setSwipeEnabled(false);
        // Each bind hides every indicator the search row does not use, so a recycled row never
        // shows stale state.
        msgViewHolder.itemView.ivMeeting.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMuted.setVisibility(View.GONE);
        msgViewHolder.itemView.tvDel.setVisibility(View.GONE);
        msgViewHolder.itemView.tvTop.setVisibility(View.GONE);
        msgViewHolder.itemView.tvMsgRemind.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMsgState.setVisibility(View.GONE);

        String targetId = searchMsgResult.getTargetId();
        setTitle(msgViewHolder.itemView.tvMsgName, searchMsgResult);
        // Clearing the tag means a sender lookup still pending from an earlier MUC or SYSTEM bind
        // cannot prefix this row's content.
        msgViewHolder.itemView.tvMsgContent.setTag(null);
        final ConversationType type = searchMsgResult.getConversationType();
        if (type == ConversationType.SINGLE) {
            // One-to-one rows tag the avatar with the peer id and show the content without a
            // sender prefix.
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            BaseOutInterfaceKt.getUser(targetId).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (user != null && user.getId().equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayAvatar(fragment, msgViewHolder.itemView.ivHeadImg, user);
                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));

            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
        } else if (type == ConversationType.MUC) {
            // Plain content shows first. When the sender arrives and the tag still matches, it
            // becomes "name:content"; for sender "Ann" and content "hi" that gives "Ann:hi".
            msgViewHolder.itemView.tvMsgContent.setTag(searchMsgResult.getSenderUserId());
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            BaseOutInterfaceKt.getUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {

                    if (user != null) {
                        if (user != null && user.getId().equals(msgViewHolder.itemView.tvMsgContent.getTag())) {
                            String senderPrefix = user.getName() + ":";
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(senderPrefix);
                            builder.append(searchMsgResult.getContent());
                            msgViewHolder.itemView.tvMsgContent.setText(builder);
                        }

                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));
            // The group icon is loaded only if the returned group id matches the avatar tag.
            // Errors leave the avatar as it was.
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) fragment.getActivity(), targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String s) {
                    GroupDetail detail = new Gson().fromJson(s, GroupDetail.class);
                    if (detail != null && detail.getId().equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayGroupAvatar(fragment, detail != null ? detail.getIcon() : null, msgViewHolder.itemView.ivHeadImg);
                    }
                }

                @Override
                public void onError(int i, String s, String params) {
                }
            });
        } else if (type == ConversationType.SYSTEM) {
            // System rows use the same sender-prefix logic as group rows.
            msgViewHolder.itemView.tvMsgContent.setTag(searchMsgResult.getSenderUserId());
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            BaseOutInterfaceKt.getUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (user != null) {
                        if (user != null && user.getId().equals(msgViewHolder.itemView.tvMsgContent.getTag())) {
                            String senderPrefix = user.getName() + ":";
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(senderPrefix);
                            builder.append(searchMsgResult.getContent());
                            msgViewHolder.itemView.tvMsgContent.setText(builder);
                        }

                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));
            // A null tag makes any pending group or app avatar callback for this view fail its
            // match. The avatar comes from SystemConversationHelper by target id and is passed for
            // both image arguments.
            msgViewHolder.itemView.ivHeadImg.setTag(null);
            ImageLoaderHelper.displayAvatar(fragment.getContext(), msgViewHolder.itemView.ivHeadImg, SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()), SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()));

        } else if (type == ConversationType.APP) {

            // App rows show content without a sender prefix.
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String s) {
                    // The captured targetId is checked against the tag before parsing, so stale
                    // responses are dropped without parsing.
                    if (!targetId.equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        return;
                    }
                    ImPublicInfo info = new Gson().fromJson(s, ImPublicInfo.class);
                    // A null parse result passes a null icon, the same as the error path below.
                    ImageLoaderHelper.displayAppAvatar(fragment, info != null ? info.getIcon() : null, msgViewHolder.itemView.ivHeadImg);
                }

                @Override
                public void onError(int i, String s, String s1) {
                    if (targetId.equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayAppAvatar(fragment, null, msgViewHolder.itemView.ivHeadImg);
                    }
                }
            });
        }

        // The message timestamp is formatted by MsgUtil.getRecentContactTime.
        msgViewHolder.itemView.tvMsgTime.setText(MsgUtil.getRecentContactTime(searchMsgResult.getTs()));

        // The click listener is replaced on every bind and captures this bind's targetId, type and
        // message id. A tap therefore opens the chat for the row's current result.
        msgViewHolder.itemView.layMsgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivityWithClear(ChattingAty.newInstance(fragment.getActivity(),
                        targetId, type, searchMsgResult.getMessageId(), false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchMsgResults.size();
    }

    /**
     * The binding is stored in a field named itemView, which hides RecyclerView.ViewHolder's own
     * itemView View. Inside this adapter, itemView means the binding.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        ListMessgItemBinding itemView;

        public MsgViewHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            // The constructor accepts any ViewBinding but casts it, so only a ListMessgItemBinding
            // may be passed.
            itemView = (ListMessgItemBinding) binding;
        }
    }
}
