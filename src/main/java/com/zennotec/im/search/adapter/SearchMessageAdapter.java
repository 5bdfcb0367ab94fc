/*
 * Binds message search results from many conversations into rows that reuse the conversation list
 * item, with its swipe, delete, pin, mute and status controls hidden. Each bind fills the title
 * through setTitle, which caches names per conversation target id in messageTitles. It then loads
 * the avatar and content by conversation type, through user, group and public-account lookups that
 * reply later. Because holders are recycled, each async reply checks a view tag set during the
 * bind and writes only if the tag still names the same id. Tapping a row opens the chat for that
 * conversation at the matched message id.
 */
package com.zennotec.im.search.adapter;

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

public class SearchMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<SearchMsgResult> searchMsgResults;
    private Fragment fragment;
    /**
     * Filled only by setTitle and never cleared here, so a name found once is reused for every
     * later row of the same conversation; failed lookups show fallback text without caching it, so
     * the next bind asks again.
     */
    private ArrayMap<String, String> messageTitles = new ArrayMap<>();//key是会话目标id,value是群名，人名，公众号名

    /**
     * The fragment supplies the context for inflating and strings, the host activity for group
     * lookups and the chat launch, and the owner for image loading.
     */
    public SearchMessageAdapter(Fragment fragment, List<SearchMsgResult> searchMsgResults) {
        this.fragment = fragment;
        this.searchMsgResults = searchMsgResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves adding the view to RecyclerView.
        ListMessgItemBinding listMessgItemBinding = ListMessgItemBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
        return new MsgViewHolder(listMessgItemBinding);
    }

    /**
     * Fills the title from the cache or starts a lookup chosen by conversation type. The tag is
     * set to the target id first, before any request, and a reply only writes the text if its id
     * still equals the tag.
     */
    private void setTitle(TextView tv, SearchMsgResult message) {
        String targetId = message.getTargetId();
        ConversationType conversationType = message.getConversationType();
        // Example: a holder bound to conversation A is recycled for B before A's name returns; the
        // tag is now B, so A's reply is cached but not shown. Setting the tag ahead of the cache
        // return matters too, since a cache hit must still invalidate replies pending from the
        // holder's previous binding.
        tv.setTag(targetId);
        if (messageTitles.containsKey(targetId)) {
            tv.setText(messageTitles.get(targetId));
            return;
        }
        if (conversationType == ConversationType.SINGLE) {
            // A null Observable means no lookup is made and the title text is left as it is.
            Observable<User> user = BaseOutInterfaceKt.getUser(targetId);
            if (user != null) {
                user.subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // The name is cached even when the row has moved on, so a later bind of
                        // the same conversation hits the cache.
                        messageTitles.put(user.getId(), user.getName());
                        if (tv.getTag().equals(user.getId())) {
                            tv.setText(user.getName());
                        }

                    }
                }, RxUtil.createDefaultErrorHandler(null));
            }

        } else if (conversationType == ConversationType.MUC) {
            // The cast requires the fragment to be hosted by an AppCompatActivity; any other host
            // throws ClassCastException here.
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) fragment.getActivity(), targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    // Gson returns null for a null or empty reply, which the null checks below
                    // turn into a no-op.
                    GroupDetail groupDetail = new Gson().fromJson(data, GroupDetail.class);
                    if (groupDetail != null) {
                        messageTitles.put(groupDetail.getId(), groupDetail.getName());
                    }
                    if (groupDetail != null && groupDetail.getId().equals(tv.getTag())) {
                        tv.setText(groupDetail.getName());
                    }
                }

                @Override
                public void onError(int code, String msg, String params) {
                    // The error reply is matched against the tag through params; the fallback
                    // group label is shown but not cached.
                    if (params.equals(tv.getTag())) {
                        tv.setText("群组");
                    }
                }
            });

        } else if (conversationType == ConversationType.SYSTEM) {
            messageTitles.put(targetId, fragment.getContext().getString(R.string.broadcast_msg));
            tv.setText(fragment.getContext().getString(R.string.broadcast_msg));
        } else if (conversationType == ConversationType.APP) {
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    if (data != null) {
                        ImPublicInfo info = new Gson().fromJson(data, ImPublicInfo.class);
                        if (info != null) {
                            // Public accounts are cached under the mCid from the reply, which is
                            // also the id the stale check compares with the tag.
                            messageTitles.put(info.getmCid(), info.getName());
                            if (info.getmCid().equals(tv.getTag())) {
                                tv.setText(info.getName());
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String msg, String params) {
                    if (params.equals(tv.getTag())) {
                        tv.setText(tv.getContext().getString(R.string.notification_msg));
                    }
                }
            });
        } else {
            messageTitles.put(targetId, fragment.getContext().getString(R.string.unknown_msg));
            tv.setText(fragment.getContext().getString(R.string.unknown_msg));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MsgViewHolder.
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
        SearchMsgResult searchMsgResult = searchMsgResults.get(position);
        // A null entry returns before any view is reset, so the row keeps whatever the recycled
        // holder last showed.
        if (searchMsgResult == null)
            return;
        // These controls belong to the shared conversation list layout; turning them off on every
        // bind keeps each holder a plain search row whatever the layout defaults are.
        msgViewHolder.itemView.swipe.setSwipeEnabled(false);
        msgViewHolder.itemView.ivMeeting.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMuted.setVisibility(View.GONE);
        msgViewHolder.itemView.tvDel.setVisibility(View.GONE);
        msgViewHolder.itemView.tvTop.setVisibility(View.GONE);
        msgViewHolder.itemView.tvMsgRemind.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMsgState.setVisibility(View.GONE);
        String targetId = searchMsgResult.getTargetId();

        //显示消息标题
        setTitle(msgViewHolder.itemView.tvMsgName, searchMsgResult);
        // Clearing the content tag stops a sender lookup still pending from this holder's earlier
        // group or system binding from prefixing a name here; SINGLE and APP rows keep the null
        // tag, and equals(null) is false for any user id.
        msgViewHolder.itemView.tvMsgContent.setTag(null);

        ConversationType type = searchMsgResult.getConversationType();
        if (type == ConversationType.SINGLE) {

            // The avatar tag lets the reply below skip if the holder was rebound to another
            // conversation first.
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
            //显示消息内容
            msgViewHolder.itemView.tvMsgContent.setTag(searchMsgResult.getSenderUserId());
            // Group rows show the content at once, then "sender name:content" when the sender
            // lookup returns.
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            // Example: content "hi" from a sender named Bob ends as "Bob:hi"; if the holder was
            // rebound first, the tag no longer equals the sender id and the plain text stays.
            BaseOutInterfaceKt.getUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (user != null && user != null && user.getId().equals(msgViewHolder.itemView.tvMsgContent.getTag())) {
                        String name = user.getName() + ":";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(name);
                        spannableStringBuilder.append(searchMsgResult.getContent());
                        msgViewHolder.itemView.tvMsgContent.setText(spannableStringBuilder);
                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));

            //加载头像
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);

            // The group icon is shown only when the parsed id still matches the avatar tag; the
            // same AppCompatActivity cast precondition as in setTitle applies.
            OutInterfaceUtilKt.getGroupDetail((AppCompatActivity) fragment.getActivity(), targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    GroupDetail groupDetail = new Gson().fromJson(data, GroupDetail.class);
                    if (groupDetail != null && groupDetail.getId().equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayGroupAvatar(fragment, groupDetail != null ? groupDetail.getIcon() : null, msgViewHolder.itemView.ivHeadImg);
                    }
                }

                @Override
                public void onError(int code, String msg, String params) {

                }
            });
        } else if (type == ConversationType.SYSTEM) {
            // System rows prefix the sender name the same way as group rows, guarded by the same
            // content tag.
            msgViewHolder.itemView.tvMsgContent.setTag(searchMsgResult.getSenderUserId());
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            BaseOutInterfaceKt.getUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (user != null && user.getId().equals(msgViewHolder.itemView.tvMsgContent.getTag())) {
                        String name = user.getName() + ":";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(name);
                        spannableStringBuilder.append(searchMsgResult.getContent());
                        msgViewHolder.itemView.tvMsgContent.setText(spannableStringBuilder);
                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));

            //加载图标
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            // The icon comes from SystemConversationHelper by target id with no async step;
            // setting the tag first still makes pending avatar replies for other ids skip.
            ImageLoaderHelper.displayAvatar(fragment.getContext(), msgViewHolder.itemView.ivHeadImg, SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()), SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()));
        } else if (type == ConversationType.APP) {
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());

            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    // The stale check runs before parsing, so a reply for a recycled row costs no
                    // Gson work.
                    if (!targetId.equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        return;
                    }
                    ImPublicInfo info = new Gson().fromJson(data, ImPublicInfo.class);
                    // A null parse passes a null icon, the same result as the error path below.
                    ImageLoaderHelper.displayAppAvatar(fragment, info != null ? info.getIcon() : null, msgViewHolder.itemView.ivHeadImg);
                }

                @Override
                public void onError(int code, String msg, String params) {
                    if (targetId.equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayAppAvatar(fragment, null, msgViewHolder.itemView.ivHeadImg);
                    }
                }
            });
        }
        //显示发送时间
        msgViewHolder.itemView.tvMsgTime.setText(MsgUtil.getRecentContactTime(searchMsgResult.getTs()));
        // A new listener is set on every bind so the click carries this row's target id, type and
        // message id, not those of an earlier binding.
        msgViewHolder.itemView.layMsgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivityWithClear(ChattingAty.newInstance(fragment.getActivity(), targetId, type, searchMsgResult.getMessageId(), false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchMsgResults.size();
    }

    /**
     * Its field named itemView hides RecyclerView.ViewHolder's own itemView view, so in this
     * adapter itemView means the row binding.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        ListMessgItemBinding itemView;

        /**
         * Accepts the general ViewBinding type but casts it, so only a ListMessgItemBinding may be
         * passed.
         */
        public MsgViewHolder(@NonNull ViewBinding itemView) {
            super(itemView.getRoot());
            this.itemView = (ListMessgItemBinding) itemView;
        }
    }
}
