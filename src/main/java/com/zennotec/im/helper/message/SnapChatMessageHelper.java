/*
 * Renders a burn-after-reading message, whose JSON payload holds an ordered list of text, emoticon
 * and picture entries. setContent parses the payload and fills the parent bubble. Runs of text and
 * emoticons are merged into one text view, and each picture gets its own thumbnail view that can
 * open the full image. Touch, click and long-click behaviour follows the inherited itemClickable
 * flag, as it was when the views were built. The chat list preview is always the fixed
 * burn-after-reading label, and getMediaList extracts the same picture entries as media
 * descriptors.
 */
package com.zennotec.im.helper.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.google.gson.Gson;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ImageLoaderHelper;
import com.zennotec.im.R;
import com.zennotec.im.activity.ShowImgAty;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.view.LinkMovementClickMethod;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData;

import java.util.LinkedList;
import java.util.List;

public class SnapChatMessageHelper extends MessageHelper{


    public SnapChatMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // The preview never reveals the payload, whatever the content.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[阅后即焚]");
        return new MutableLiveData<>(spannableStringBuilder);
    }

    @Override
    public void setContentStyle(ViewGroup parent, boolean isMine) {
        // 混排元素没有固定宽度，宽度随内容
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // Width follows the content, and a 7dp top padding is added. This method changes the
        // parent's existing layout params in place, so the parent must already have them.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        parent.setLayoutParams(layoutParams);
        parent.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setContent(ViewGroup parent, boolean isMine) {
        // The parent is styled first, then children are added in payload order, so the bubble
        // layout matches the entry order.
        setContentStyle(parent, isMine);
        String data = message.getData();
        MsgSnapchatData snapchatData = new Gson().fromJson(data, MsgSnapchatData.class);
        List<MsgSnapchatData.Content> contents = snapchatData.getDatas();
        if (contents != null && !contents.isEmpty()) {
            // 999 marks "no previous entry" so the first text or emoticon always creates a new
            // view. It must differ from every content type constant for this to hold.
            int preType = 999;
            for (int i = 0; i < contents.size(); i++) {
                MsgSnapchatData.Content content = contents.get(i);
                int type = content.getType();
                // For example, the sequence text, emoticon, picture, text yields three children:
                // one text view holding the text and the face, then an image view, then a new text
                // view.
                if (type == MsgSnapchatData.CONTENT_TYPE_TEXT) {
                    addText(parent, preType, content.getContent(), isMine);
                } else if (type == MsgSnapchatData.CONTENT_TYPE_EMOTION) {
                    addFace(parent, preType, content.getContent(), isMine);
                } else if (type == MsgSnapchatData.CONTENT_TYPE_PIC) {
                    View imgView = createImageView(content.getContent(), content.getLocalFile(), parent, message.getTargetId(), message.getConversationType().getCode());
                    parent.addView(imgView);
                }
                // preType is updated for every entry, including types that are not rendered, so an
                // unknown entry between two texts splits them into separate views.
                preType = type;
            }
            // When the item is not clickable, the parent consumes all touches; otherwise it
            // returns false and lets them pass on. The listener is only set when there is content.
            parent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    /* 不可点击时消费掉触摸事件 */
                    return !itemClickable;
                }
            });
        }
    }

    private void addText(ViewGroup parent, int preType, String text, boolean isMine) {
        // Merging relies on the last child being a cell_chatting_text view, which preType
        // guarantees because only text and emoticon entries create those views.
        if (preType == MsgSnapchatData.CONTENT_TYPE_TEXT || preType == MsgSnapchatData.CONTENT_TYPE_EMOTION) {
            // 前一个是文本或表情时，追加到上一个文本控件
            TextView tvSingle = parent.getChildAt(parent.getChildCount() - 1).findViewById(R.id.tv_chat_content);
            tvSingle.append(text);
        } else {
            View textView = createTextView(text, parent, isMine);
            parent.addView(textView);
        }
    }

    private void addFace(ViewGroup parent, int preType, String text, boolean isMine) {
        // Uses the chat-bubble face size, unlike the smaller session-list size used elsewhere.
        SpannableString spannableString = FaceUtil.getFaceSpanStr(text,
                fragment.getContext(), FaceUtil.getFaceImgSizeChatting());

        if (preType == MsgSnapchatData.CONTENT_TYPE_TEXT || preType == MsgSnapchatData.CONTENT_TYPE_EMOTION) {
            TextView tvSingle = parent.getChildAt(parent.getChildCount() - 1).findViewById(R.id.tv_chat_content);
            tvSingle.append(spannableString);
        } else {
            View textView = createTextView(spannableString, parent, isMine);
            parent.addView(textView);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createTextView(CharSequence text, ViewGroup parent, boolean isMine) {
        // Inflating with a null root means the layout's own root layout_ parameters are not
        // applied; the parent assigns defaults on addView.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        TextView tvInfo = view.findViewById(R.id.tv_chat_content);
        tvInfo.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 12),
                DeviceUtil.dp2px(fragment.getActivity(), 2),
                DeviceUtil.dp2px(fragment.getActivity(), 12),
                DeviceUtil.dp2px(fragment.getActivity(), 7));

        if (!isMine) {
            tvInfo.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tvInfo.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }

        tvInfo.setText(text);
        // The custom movement method lets links inside the text respond to taps.
        tvInfo.setMovementMethod(new LinkMovementClickMethod());
        tvInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When the item is not clickable, touches are also handed to the parent. Returning
                // false keeps the text view's own handling, such as link taps, active.
                if(!itemClickable) {
                    // 若不能点击，则将事件下传给父布局
                    parent.onTouchEvent(motionEvent);
                }
                return false;
            }
        });
        tvInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on the text triggers the bubble's long-click handling, so the
                // message menu works from inside the text too.
                parent.performLongClick();
                return false;
            }
        });
        return view;
    }

    private View createImageView(final String picId, String localFilePath, final ViewGroup parent, String sid, int type) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_img, null);
        ImageView ivContent = view.findViewById(R.id.iv_chat_picture);
        // The click and long-click listeners are chosen once, from itemClickable at build time; a
        // later change to the flag does not affect views already built.
        ivContent.setOnClickListener(itemClickable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image viewer with a single picture descriptor (media type 1) built
                // from this message and the entry's id and local path.
                Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
                ChatMedia media = new ChatMedia();
                media.setMediaType(1);
                media.setTargetId(message.getTargetId());
                media.setMsgId(message.getMessageId());
                media.setMetaId(picId);
                media.setLocalPath(localFilePath);
                media.setType(message.getConversationType().getCode());
                intent.putExtra("data", media);
                ActivityUtils.startActivity(intent);
            }
        } : null);
        ivContent.setOnLongClickListener(itemClickable ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Delegates to the inherited onLongClickListener and consumes the event.
                onLongClickListener.onLongClick();
                return true;
            }
        } : null);
        // The sid and type parameters carry the message's target id and conversation type code,
        // which the thumbnail loader receives together with the local path.
        ImageLoaderHelper.displayMsgPicThumbnail(fragment, ivContent, picId, sid, type, localFilePath);
        return view;
    }

    @Override
    public List<ChatMedia> getMediaList() {
        // The list keeps payload order. It is empty when there are no entries or no pictures with
        // a non-empty id.
        List<ChatMedia> mediaList = new LinkedList<>();
        String data = message.getData();
        MsgSnapchatData snapchatData = new Gson().fromJson(data, MsgSnapchatData.class);
        List<MsgSnapchatData.Content> contents = snapchatData.getDatas();
        if (contents != null && !contents.isEmpty()) {
            for (int i = 0; i < contents.size(); i++) {
                MsgSnapchatData.Content content = contents.get(i);
                int type = content.getType();
                if (type == MsgSnapchatData.CONTENT_TYPE_PIC && !TextUtils.isEmpty(content.getContent())) {
                    // Filled with the same fields and media type as the descriptor the click
                    // handler in createImageView builds.
                    ChatMedia media = new ChatMedia();
                    media.setMetaId(content.getContent());
                    media.setTargetId(message.getTargetId());
                    media.setLocalPath(content.getLocalFile());
                    media.setMsgId(message.getMessageId());
                    media.setMediaType(1);
                    media.setType(message.getConversationType().getCode());
                    mediaList.add(media);
                }
            }
        }
        return mediaList;
    }
}
