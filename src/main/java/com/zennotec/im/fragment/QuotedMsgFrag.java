/*
 * Builds each row through a MessageHelper that MessageHelperFactory picks for the message, drawing
 * every row on the left side with a white background. The first row also carries a date header,
 * and a row shows the avatar only when its sender differs from the row above. Sender names and
 * avatars load asynchronously and are applied only if the holder still shows the same position.
 * Long-pressing a row builds a fresh popup each time, and the only entry it can show is copy.
 */
package com.zennotec.im.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.google.gson.Gson;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.databinding.FragQuotedMsgBinding;
import com.zennotec.im.databinding.ListChattingRelayMsgBinding;
import com.zennotec.im.helper.ImOnLongClickListener;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.CardMsgMessageHelper;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a read-only list of quoted messages taken from MergeMsgCache under the "data" argument.
 * The cache entry is dropped when the fragment is destroyed, except during a configuration change.
 */
public class QuotedMsgFrag extends ImBaseFragment<FragQuotedMsgBinding> {
    /**
     * Starts empty so the adapter reports zero items until initEventAndData swaps in the cached
     * list; both the adapter and the popup read this field directly by position.
     */
    private List<Message> datas = new ArrayList<>();
    private RelayMsgAdapter relayMsgAdapter;
    /**
     * Holds the most recently built popup; every long press overwrites it, and the copy handler
     * dismisses whatever it holds at click time.
     */
    private PopupWindow mOnLongClickMenu;
    private MyLinearLayoutManager mLayoutManager;
    /**
     * Key into MergeMsgCache, read once from the arguments and used again in onDestroy to release
     * the same entry.
     */
    private String dataId;

    /**
     * The bundle is expected to carry the cache key under "data"; without it dataId ends up null.
     */
    public static QuotedMsgFrag newInstance(Bundle bundle) {
        QuotedMsgFrag quotedMsgFrag = new QuotedMsgFrag();
        quotedMsgFrag.setArguments(bundle);
        return quotedMsgFrag;
    }

    @Override
    protected Class<FragQuotedMsgBinding> getViewBindingClass() {
        return FragQuotedMsgBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        dataId = getArguments().getString("data");
        mLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvQuotedMsg.setLayoutManager(mLayoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getLifecycleActivity(), RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.chat_divider_relay_msg));
        binding.rvQuotedMsg.addItemDecoration(itemDecoration);

        relayMsgAdapter = new RelayMsgAdapter();
        binding.rvQuotedMsg.setAdapter(relayMsgAdapter);
        // The list is assigned after the adapter is attached, so the adapter still reports the old
        // empty size until it is notified.
        datas = MergeMsgCache.getMsgList(dataId);
        // Required because the adapter does not observe the datas field; without this the
        // RecyclerView stays empty.
        relayMsgAdapter.notifyDataSetChanged();

        binding.titleBar.setOnLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button closes the activity hosting this fragment.
                ActivityUtils.finishActivity(QuotedMsgFrag.this);
            }
        });
    }

    /**
     * Works directly on the outer datas field, so any reassignment of datas must be followed by a
     * notify call.
     */
    private class RelayMsgAdapter extends RecyclerView.Adapter<RelayMsgAdapter.RelayRvViewHolder> {

        @NonNull
        @Override
        public RelayRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListChattingRelayMsgBinding binding = ListChattingRelayMsgBinding.inflate(LayoutInflater.from(getContext()),
                    parent, false);
            return new RelayRvViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RelayRvViewHolder holder, int position) {
            holder.setReceiveView(position);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class RelayRvViewHolder extends RecyclerView.ViewHolder {
            private ListChattingRelayMsgBinding relayItem;
            public RelayRvViewHolder(@NonNull ListChattingRelayMsgBinding itemView) {
                super(itemView.getRoot());
                relayItem = itemView;
            }

            /**
             * Every row is drawn as a received message, and the header and avatar rules are
             * decided by comparing this row with its neighbours in datas.
             */
            private void setReceiveView(int position) {
                Message message = datas.get(position);
                relayItem.tvMsgTime.setVisibility(View.VISIBLE);
                // Only the first row shows the range header, which spans the first and last
                // messages' days: equal days give a single day, while days D1 and D2 give "D1~D2".
                if (position == 0) {
                    relayItem.layItemTime.setVisibility(View.VISIBLE);
                    String itemStartTime = DateTimeUtil.format(message.getReceivedTime(), "yyyy-M-d");
                    String itemEndTime = DateTimeUtil.format(datas.get(datas.size() - 1).getReceivedTime(), "yyyy-M-d");
                    StringBuilder stringBuilder = new StringBuilder(itemStartTime);
                    if (!itemStartTime.equals(itemEndTime)) {
                        stringBuilder.append("~");
                        stringBuilder.append(itemEndTime);
                    }
                    relayItem.tvItemTime.setText(stringBuilder);
                } else {
                    relayItem.layItemTime.setVisibility(View.GONE);
                }
                relayItem.tvMsgTime.setText(DateTimeUtil.format(message.getReceivedTime(), "M-d HH:mm"));

                // Senders A, A, B give avatars on rows 0 and 2, with row 1 hiding its avatar
                // because its sender matches the row above.
                if (position == 0 ||
                        !datas.get(position - 1).getSenderUserId().equals(message.getSenderUserId())) {
                    relayItem.layHeadImg.setVisibility(View.VISIBLE);
                    relayItem.ivHeadImg.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the avatar column's space, so consecutive
                    // bubbles from one sender stay aligned.
                    relayItem.layHeadImg.setVisibility(View.INVISIBLE);
                }
                relayItem.llBelowNewMsg.setVisibility(View.GONE);
                // Clears a listener left by a recycled row before addContentView installs the one
                // for this message.
                relayItem.layChatContent.setOnLongClickListener(null);
                addContentView(message, relayItem.layChatContent, true, this, position);
                relayItem.tvBroadcastFlag.setVisibility(View.GONE);
                // The lookup completes later, by which time this holder may already be bound to a
                // different row.
                BaseOutInterfaceKt.getUser(message.getSenderUserId())
                        .subscribe(new Consumer<User>() {
                            @Override
                            public void accept(User user) throws Exception {
                                // Drops a stale result: if the holder was recycled for another
                                // position, writing this user would mislabel that row.
                                if (getAdapterPosition() != position) {
                                    return;
                                }
                                relayItem.tvGroupName.setVisibility(View.VISIBLE);
                                relayItem.tvGroupName.setText(user.getName());
                                ImageLoaderHelper.displayAvatar(QuotedMsgFrag.this, relayItem.ivHeadImg, user);
                            }
                        }, RxUtil.createDefaultErrorHandler(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The same recycling guard as the success path applies here,
                                // before the fixed unknown-person label is written.
                                if (getAdapterPosition() != position) {
                                    return;
                                }
                                relayItem.tvGroupName.setVisibility(View.VISIBLE);
                                relayItem.tvGroupName.setText("未知人员");
                            }
                        }));
                relayItem.ivMsgState.setVisibility(View.GONE);
            }

            /**
             * Rebuilds the row's content for one message and routes both the helper's own
             * long-click and the container's long-click to the same popup.
             */
            private MessageHelper addContentView(final Message message, ViewGroup rootView,
                                                 final boolean isLeft, RelayRvViewHolder holder, int position) {
                // A recycled holder still holds the previous message's views, so they are removed
                // before new content is added.
                rootView.removeAllViews();
                rootView.setBackgroundResource(R.color.white);
                final MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(QuotedMsgFrag.this, message);
                messageHelper.setItemClickable(true);
                messageHelper.setOnLongClickListener(new ImOnLongClickListener() {
                    @Override
                    public void onLongClick() {
                        showPopupWindow(rootView, message, true, position, messageHelper);
                    }
                });
                rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupWindow(rootView, message, true, position, messageHelper);
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                });
                messageHelper.setMergeMode(false);
                // Card messages use their quoted-detail layout instead of the normal content
                // layout.
                if (messageHelper instanceof CardMsgMessageHelper) {
                    ((CardMsgMessageHelper) messageHelper).setQuotedDetailContent(rootView, isLeft);
                } else {
                    messageHelper.setContent(rootView, isLeft);
                }
                return messageHelper;
            }
        }
    }

    /**
     * Builds a new popup on every call; isLeft selects the background and the horizontal offset,
     * and the popup appears only if copy is allowed.
     */
    public void showPopupWindow(final View v, final Message chatRecord,
                                boolean isLeft, int position, MessageHelper messageHelper) {
        // Inflated with no parent, so the popup's WRAP_CONTENT size and the measure call below
        // decide its dimensions.
        View contentView = LayoutInflater.from(Base.INSTANCE.getApplication()).inflate(
                R.layout.popup_msg_forward, null);
        if (isLeft) {
            contentView.setBackgroundResource(R.drawable.popwindow_black_left_bg);
        } else {
            contentView.setBackgroundResource(R.drawable.popwindow_black_right_bg);
        }
        final View view_copy = contentView.findViewById(R.id.ll_copy);
        final View llOrderly = contentView.findViewById(R.id.tv_delete);
        final View llRecall = contentView.findViewById(R.id.ll_msg_recall);
        TextView tvRecall = contentView.findViewById(R.id.tv_recall);
        final View llForward = contentView.findViewById(R.id.ll_msg_forward);
        final View llQuote = contentView.findViewById(R.id.ll_msg_quote);
        final View llMoreSelect = contentView.findViewById(R.id.ll_more_select);
        final View llCovertVoice = contentView.findViewById(R.id.ll_covert_voice);
        llCovertVoice.setVisibility(View.GONE);

        // Stays false unless the copy entry becomes visible; in that case the popup is built but
        // never shown.
        boolean isShowPop = false;
        llRecall.setVisibility(View.GONE);
        llQuote.setVisibility(View.GONE);
        llForward.setVisibility(View.GONE);
        llMoreSelect.setVisibility(View.GONE);
        llOrderly.setVisibility(View.GONE);
        // 复制
        if (chatRecord.getMsgType() == 1) {
            // The data is parsed as MsgNormalData, and copy is hidden only when it holds exactly
            // one item of type 2, so a list of two items keeps copy visible.
            List<MsgNormalData.Content> datas = new Gson().fromJson(chatRecord.getData(), MsgNormalData.class).getDatas();
            if (datas.size() == 1 && datas.get(0).getType() == 2) {
                view_copy.setVisibility(View.GONE);
            } else {
                view_copy.setVisibility(View.VISIBLE);
                isShowPop = true;
            }
        } else {
            view_copy.setVisibility(View.GONE);
        }

        view_copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String copyText = MsgUtil.getCopyText(chatRecord);
                // The message is stored on MessageApp in addition to its plain text being placed
                // on the system clipboard.
                MessageApp.getInstance().setCopyMessage(chatRecord);
                ClipboardManager clipboardManager =
                        (ClipboardManager) Base.INSTANCE.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("textContent", copyText);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.shortShow("已复制到剪切板");
                mOnLongClickMenu.dismiss();
            }
        });

        // Being focusable and outside-touchable with a non-null background drawable lets a touch
        // outside the popup dismiss it.
        mOnLongClickMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mOnLongClickMenu.setFocusable(true);
        mOnLongClickMenu.setOutsideTouchable(true);
        mOnLongClickMenu.setBackgroundDrawable(new BitmapDrawable());
        mOnLongClickMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        // 获取自身的长宽高
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The same dimension serves as the vertical drop distance and as the horizontal margin:
        // with isLeft the x offset is -m; otherwise, with a 600px anchor, a 200px popup and m of
        // 20, it is 600 - 200 + 20 = 420.
        int yPosition = getResources().getDimensionPixelOffset(R.dimen.chatting_margin_head);;
        int xOffsetShow = isLeft ? -yPosition :
                v.getMeasuredWidth() - contentView.getMeasuredWidth() + yPosition;
        if(isShowPop) {
            mOnLongClickMenu.showAsDropDown(v, xOffsetShow, yPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Frees the cached list; a null or empty key or a configuration change skips the removal.
        if (!TextUtils.isEmpty(dataId)
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            MergeMsgCache.removeMsgList(dataId);
        }
        super.onDestroy();
    }
}
