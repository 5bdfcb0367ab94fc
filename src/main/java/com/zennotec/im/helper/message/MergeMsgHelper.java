/*
 * Renders a merged chat-record message: a title, a message count and up to three preview rows.
 * Each preview row comes from turning an entry into a temporary Message and asking the helper
 * returned by MessageHelperFactory for its preview text. Taps open MergeScanAty. The full entry
 * list goes through MergeMsgCache under a random UUID key, and only that key is placed in the
 * Bundle. The class also gathers media from entries for a gallery, walking nested merges, and
 * replaces second-level merges with a text placeholder in packageMergeMsg. It also supplies the
 * views used when this message is quoted.
 */
package com.zennotec.im.helper.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.service.component.ContactsService;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.MergeScanAty;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.MsgContentEscaper;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.im.view.ListViewForScrollView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MergeMsgHelper extends MessageHelper {
    public MergeMsgHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The label is fixed and does not depend on the message content.
        return new MutableLiveData<>(new SpannableStringBuilder("[聊天记录]"));
    }

    @Override
    public void setContentStyle(ViewGroup rootView, boolean isSelf) {
        rootView.setBackgroundResource(R.drawable.shape_circle_round_white_bg_stroke);
    }

    @Override
    public void setContent(ViewGroup rootView, boolean isSelf) {
        try {
            MsgMergeData mergeData = new Gson().fromJson(message.getData(),MsgMergeData.class);
            String content = mergeData.getContent();
            List<MsgMergeData.Data> datas = mergeData.getDatas();
            // An empty entry list leaves the container without style or content.
            if (datas.isEmpty()){
                return;
            }
            setContentStyle(rootView,isSelf);
            rootView.addView(createMergeView(rootView, content, datas, isSelf));
        } catch (JsonSyntaxException e) {
            // Malformed JSON shows the shared error placeholder instead of throwing.
            addDataSyntaxError(rootView,isSelf);
        }
    }

    /**
     * Replaced on each createMergeView call; the preview observers call notifyDataSetChanged
     * through this field.
     */
    private ArrayAdapter<String> arrayAdapter;
    private View createMergeView(final ViewGroup rootView, final String title, List<MsgMergeData.Data> datas, boolean isSelf) {
        View view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.item_msg_merge, null);
        final TextView tv_merge_item_count = view.findViewById(R.id.tv_merge_item_count);
        TextView tv_merge_item_title = view.findViewById(R.id.tv_merge_item_title);
        ListViewForScrollView lv_merge_item = view.findViewById(R.id.lv_merge_item);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //解决listView中item点击无背景
        lv_merge_item.setSelector(R.color.transparent);
        // Long presses are consumed only when itemClickable is true; returning false otherwise
        // lets the event reach the parent.
        lv_merge_item.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (!itemClickable){
                    return false;
                }
                onLongClickListener.onLongClick();
                return true;
            }
        });

        // Tapping a preview row acts like tapping the bubble, so rows do not open individual
        // messages.
        lv_merge_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                singleClickMsg(rootView, title);
            }
        });

        // The count text and the whole bubble repeat the row long-press logic, so a long press
        // anywhere gives the same result.
        tv_merge_item_count.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!itemClickable){
                    return false;
                }
                onLongClickListener.onLongClick();
                return true;
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!itemClickable){
                    return false;
                }
                onLongClickListener.onLongClick();
                return true;
            }
        });
        // Single taps on the count text and the bubble go through singleClickMsg, the same path as
        // list rows.
        tv_merge_item_count.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                singleClickMsg( rootView,  title);
            }
        });
        view.setOnClickListener(new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                singleClickMsg( rootView,  title);
            }
        });

        // The count is taken before trimming. Example: with 5 entries the header reads "5条消息" but
        // only the first three rows are built.
        int size = datas.size();
        if (size > 3) {
            datas = datas.subList(0, 3);
        }
        tv_merge_item_count.setText(size + "条消息");
        tv_merge_item_title.setText(title);
        ArrayList<String> mergeContents = new ArrayList<>();
        // The backing list starts empty and is filled by the observers below.
        arrayAdapter = new ArrayAdapter<String>(rootView.getContext(), R.layout.relay_list_item, R.id.tv_relay_item, mergeContents);
        lv_merge_item.setAdapter(arrayAdapter);
        for (int i = 0; i < datas.size(); i++) {
            final MsgMergeData.Data data = datas.get(i);
            Message message = switchData2Msg(data);
            final int finalI = i;
            // Each preview helper's LiveData is observed with the fragment as lifecycle owner;
            // each observer keeps its entry's index so rows follow entry order.
            MessageHelperFactory.createMessageHelper(fragment, message).getSimpleContentObservable().observe(fragment, new Observer<SpannableStringBuilder>() {
                private int index = finalI;
                private MsgMergeData.Data tempData = data;
                private String senderName;

                @Override
                public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                    String txtContent = null;
                    // When FaceUtil returns a non-empty description of the text, that description
                    // replaces the raw text.
                    String faceSpanDes = FaceUtil.getFaceSpanDes(spannableStringBuilder.toString());
                    if (!TextUtils.isEmpty(faceSpanDes)) {
                        txtContent = faceSpanDes;
                    } else {
                        txtContent = spannableStringBuilder.toString();
                    }

                    // The name stored with the entry is used first; otherwise it is looked up by
                    // sender id, and an empty result becomes "未知人员".
                    if (TextUtils.isEmpty(senderName = tempData.getSenderName())) {
                        //MsgStore中没有人员名称，就在人员表中查询，如果是离职人员，也获取不到就是未知人员
                        senderName = ServiceManager.get(ContactsService.class).getUserById(tempData.getSender()).name;
                    }
                    StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(senderName) ? "未知人员" : senderName)
                            .append(":").append(txtContent);
                    // Inserts at the entry's position, which needs at least index rows already
                    // present in mergeContents.
                    mergeContents.add(index, stringBuilder.toString());
                    arrayAdapter.notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    private void singleClickMsg(final ViewGroup rootView, final String title) {
        // When not clickable, the tap is passed on to the container so its own click handling runs
        // instead.
        if (!itemClickable){
            rootView.performClick();
            return;
        }
        toMergeDetail(title);
    }

    private void toMergeDetail(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("scanMode", "scan");

        // The message list is stored in MergeMsgCache under a fresh UUID, and only the key travels
        // in the Bundle with the conversation type, target id and message id.
        String uuid = UUID.randomUUID().toString();
        MergeMsgCache.putMsgList(uuid, mergeMsgToMsgs());

        bundle.putString("data", uuid);
        bundle.putString("title", title);
        bundle.putInt("cType", message.getConversationType().getCode());
        bundle.putString("cId", message.getTargetId());
        bundle.putString("msgId", message.getMessageId());

        MergeScanAty.startActivity(fragment.getActivity(), bundle);
    }

    /**
     * Converts every entry, not just the three previewed ones.
     */
    public ArrayList<Message> mergeMsgToMsgs() {
        MsgMergeData mergeData = new Gson().fromJson(message.getData(), MsgMergeData.class);
        List<MsgMergeData.Data> datas = mergeData.getDatas();
        ArrayList<Message> arrayList = new ArrayList<Message>();
        for (MsgMergeData.Data data : datas) {
            Message message = switchData2Msg(data);
            arrayList.add(message);
        }
        return arrayList;
    }

    /**
     * Builds a bare Message. The entry's nested data is serialised back to JSON so the helper for
     * its type can parse it, and both sent and received time are set to the entry's send time.
     */
    private Message switchData2Msg(MsgMergeData.Data data) {
        Message message = new Message();
        message.setMsgType(data.getMType());
        message.setData(new Gson().toJson(data.getData()));
        message.setGlobalId(data.getMsgId());
        message.setSenderUserId(data.getSender());
        message.setSentTime(data.getSendTime());
        message.setReceivedTime(data.getSendTime());
        return message;
    }

    /**
     * 将第二层嵌套的合并消息替换为“[合并转发消息]”文本消息
     */
    public Message packageMergeMsg(Message message) {
        // Mutates and returns the Message passed in, not this helper's own. Only two levels are
        // inspected: each top-level entry of type 7 is parsed as a merge, and any type-7 child
        // inside it becomes a type-1 text message, which drops everything nested below that child.
        String mergeData = message.getData();
        MsgMergeData msgMergeData = new Gson().fromJson(mergeData, MsgMergeData.class);
        List<MsgMergeData.Data> datas = msgMergeData.getDatas();
        for (MsgMergeData.Data data : datas) {
            if (data.getMType() == 7){
                // After Gson parsing, the entry's data is an untyped object, so a round trip
                // through JSON turns it into a typed MsgMergeData.
                MsgMergeData childMsgMergeData = new Gson().fromJson(new Gson().toJson(data.getData()), MsgMergeData.class);
                List<MsgMergeData.Data> childDatas = childMsgMergeData.getDatas();
                for (MsgMergeData.Data childData : childDatas) {
                    if (childData.getMType() == 7){
                        MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[合并转发消息]", null, null, null);
                        ArrayList<MsgNormalData.Content> contentsTmp = new ArrayList<>();
                        contentsTmp.add(content);
                        MsgNormalData msgNormalData = new MsgNormalData(contentsTmp, null);
                        childData.setMType(1);
                        childData.setData(msgNormalData);
                    }
                }
                // The typed child replaces the raw data so the rewritten children are included in
                // the serialisation below.
                data.setData(childMsgMergeData);
            }
        }
        message.setData(new Gson().toJson(msgMergeData));
        return message;
    }

    @Override
    public List<ChatMedia> getMediaList() {
        List<MsgMergeData.Data> datas = new Gson().fromJson(message.getData(), MsgMergeData.class).getDatas();
        LinkedList<ChatMedia> mediaList = new LinkedList<>();
        for (int i = 0; i < datas.size(); i++) {
            MsgMergeData.Data data = datas.get(i);
            int mType = data.getMType();
            Object dataData = data.getData();
            // Entries of type 1, 6 and 7 are parsed as normal, video and merge data; any other
            // type adds nothing.
            if (mType == 1) {
                getNormalMsgMedia(mediaList, (Map) dataData);
            } else if (mType == 6) {
                getVideoMsgMedia(mediaList, dataData);
            } else if (mType == 7) {
                getMergeMsgMedia(mediaList, (Map) dataData);
            }
        }
        return mediaList;
    }

    private void getMergeMsgMedia(LinkedList<ChatMedia> mediaList, Map dataData) {
        List<Map> datas = (List<Map>) dataData.get("datas");
        if (datas!=null&&!datas.isEmpty()) {
            for (Map map : datas) {
                // Gson reads JSON numbers in untyped maps as Double, hence the double comparisons.
                // Nested type-7 entries recurse with no depth limit.
                double mType = (double) map.get("mType");
                Map data = (Map) map.get("data");
                if (mType == 7.0) {
                    getMergeMsgMedia(mediaList, data);
                } else if (mType == 1.0) {
                    getNormalMsgMedia(mediaList, data);
                } else if (mType == 6.0) {
                    getVideoMsgMedia(mediaList, data);
                }
            }
        }
    }


    private void getVideoMsgMedia(LinkedList<ChatMedia> mediaList, Object dataData) {
        MsgVideoData data = new Gson().fromJson(new Gson().toJson(dataData), MsgVideoData.class);
        ChatMedia chatMedia = new ChatMedia();
        chatMedia.setMetaId(data.getVideo());
        chatMedia.setMsgId(message.getMessageId());
        // Video entries get media type 2, while entries added by getNormalMsgMedia leave the media
        // type unset.
        chatMedia.setMediaType(2);
        chatMedia.setType(message.getConversationType().getCode());
        chatMedia.setTargetId(message.getTargetId());
        chatMedia.setLocalPath(data.getLocalFile());
        chatMedia.setPicBase64(data.getContent());
        mediaList.add(chatMedia);
    }

    /**
     * Returns true when there are no contents and false otherwise; the callers here ignore the
     * result.
     */
    private boolean getNormalMsgMedia(LinkedList<ChatMedia> mediaList, Map dataData) {
        List<Map> datas = (List<Map>) dataData.get("datas");
        if (datas == null || datas.isEmpty()) {
            return true;
        }
        for (Map data : datas) {
            double type = (double) data.get("type");
            String content = (String) data.get("content");
            String localFile = (String) data.get("localFile");
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Content is trimmed, escaped, then runs of spaces are collapsed; e.g. "  a   b "
            // becomes "a b" before any change the escaper makes.
            content = MsgContentEscaper.createMsgEscaper().escape(content.trim()).replaceAll(" +", " ");
            // Only contents of type 2 with non-empty text become media, and the text itself is
            // used as the meta id.
            if (type == 2 && !TextUtils.isEmpty(content)) {
                ChatMedia chatMedia = new ChatMedia();
                chatMedia.setMetaId(content);
                chatMedia.setTargetId(message.getTargetId());
                chatMedia.setLocalPath(localFile);
                chatMedia.setMsgId(message.getMessageId());
                chatMedia.setType(message.getConversationType().getCode());
                mediaList.add(chatMedia);
            }
        }
        return false;
    }

    @Override
    public void setQuoteContent(ViewGroup rootView) {
        //针对引用样式的特殊处理，不能的相同样式公用
        rootView.removeAllViews();
        // Left and top padding only, in dp converted by DeviceUtil.
        rootView.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 14), DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        String content = new Gson().fromJson(message.getData(),MsgMergeData.class).getContent();
        rootView.addView(createQuoteReplyView("[合并转发]"+content));
    }

    private View createQuoteReplyView(String content) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);
        LinearLayout ll_chat_reply = view.findViewById(R.id.ll_chat_reply);
        final TextView iv_chat_cite_x = view.findViewById(R.id.iv_chat_cite_x);
        LinearLayout ll_quote_contain = view.findViewById(R.id.ll_quote_contain);

        // The sender name is filled in when getUser emits; until then the label keeps its layout
        // text.
        BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                iv_chat_cite_x.setText("引用：" + user.getName());
            }
        });

        ll_quote_contain.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);

        // Passing false picks the right-side colour here, but the explicit colour set a few lines
        // below overrides it.
        TextView tv_cite_text = addQuoteText(ll_quote_contain, content, false);
        tv_cite_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12.0f);
        tv_cite_text.setMaxLines(2);
        tv_cite_text.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tv_cite_text.setTextColor(Color.parseColor("#959AA5"));
        return view;
    }

    private TextView addQuoteText(final ViewGroup rootView, String content, boolean isSelf) {
        View textView = createQuoteTextView(content, rootView, isSelf);
        TextView tv_chat_content = textView.findViewById(R.id.tv_chat_content);
        rootView.addView(textView);
        return tv_chat_content;
    }

    private View createQuoteTextView(String content, final ViewGroup rootView, boolean isSelf) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        TextView tv_chat_content = view.findViewById(R.id.tv_chat_content);
        if (!isSelf) {
            tv_chat_content.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tv_chat_content.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        tv_chat_content.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 2),DeviceUtil.dp2px(fragment.getActivity(), 12), DeviceUtil.dp2px(fragment.getActivity(), 7));
        tv_chat_content.setText(content);
        return view;
    }
    @Override
    public void setQuotedContentShow(ViewGroup rootView, FrameLayout flQuoteContent, CharSequence charSequence) {
        setQuoteContentMerge(rootView, flQuoteContent);
    }
    private void setQuoteContentMerge(final ViewGroup rootView, FrameLayout flQuoteContent) {
        //针对引用样式的特殊处理，不能的相同样式公用
        String result = new Gson().fromJson(message.getData(),MsgMergeData.class).getContent();
        // One line truncated at the end, unlike the two-line, middle-truncated quote view built by
        // createQuoteReplyView.
        TextView tvTxtContent = getQuoteTextView(1, TextUtils.TruncateAt.END);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        flQuoteContent.removeAllViews();
        flQuoteContent.addView(tvTxtContent,layoutParams);
        tvTxtContent.setText("[合并转发]"+result);

        // Base-class touch and long-click handling is attached before the click handler set below.
        setQuotedTouchAndLongClick(tvTxtContent,rootView);

        final String title = result;
        tvTxtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //引用时，不可点击
                if (!itemClickable){
                    return;
                }
                // Same steps as toMergeDetail; the outer message is named explicitly because this
                // code runs inside the anonymous listener.
                Bundle bundle = new Bundle();
                bundle.putString("scanMode", "scan");

                String uuid = UUID.randomUUID().toString();
                MergeMsgCache.putMsgList(uuid, mergeMsgToMsgs());

                bundle.putString("data", uuid);
                bundle.putString("title", title);
                bundle.putInt("cType", MergeMsgHelper.this.message.getConversationType().getCode());
                bundle.putString("cId", MergeMsgHelper.this.message.getTargetId());
                bundle.putString("msgId", MergeMsgHelper.this.message.getMessageId());

                MergeScanAty.startActivity(MergeMsgHelper.this.fragment.getActivity(), bundle);
            }
        });
    }

    @Override
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {
        String result = new Gson().fromJson(message.getData(), MsgMergeData.class).getContent();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("[合并转发]").append(result);
        // Emits the prefixed title once and then completes.
        return Observable.just(spannableStringBuilder);
    }
}
