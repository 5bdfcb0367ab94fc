/*
 * Binds the results of a search inside one conversation into rows that reuse the conversation list
 * item, with its extra controls hidden. The row title and the messageTitles cache follow the
 * sender id rather than the conversation id, so each row shows who wrote the match. For one-to-one
 * and group chats the sender avatar comes from getSingleUser, and the content waits for the stored
 * message, observed as LiveData on the fragment's view lifecycle, so a type 2 message can get a
 * bracketed prefix. Async replies write only when a tag on the target view still holds the id set
 * during this bind; a tap opens the chat at the matched message.
 */
package com.zennotec.im.search.adapter;

import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.service.callback.IConsumerWithParams;

import com.google.gson.Gson;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.databinding.ListMessgItemBinding;
import com.zennotec.im.helper.conversation.SystemConversationHelper;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchMessageInConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchMsgResult> searchMsgResults;
    private Fragment fragment;
    /**
     * Keyed by sender id, so one sender's name is looked up once and reused across every match
     * they wrote; never cleared in this adapter.
     */
    private ArrayMap<String, String> messageTitles = new ArrayMap<>();//key是发送者id,value是人名，公众号名

    public SearchMessageInConversationAdapter(Fragment fragment, List<SearchMsgResult> searchMsgResults) {
        this.fragment = fragment;
        this.searchMsgResults = searchMsgResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListMessgItemBinding listMessgItemBinding = ListMessgItemBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false);
        return new MsgViewHolder(listMessgItemBinding);
    }

    /**
     * Resolves the title from the sender, not the conversation: single and group chats both use
     * the user lookup, with no group name step. Both paths set the tag before returning or
     * requesting, so a reply still pending from this view's earlier binding is compared against
     * the new sender id and dropped.
     */
    private void setTitle(TextView tv, SearchMsgResult message) {
        ConversationType conversationType = message.getConversationType();
        String targetId = message.getSenderUserId();
        if (messageTitles.containsKey(targetId)) {
            tv.setTag(targetId);
            tv.setText(messageTitles.get(targetId));
            return;
        }
        tv.setTag(targetId);
        if (conversationType == ConversationType.SINGLE || conversationType == ConversationType.MUC) {
            Observable<User> user = BaseOutInterfaceKt.getUser(targetId);
            if (user != null) {
                user.subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Cached even if the row has moved on, so the sender's next match hits the
                        // cache.
                        messageTitles.put(user.getId(), user.getName());
                        if (tv.getTag().equals(user.getId())) {
                            tv.setText(user.getName());
                        }
                    }
                }, RxUtil.createDefaultErrorHandler(null));
            }
        } else if (conversationType == ConversationType.SYSTEM) {
            messageTitles.put(targetId, fragment.getContext().getString(R.string.broadcast_msg));
            tv.setText(fragment.getContext().getString(R.string.broadcast_msg));
        } else if (conversationType == ConversationType.APP) {
            // For app conversations the sender id goes to the public-account lookup, and the
            // reply's mCid is what gets cached and matched.
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    if (data != null) {
                        ImPublicInfo info = new Gson().fromJson(data, ImPublicInfo.class);
                        if (info != null) {
                            messageTitles.put(info.getmCid(), info.getName());
                            if (info.getmCid().equals(tv.getTag())) {
                                tv.setText(info.getName());
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String msg, String params) {
                    // The notification fallback is shown but not cached, so a later bind retries
                    // the lookup.
                    if (params.equals(tv.getTag())) {
                        tv.setText(tv.getContext().getString(R.string.notification_msg));
                    }
                }
            });
        } else {
            // Any other type gets the unknown label, cached under the sender id.
            messageTitles.put(targetId, fragment.getContext().getString(R.string.unknown_msg));
            tv.setText(fragment.getContext().getString(R.string.unknown_msg));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
        SearchMsgResult searchMsgResult = searchMsgResults.get(position);
        if (searchMsgResult == null)
            return;
        // Swipe and list-only controls are turned off on every bind so each holder shows the plain
        // search row.
        msgViewHolder.itemView.swipe.setSwipeEnabled(false);
        msgViewHolder.itemView.ivMeeting.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMuted.setVisibility(View.GONE);
        msgViewHolder.itemView.tvDel.setVisibility(View.GONE);
        msgViewHolder.itemView.tvTop.setVisibility(View.GONE);
        msgViewHolder.itemView.tvMsgRemind.setVisibility(View.GONE);
        msgViewHolder.itemView.ivMsgState.setVisibility(View.GONE);
        // This is the conversation id, used for the APP avatar and the chat launch, while titles
        // and avatars of people use the sender id.
        String targetId = searchMsgResult.getTargetId();

        //显示消息标题
        setTitle(msgViewHolder.itemView.tvMsgName, searchMsgResult);

        ConversationType type = searchMsgResult.getConversationType();
        if (type == ConversationType.SINGLE || type == ConversationType.MUC) {
            // Guards the sender avatar reply against this holder being rebound first.
            msgViewHolder.itemView.ivHeadImg.setTag(searchMsgResult.getSenderUserId());
            BaseOutInterfaceKt.getSingleUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (user != null && user.getId().equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        ImageLoaderHelper.displayAvatar(fragment, msgViewHolder.itemView.ivHeadImg, user);
                    }
                }
            }, RxUtil.createDefaultErrorHandler(null));

            //按消息id查询本地消息，文件消息的内容加上前缀
            msgViewHolder.itemView.getRoot().setTag(searchMsgResult.getMessageId());
            // Observing on getViewLifecycleOwner ties each observer to the fragment's view, so
            // observers added by many binds are dropped when that view is destroyed; until then
            // the root tag set above decides which of them may still write.
            CoCallIMClient.INSTANCE.getMessageById(searchMsgResult.getMessageId()).observe(fragment.getViewLifecycleOwner(), new Observer<Message>() {
                @Override
                public void onChanged(Message message) {
                    // Example: a match with content "a.pdf" whose stored msgType is 2 shows
                    // "[文件]a.pdf", and any other type shows the content unchanged; the text always
                    // comes from the search result, and the stored message only picks the form.
                    if (msgViewHolder.itemView.getRoot().getTag().equals(message.getMessageId())) {
                        if (2 == message.getMsgType()) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append("[文件]");
                            spannableStringBuilder.append(searchMsgResult.getContent());
                            msgViewHolder.itemView.tvMsgContent.setText(spannableStringBuilder);
                        } else {
                            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
                        }
                    }
                }
            });

        } else if (type == ConversationType.SYSTEM) {
            // System rows show the plain content first, then "name:content" once the sender lookup
            // returns, if the content tag still holds that sender.
            msgViewHolder.itemView.tvMsgContent.setTag(searchMsgResult.getSenderUserId());
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());
            BaseOutInterfaceKt.getSingleUser(searchMsgResult.getSenderUserId()).subscribe(new Consumer<User>() {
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
            msgViewHolder.itemView.ivHeadImg.setTag(null);
            // The avatar tag was just cleared, so a sender or app avatar reply pending from an
            // earlier binding finds null and leaves this icon alone.
            ImageLoaderHelper.displayAvatar(fragment.getContext(), msgViewHolder.itemView.ivHeadImg, SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()), SystemConversationHelper.getAvatar(searchMsgResult.getTargetId()));
        } else if (type == ConversationType.APP) {
            msgViewHolder.itemView.tvMsgContent.setText(searchMsgResult.getContent());

            // App avatars use the conversation id, unlike the title, which looks up the sender id.
            msgViewHolder.itemView.ivHeadImg.setTag(targetId);
            OutInterfaceUtilKt.getImPublicInfo(targetId, new IConsumerWithParams<String, String>() {
                @Override
                public void onSuccess(String data) {
                    if (!targetId.equals(msgViewHolder.itemView.ivHeadImg.getTag())) {
                        return;
                    }
                    ImPublicInfo info = new Gson().fromJson(data, ImPublicInfo.class);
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
        // Set on each bind so the tap opens this row's conversation and message.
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
     * The field named itemView is the row binding and hides ViewHolder's own itemView view.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        ListMessgItemBinding itemView;

        public MsgViewHolder(@NonNull ViewBinding itemView) {
            super(itemView.getRoot());
            this.itemView = (ListMessgItemBinding) itemView;
        }
    }
}
