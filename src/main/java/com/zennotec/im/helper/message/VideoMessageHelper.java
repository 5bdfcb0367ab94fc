/*
 * Renders video chat messages. The normal bubble shows a thumbnail decoded from the base64 content
 * of the message's JSON payload, with an mm:ss duration. A merged view shows a compact file-style
 * row, and quote views show a "[视频]" label or a scaled thumbnail. Each render parses
 * message.getData() again with Gson into MsgVideoData. A tap builds a ChatMedia with media type 2
 * and opens ShowImgAty with it under the "data" extra, but only while itemClickable is set.
 * setContent applies setContentStyle first and then branches on the inherited isMergeMode.
 */
package com.zennotec.im.helper.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.util.ActivityUtils;

import com.google.gson.Gson;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.ProtectOnClickListener;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.activity.ShowImgAty;
import com.zennotec.im.databinding.CellChattingFileBinding;
import com.zennotec.im.databinding.CellChattingVideoBinding;
import com.zennotec.im.model.ChatMedia;
import com.zennotec.im.util.ImgCompressUtil;
import com.zennotec.im.util.QuoteUtilKt;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoMessageHelper extends MessageHelper {

    public VideoMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    /**
     * Returns the fixed label "[视频]" whatever the payload holds, wrapped in a new already-valued
     * LiveData on every call.
     */
    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        SpannableStringBuilder simpleContent = new SpannableStringBuilder();
        simpleContent.append("[视频]");
        return new MutableLiveData<>(simpleContent);
    }

    /**
     * In merge mode the padding is cleared and the system-message background is used. Otherwise
     * the width becomes WRAP_CONTENT so the bubble shrinks to the thumbnail. rootView must already
     * carry layout params, or reading width throws NullPointerException.
     */
    @Override
    public void setContentStyle(ViewGroup rootView, boolean isLeft) {
        if (isMergeMode) {
            rootView.setPadding(0,0,0,0);
            rootView.setBackgroundResource(R.drawable.shape_system_msg_bg);
        } else {
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setContent(ViewGroup rootView, boolean isLeft) {
        // Style runs before the merge check so both modes get it. The early return skips the
        // thumbnail, the 7dp padding and the addView below.
        setContentStyle(rootView, isLeft);
        if (isMergeMode) {
            setMergeContent(rootView);
            return;
        }
        CellChattingVideoBinding binding = CellChattingVideoBinding.inflate(LayoutInflater.from(Base.INSTANCE.getApplication()), rootView, false);

        // The payload's content field holds the base64 thumbnail and duration holds whole seconds.
        MsgVideoData videoBody = new Gson().fromJson(message.getData(), MsgVideoData.class);
        Drawable drawable = ImgCompressUtil.base64ToDrawable(videoBody.getContent(), Base.INSTANCE.getApplication().getApplicationContext());
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        binding.iv.setImageDrawable(wrappedDrawable);
        int sec = videoBody.getDuration();
        // Minutes are not capped at an hour: 754 seconds gives min 12 and sec 34, so "12:34", and
        // 6000 seconds gives "100:00".
        int min = sec / 60;
        sec = sec % 60;
        // Single-digit minutes and seconds are zero-padded, e.g. 7 becomes "00:07" and 42 becomes "00:42".
        String duration = (min < 10 ? "0" + min : "" + min) +
                (sec < 10 ? ":0" + sec : ":" + sec);
        binding.tvDuration.setText(duration);
        // The thumbnail targets a 120dp width and keeps the drawable's aspect ratio through
        // integer division. For example, if 120dp is 360px and the drawable is 200x300, the height
        // is 360*300/200 = 540. A drawable wider than the target keeps its own intrinsic size
        // unscaled. A zero intrinsic width makes this division throw ArithmeticException.
        int width = DeviceUtil.dp2px(fragment.getActivity(), 120);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int height = width * drawableHeight / drawableWidth;
        if (drawableWidth > width) {
            width = drawableWidth;
            height = drawableHeight;
        }
        // The same params object goes to both iv and flShadow, so the shadow overlay always
        // matches the thumbnail's size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        binding.iv.setLayoutParams(layoutParams);
        binding.flShadow.setLayoutParams(layoutParams);

        // A tap opens the viewer with the single item from getMediaList. When itemClickable is
        // false, null clears any listener left from an earlier bind.
        binding.iv.setOnClickListener(itemClickable? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
                intent.putExtra("data", getMediaList().get(0));
                ActivityUtils.startActivity(intent);
            }
        }: null);
        binding.iv.setOnLongClickListener(itemClickable? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is forwarded to the message row so the row's own handler runs;
                // returning true consumes the event so no click follows on release.
                rootView.performLongClick();
                return true;
            }
        }: null);

        // A 7dp padding on all sides frames the thumbnail inside the bubble; this runs only
        // outside merge mode.
        int padding = DeviceUtil.dp2px(fragment.getActivity(), 7);
        rootView.setPadding(padding, padding, padding, padding);
        rootView.addView(binding.getRoot());
    }

    /**
     * Reuses the file-cell layout for merged messages. It shows the video face marker, shrinks the
     * icon box to 35dp and labels the row "视频". The duration is written as plain seconds, so 125
     * becomes "125秒" instead of "02:05".
     */
    private void setMergeContent(ViewGroup rootView) {
        MsgVideoData videoBody = new Gson().fromJson(message.getData(), MsgVideoData.class);
        CellChattingFileBinding binding = CellChattingFileBinding.inflate(LayoutInflater.from(fragment.getContext()), rootView, false);
        binding.rlFileContent.setPadding(DeviceUtil.dp2px(fragment.getContext(), 10), 0, 0, 0);
        binding.ivVideoFace.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.flFileIcon.getLayoutParams();
        layoutParams.width = DeviceUtil.dp2px(fragment.getContext(), 35);
        layoutParams.height = DeviceUtil.dp2px(fragment.getContext(), 35);
        binding.flFileIcon.setLayoutParams(layoutParams);
        Drawable drawable = ImgCompressUtil.base64ToDrawable(videoBody.getContent(), Base.INSTANCE.getApplication().getApplicationContext());
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        binding.ivFileIcon.setImageDrawable(wrappedDrawable);
        binding.tvFileName.setText("视频");
        int sec = videoBody.getDuration();
        binding.tvFileSize.setText(sec + "秒");
        // The clickable area is the whole file row here, not just the icon, and the listener is
        // null when items are not clickable.
        binding.rlFileContent.setOnClickListener(itemClickable? new ProtectOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
                intent.putExtra("data", getMediaList().get(0));
                ActivityUtils.startActivity(intent);
            }
        }: null);
        rootView.addView(binding.getRoot());
    }

    /**
     * Builds a one-element list. The video field becomes the meta id, and the message supplies its
     * id, conversation type code and target. The payload gives the local path, thumbnail and
     * duration. Callers in this class read index 0.
     */
    @Override
    public List<ChatMedia> getMediaList() {
        MsgVideoData videoBody = new Gson().fromJson(message.getData(), MsgVideoData.class);
        ChatMedia item = new ChatMedia();
        item.setMetaId(videoBody.getVideo());
        item.setMsgId(message.getMessageId());
        item.setMediaType(2);
        item.setType(message.getConversationType().getCode());
        item.setTargetId(message.getTargetId());
        item.setLocalPath(videoBody.getLocalFile());
        item.setPicBase64(videoBody.getContent());
        item.setDuration(videoBody.getDuration());
        List<ChatMedia> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /**
     * The quote strip is cleared first so a rebind never stacks previews. It gets 14dp left and
     * 7dp top padding, then holds a cite view whose text is the generic label.
     */
    @Override
    public void setQuoteContent(ViewGroup rootView) {
        rootView.removeAllViews();
        rootView.setPadding(DeviceUtil.dp2px(fragment.getActivity(), 14), DeviceUtil.dp2px(fragment.getActivity(), 7), 0, 0);
        rootView.addView(createQuoteReplyView("[视频]"));
    }

    private View createQuoteReplyView(String content) {
        // Inflated with a null parent, so the XML root's layout params are not applied until the
        // caller adds the view.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_cite, null);

        LinearLayout linearLayout = view.findViewById(R.id.ll_chat_reply);
        // 引用人名
        TextView tvSender = view.findViewById(R.id.iv_chat_cite_x);
        // 引用内容
        LinearLayout lLQuoteContain = view.findViewById(R.id.ll_quote_contain);
        // The sender name fills in asynchronously: the line reads "引用：" plus the name once the
        // user lookup emits.
        BaseOutInterfaceKt.getUser(message.getSenderUserId()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                tvSender.setText("引用：" + user.getName());
            }
        });


        // The text from the shared text cell is restyled for quotes: 12sp, at most two lines,
        // middle ellipsis and gray. The gray color overrides the side-based color set during
        // creation.
        lLQuoteContain.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 7),0, 0);
        TextView textView =  addQuoteText(lLQuoteContain, content, false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(Color.parseColor("#959AA5"));
        return view;
    }

    /**
     * Inflates a text cell, appends it to rootView and returns its inner TextView so the caller
     * can restyle it.
     */
    private TextView addQuoteText(ViewGroup rootView, String text, boolean isLeft) {
        View view = createQuoteTextView(text, rootView, isLeft);
        TextView tvContent = view.findViewById(R.id.tv_chat_content);
        rootView.addView(view);

        return tvContent;
    }

    /**
     * Inflated without a parent. rootView is taken only to match the caller's signature and is not
     * used here; the caller does the adding.
     */
    private View createQuoteTextView(String content, final ViewGroup rootView, boolean isLeft) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_chatting_text, null);
        // 内容
        TextView tvContent = view.findViewById(R.id.tv_chat_content);
        // 气泡套件
        if (!isLeft) {
            // isLeft picks the text color of the left or right bubble; the only caller passes
            // false.
            tvContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_right));
        } else {
            tvContent.setTextColor(fragment.getResources().getColor(R.color.chat_color_text_left));
        }
        tvContent.setPadding(0, DeviceUtil.dp2px(fragment.getActivity(), 2),
                DeviceUtil.dp2px(fragment.getActivity(), 12), DeviceUtil.dp2px(fragment.getActivity(), 7));
        tvContent.setText(content);
        return view;
    }

    @Override
    public void setQuotedContentShow(ViewGroup rootView, FrameLayout flQuoteContent, CharSequence contentString) {
        setQuoteContentVideo(rootView, flQuoteContent);
    }
    private void setQuoteContentVideo(ViewGroup rootView, FrameLayout flQuoteContent) {
        // The quoted thumbnail's height is always three lines of quote text, whatever the
        // drawable's size.
        final int height = QuoteUtilKt.getQuoteText3LinesHeight(fragment.getContext());

        FrameLayout.LayoutParams chatLayoutParams;
        // drawable
        MsgVideoData videoBody = new Gson().fromJson(message.getData(), MsgVideoData.class);
        Drawable drawable = ImgCompressUtil.base64ToDrawable(videoBody.getContent(), Base.INSTANCE.getApplication().getApplicationContext());
        // drawable 宽
        int drawableWidth = drawable.getIntrinsicWidth();
        // drawable 高
        int drawableHeight = drawable.getIntrinsicHeight();
        // 图片高超过三行
        float left = -2f;
        if (drawableHeight > height) {
            // Integer math scales the width to the fixed height before converting to float. For
            // example, a 300x600 drawable with a 150px height gives 300*150/600 = 75.
            float fLeft = drawableWidth * height / drawableHeight;
            left = fLeft;
        }

        // 图片
        CellChattingVideoBinding binding = CellChattingVideoBinding.inflate(LayoutInflater.from(fragment.getContext()), flQuoteContent, false);
        // The duration label is hidden because the quote preview is too small for it.
        binding.tvDuration.setVisibility(View.GONE);
        // The play icon starts at 20dp and is clamped to half the scaled width (when known) and to
        // half the height. For example, with 20dp = 60px, left 75 and height 150, the icon becomes
        // ceil(37.5) = 38, and the height limit of 75 does not apply.
        int imgSize = DeviceUtil.dp2px(fragment.getContext(), 20);
        if (left > 0 && imgSize > left / 2) {
            imgSize = (int) Math.ceil(left / 2);
        }
        if (imgSize > height / 2f) {
            imgSize = (int) Math.ceil(height / 2f);
        }
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(imgSize, imgSize);
        binding.ivStart.setLayoutParams(frameLayoutParams);
        drawable = DrawableCompat.wrap(drawable);
        binding.iv.setImageDrawable(drawable);
        // Width is the scaled value or WRAP_CONTENT (-2), height is the three-line height, and a
        // 3dp top margin sits above it.
        chatLayoutParams = new FrameLayout.LayoutParams((int) left, height);
        chatLayoutParams.topMargin = DeviceUtil.dp2px(fragment.getContext(), 3);
        // Clearing first keeps a single preview when the same container is rebound.
        flQuoteContent.removeAllViews();
        flQuoteContent.addView(binding.getRoot(), chatLayoutParams);
        // Touch and long-click behavior for the preview is handed to the base helper, tying the
        // thumbnail to the message row.
        setQuotedTouchAndLongClick(binding.getRoot(), rootView);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickable is checked at tap time here, while setContent decides when it
                // binds. The ChatMedia below mirrors getMediaList except that it sets no duration.
                if (!itemClickable) {
                    return;
                }
                Intent intent = new Intent(fragment.getActivity(), ShowImgAty.class);
                ChatMedia chatTransactChat = new ChatMedia();
                chatTransactChat.setMetaId(videoBody.getVideo());
                chatTransactChat.setMsgId(message.getMessageId());
                chatTransactChat.setMediaType(2);
                chatTransactChat.setType(message.getConversationType().getCode());
                chatTransactChat.setTargetId(message.getTargetId());
                chatTransactChat.setLocalPath(videoBody.getLocalFile());
                chatTransactChat.setPicBase64(videoBody.getContent());
                intent.putExtra("data", chatTransactChat);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * The RxJava counterpart of getSimpleContentObservable emits the same fixed label once and
     * then completes.
     */
    @Override
    public Observable<SpannableStringBuilder> getQuoteSimpleContentObservable() {
        SpannableStringBuilder simpleContent = new SpannableStringBuilder();
        simpleContent.append("[视频]");
        return Observable.just(simpleContent);
    }
}
