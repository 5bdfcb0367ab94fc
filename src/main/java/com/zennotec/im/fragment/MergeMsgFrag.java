/*
 * Shows a read-only list of the messages bundled inside a merged chat-history message, with an
 * optional way to forward that bundle again. The list comes from MergeMsgCache keyed by the "data"
 * argument, or in "preview" mode from the merge entries held by MessageApp. The inner adapter
 * renders each row: a date-range header on the first row, an avatar only where the sender changes,
 * and the body built by a MessageHelper. Long-pressing a text message opens a popup that can only
 * copy. When a message id is supplied, the title-bar icon opens a bottom dialog that hands the
 * bundle to ChooseConversationAty. The cache entry is dropped in onDestroy.
 */
package com.zennotec.im.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;

import com.google.gson.Gson;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.emp.im.base.dialog.BottomDialog;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.emp.im.base.util.RxUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChooseConversationAty;
import com.zennotec.im.databinding.FragRelayPreviewBinding;
import com.zennotec.im.databinding.ListChattingRelayMsgBinding;
import com.zennotec.im.helper.ImOnLongClickListener;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.im.util.MsgUtil;
import com.zennotec.im.view.MyLinearLayoutManager;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MergeMsgFrag extends ImBaseFragment<FragRelayPreviewBinding> {
    private MyLinearLayoutManager mLayoutManager;
    private RelayMsgAdapter relayMsgAdapter;
    /**
     * Static, so it is resolved once when the class loads and shared by every instance.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Backing list read directly by RelayMsgAdapter; it is cleared and refilled in
     * initEventAndData.
     */
    private List<Message> datas = new ArrayList<>();
    /**
     * Compared against "preview" to choose the data source and to turn off item clicks and
     * long-press menus; any other value reads from MergeMsgCache.
     */
    private String scanMode = "";
    private String title, dataId;
    /**
     * Conversation type code. It fills in messages whose conversation type is UNKNOWN and is
     * passed on as "originCType" when forwarding.
     */
    private int cType = 1;
    /**
     * cId fills in empty target ids and becomes "originCid". msgId is the merged message's own id:
     * it enables the forward icon and fills in empty message ids.
     */
    private String cId, msgId;
    /**
     * Rebuilt on every showPopupWindow call; the copy listener dismisses whichever instance is
     * current.
     */
    private PopupWindow mOnLongClickMenu;
    /**
     * Created lazily on first use in showRealRelayPop and reused after that.
     */
    private BottomDialog dialogRelay;

    public static MergeMsgFrag newInstance(Bundle args) {
        MergeMsgFrag fragment = new MergeMsgFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragRelayPreviewBinding> getViewBindingClass() {
        return FragRelayPreviewBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Reads the arguments "scanMode", "title", "data", "cType", "cId" and "msgId", so the
        // caller must set them through newInstance.
        Bundle bundle = getArguments();
        scanMode = bundle.getString("scanMode");
        title = bundle.getString("title");
        dataId = bundle.getString("data");
        cType = bundle.getInt("cType");
        cId = bundle.getString("cId");
        msgId = bundle.getString("msgId");
        mLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvRelayMsg.setLayoutManager(mLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getLifecycleActivity(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.chat_divider_relay_msg));
        relayMsgAdapter = new RelayMsgAdapter();
        binding.rvRelayMsg.addItemDecoration(mDividerItemDecoration);
        binding.rvRelayMsg.setAdapter(relayMsgAdapter);
        // Outside preview mode the list is looked up by dataId. In preview mode it is built from
        // the values of MessageApp's merge entries, in their stored order.
        List<Message> list = null;
        if (!scanMode.equals("preview")) {
            list = MergeMsgCache.getMsgList(dataId);
        } else {
            List<Map.Entry<String, Message>> mergeMsgs = MessageApp.getInstance().getMergeMsgs();
            list = new ArrayList<>();
            for (Map.Entry<String, Message> entry : mergeMsgs) {
                list.add(entry.getValue());
            }
        }

        // Without a message id there is nothing to forward, so the icon is hidden, and the
        // listener at the click setup below is null as well.
        if (TextUtils.isEmpty(msgId)) {
            binding.ivUser.setVisibility(View.GONE);
        }
        // Replaces the whole contents and then tells the adapter, which has already been attached
        // to the RecyclerView.
        datas.clear();
        datas.addAll(list);
        relayMsgAdapter.notifyDataSetChanged();

        binding.titleBar.bindTitleChildren(binding.tvTitle, null, null, new TextView[]{binding.btnBack, binding.ivUser});
        binding.tvTitle.getPaint().setFakeBoldText(true);
        // The title is split on "的". For example, "A的聊天记录" shows "A" as the title and "聊天记录" as
        // the subtitle. With more pieces, such as "A的B的C", only the first two are used. Without a
        // "的", or with no title at all, the fixed "聊天记录" title is shown and the subtitle is
        // hidden.
        if (!TextUtils.isEmpty(title)) {
            String[] strArr = title.split("的");
            if (strArr.length > 1) {
                binding.tvTitle.setText(strArr[0]);
                binding.tvSubTitle.setText(strArr[1]);
            } else {
                binding.tvTitle.setText("聊天记录");
                binding.tvSubTitle.setVisibility(View.GONE);
            }
        } else {
            binding.tvTitle.setText("聊天记录");
            binding.tvSubTitle.setVisibility(View.GONE);
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MergeMsgFrag.this);
            }
        });
        // The click listener is only attached when msgId is non-empty; otherwise it is cleared
        // with null.
        binding.ivUser.setOnClickListener(!TextUtils.isEmpty(msgId) ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRealRelayPop();
            }
        } : null);

    }

    /**
     * The dialog view is inflated once, and its two buttons are wired to the same dialogRelay
     * instance that is shown at the end.
     */
    private void showRealRelayPop() {
        if (dialogRelay == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_merge_ext, null);
            view.findViewById(R.id.tv_relay).setOnClickListener(v -> {
                dialogRelay.dismiss();
                // Loads the stored merged message by id. The result is observed with this fragment
                // as the lifecycle owner, so delivery stops once the fragment is destroyed.
                imLibService.<Message>getMessageById(msgId)
                        .observe(MergeMsgFrag.this, new Observer<Message>() {
                            @Override
                            public void onChanged(Message message) {
                                // setMergeMsgs takes a list of map entries, so the single message
                                // is wrapped through a one-element HashMap's entrySet.
                                List<Map.Entry<String, Message>> mergeMsgs = new ArrayList<>();
                                Map<String, Message> map = new HashMap<>();
                                map.put(message.getMessageId(), message);
                                mergeMsgs.addAll(map.entrySet());
                                // Sets the merge mode, title and message list on the MessageApp
                                // singleton before the chooser starts, so the chooser can read
                                // them from there.
                                MessageApp.getInstance().setMergeMode("per");
                                MessageApp.getInstance().setMergeTitle(title);
                                MessageApp.getInstance().setMergeMsgs(mergeMsgs);
                                // Intent.getExtras returns a copy of the extras, so the added keys
                                // only reach the chooser because putExtras writes the edited
                                // bundle back onto the intent.
                                Intent intent = ChooseConversationAty.getIntent(getLifecycleActivity(), "isMoreMsgRelay");
                                Bundle bundle = intent.getExtras();
                                bundle.putString("originCid", cId);
                                bundle.putInt("originCType", cType);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Closes this screen once the chooser has been launched.
                                finishActivity();
                            }
                        });
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRelay.dismiss();
                }
            });
            dialogRelay = new BottomDialog(getContext(), view);
        }
        dialogRelay.show();
    }

    /**
     * Builds the long-press menu for one message. Every option except copy is hidden, and the
     * popup only appears when copy is visible. A new PopupWindow replaces mOnLongClickMenu on each
     * call.
     */
    public void showPopupWindow(View anchorView, Message msg, boolean isRevokeMessage, final int currentPosition, final MessageHelper messageHelper) {
        View contentView = LayoutInflater.from(Base.INSTANCE.getApplication()).inflate(R.layout.popup_msg_forward, null);
        contentView.setBackgroundResource(isRevokeMessage ? R.drawable.popwindow_black_left_bg : R.drawable.popwindow_black_right_bg);
        final View copy = contentView.findViewById(R.id.ll_copy);
        final View delete = contentView.findViewById(R.id.tv_delete);
        final View msg_recall = contentView.findViewById(R.id.ll_msg_recall);
        final TextView tvRecall = contentView.findViewById(R.id.tv_recall);
        final View msg_forward = contentView.findViewById(R.id.ll_msg_forward);
        final View msg_quote = contentView.findViewById(R.id.ll_msg_quote);
        final View more_select = contentView.findViewById(R.id.ll_more_select);
        final View covert_voice = contentView.findViewById(R.id.ll_covert_voice);
        covert_voice.setVisibility(View.GONE);
        msg_recall.setVisibility(View.GONE);
        msg_quote.setVisibility(View.GONE);
        msg_forward.setVisibility(View.GONE);
        more_select.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        boolean isShow = false;
        // For msgType 1 the JSON data is parsed as MsgNormalData. Copy is hidden when the content
        // is exactly one item of type 2, and shown otherwise. Every other msgType never gets the
        // copy option.
        if (msg.getMsgType() == 1) {
            final Gson gson = new Gson();
            MsgNormalData msgNormalData = gson.fromJson(msg.getData(), MsgNormalData.class);
            List<MsgNormalData.Content> list = msgNormalData.getDatas();
            if (list.size() == 1 && list.get(0).getType() == 2) {
                copy.setVisibility(View.GONE);
            } else {
                copy.setVisibility(View.VISIBLE);
                isShow = true;
            }
        } else {
            copy.setVisibility(View.GONE);
        }

        // 复制
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the text with MsgUtil.getCopyText. It also records the message in
                // MessageApp as the copied message, in addition to placing plain text on the
                // system clipboard.
                String data = MsgUtil.getCopyText(msg);
                MessageApp.getInstance().setCopyMessage(msg);
                ClipboardManager clipboardManager = (ClipboardManager) Base.INSTANCE.getApplication().getSystemService(Base.INSTANCE.getApplication().CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("textContent", data);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.shortShow("已复制到剪切板");

                mOnLongClickMenu.dismiss();
            }
        });

        mOnLongClickMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mOnLongClickMenu.setFocusable(true);
        mOnLongClickMenu.setOutsideTouchable(true);
        // A non-null background drawable is what lets an outside-touchable, focusable PopupWindow
        // be dismissed by touching outside it or pressing back on older platform versions.
        mOnLongClickMenu.setBackgroundDrawable(new BitmapDrawable());
        mOnLongClickMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        // Measures the content with UNSPECIFIED specs so its natural width is known before it is
        // shown, because the horizontal offset depends on it.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(width, height);
        final int marginTop = getResources().getDimensionPixelOffset(R.dimen.chatting_margin_head);
        // When isRevokeMessage is true, the popup shifts left by the margin. Otherwise it is
        // right-aligned to the anchor: a 600px anchor, 200px menu and 16px margin give 600 - 200 +
        // 16 = 416. Both callers here pass true.
        int xoff = isRevokeMessage ? -marginTop : anchorView.getMeasuredWidth() - contentView.getMeasuredWidth() + marginTop;
        if (isShow) {
            mOnLongClickMenu.showAsDropDown(anchorView, xoff, marginTop);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the cached list for this dataId when the fragment goes away. In preview mode
        // dataId may be empty, and then nothing is removed.
        if (!TextUtils.isEmpty(dataId)) {
            MergeMsgCache.removeMsgList(dataId);
        }
        super.onDestroy();
    }

    /**
     * Row count and row contents come straight from the fragment's datas list.
     */
    private class RelayMsgAdapter extends RecyclerView.Adapter<RelayMsgAdapter.RelayRvViewHolder> {
        public RelayMsgAdapter() {
        }

        @NonNull
        @Override
        public RelayRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListChattingRelayMsgBinding itemBinding = ListChattingRelayMsgBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new RelayRvViewHolder(itemBinding);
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

            public RelayRvViewHolder(ListChattingRelayMsgBinding itemBinding) {
                super(itemBinding.getRoot());
                relayItem = itemBinding;
            }

            /**
             * Binds one row. The view holder is recycled, so every view whose visibility changes
             * is set on each bind.
             */
            private void setReceiveView(int position) {
                Message message = datas.get(position);
                int msgType = message.getMsgType();
                relayItem.tvMsgTime.setVisibility(View.VISIBLE);
                // Only the first row carries the header. It formats the first and last messages'
                // received times as "yyyy-M-d" and joins them with "~" only when the two days
                // differ.
                if (position == 0) {
                    relayItem.layItemTime.setVisibility(View.VISIBLE);
                    String startTime = DateTimeUtil.format(message.getReceivedTime(), "yyyy-M-d");
                    String endTime = DateTimeUtil.format(datas.get(datas.size() - 1).getReceivedTime(), "yyyy-M-d");
                    StringBuilder sb = new StringBuilder(startTime);
                    if (!startTime.equals(endTime)) {
                        sb.append("~").append(endTime);
                    }
                    relayItem.tvItemTime.setText(sb);

                } else {
                    relayItem.layItemTime.setVisibility(View.GONE);
                }
                relayItem.tvMsgTime.setText(DateTimeUtil.format(message.getReceivedTime(), "M-d HH:mm"));
                // The avatar area is shown on the first row and wherever the sender differs from
                // the previous row. Otherwise it becomes INVISIBLE rather than GONE, so the
                // content keeps its indent.
                if (position == 0 || !datas.get(position - 1).getSenderUserId().equals(message.getSenderUserId())) {
                    relayItem.layHeadImg.setVisibility(View.VISIBLE);
                    relayItem.ivHeadImg.setVisibility(View.VISIBLE);
                } else {
                    relayItem.layHeadImg.setVisibility(View.INVISIBLE);
                }


                relayItem.llBelowNewMsg.setVisibility(View.GONE);
                // Clears any long-click listener left from a previous bind before addContentView
                // sets a new one, or none in preview mode.
                relayItem.layChatContent.setOnLongClickListener(null);
                MessageHelper messageHelper = addContentView(message, relayItem.layChatContent, true, this, position);

                relayItem.tvBroadcastFlag.setVisibility(View.GONE);
                // The sender's name and avatar arrive asynchronously. If the lookup fails, the
                // name shows "未知人员". Rows with an empty sender id skip the lookup.
                if (!StringUtils.isEmpty(message.getSenderUserId())) {
                    BaseOutInterfaceKt.getUser(message.getSenderUserId())
                            .subscribe(user -> {
                                relayItem.tvGroupName.setVisibility(View.VISIBLE);
                                relayItem.tvGroupName.setText(user.getName());
                                ImageLoaderHelper.displayAvatar(MergeMsgFrag.this, relayItem.ivHeadImg, user);
                            }, RxUtil.createDefaultErrorHandler(o -> {
                                relayItem.tvGroupName.setVisibility(View.VISIBLE);
                                relayItem.tvGroupName.setText("未知人员");
                            }));
                }
                relayItem.ivMsgState.setVisibility(View.GONE);
            }


            /**
             * Rebuilds the message body inside rootView and returns the helper used. Messages are
             * always laid out as left-side (received) items in merge mode.
             */
            private MessageHelper addContentView(final Message message, final ViewGroup rootView, final boolean isLeft, RelayRvViewHolder holder, int position) {
                // Removes views added by an earlier bind of this recycled row before the helper
                // adds new content.
                rootView.removeAllViews();
                rootView.setBackgroundResource(R.color.white);

                // Missing fields are filled from the fragment's arguments so the helper has a
                // conversation context. An empty message id becomes msgId, or stays "" when msgId
                // is empty too.
                if (message.getConversationType() == ConversationType.UNKNOWN) {
                    message.setConversationType(ImUtil.getConversationType(cType));
                }
                if (TextUtils.isEmpty(message.getTargetId())) {
                    message.setTargetId(cId);
                }
                if (TextUtils.isEmpty(message.getMessageId())) {
                    if (!TextUtils.isEmpty(msgId)) {
                        message.setMessageId(msgId);
                    } else {
                        message.setMessageId("");
                    }
                }

                final MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(MergeMsgFrag.this, message);
                // In preview mode, taps on the item and both long-press paths are switched off.
                boolean isPreview = scanMode.equals("preview");
                messageHelper.setItemClickable(!isPreview);
                messageHelper.setOnLongClickListener(isPreview ? null : new ImOnLongClickListener() {
                    @Override
                    public void onLongClick() {
                        showPopupWindow(rootView, message, true, position, messageHelper);
                    }
                });
                rootView.setOnLongClickListener(!isPreview ? new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showPopupWindow(rootView, message, true, position, messageHelper);
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                } : null);
                // Merge mode is switched on before setContent, so the content is built with it
                // already in effect.
                messageHelper.setMergeMode(true);
                messageHelper.setContent(rootView, isLeft);
                return messageHelper;
            }

        }

    }
}
