/*
 * Builds the one-line notice shown when a message has been recalled, and sets the quote area to a
 * fixed recalled notice. The recaller's display name is looked up asynchronously and mapped into a
 * styled text, which is then pushed into a LiveData that the method returns while it is still
 * empty. When the current user recalled their own non-empty message inside a ChattingMainFrag, and
 * the configured re-edit window allows it, a clickable re-edit link is appended. Tapping the link
 * parses the recalled JSON payload back into editable text and publishes it on the
 * "reEditRecallMsg" event bus channel.
 */
package com.zennotec.im.helper.message;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.im.R;
import com.zennotec.im.fragment.ChattingMainFrag;
import com.zennotec.im.model.event.ReEditRecallMsgEvent;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.SystemUtil;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class NotifyRecallMessageHelper extends MessageHelper{

    public NotifyRecallMessageHelper(Fragment fragment, Message message) {
        super(fragment, message);
    }

    @SuppressLint("CheckResult")
    @Override
    public LiveData<SpannableStringBuilder> getSimpleContentObservable() {
        // Returned with no value; it only gets one when the user lookup below completes, so
        // callers must observe it rather than read it at once.
        MutableLiveData<SpannableStringBuilder> mutableLiveData = new MutableLiveData<>();
        SpannableStringBuilder recallText = new SpannableStringBuilder();
        // The recall notice is attributed to the message's sender, and this id is used both for
        // the name lookup and for the check against the current user.
        String selfUserId = message.getSenderUserId();
        BaseOutInterfaceKt.getUser(selfUserId).map(new Function<User, SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder apply(User user) throws Exception {
                // Only when the sender is the current user does the text start with the "you"
                // prefix, and only then can the re-edit link be added.
                boolean isMine = selfUserId.equals(ImUtil.getUserId());
                if (isMine) {
                    recallText.append("您 ");
                } else {
                    recallText.append(user.getName() + " ");
                }

                // The re-edit link needs a non-empty payload to rebuild from, a recall by the
                // current user, and the main chatting fragment as host; any other case falls
                // through to the plain notice at the end.
                if (!TextUtils.isEmpty(message.getData()) && isMine && fragment instanceof ChattingMainFrag) {
                    // 我撤回的消息，在可重编时间内显示重新编辑
                    if (Const.MSG_RECALL_REEDIT_TIME == 0) {
                        // 不能重编
                        return recallText.append("撤回了一条消息");
                    } else {
                        // MSG_RECALL_REEDIT_TIME is read as minutes: 0 means never re-editable
                        // (handled above) and -1 means always re-editable, so the age check runs
                        // only for other values.
                        if (Const.MSG_RECALL_REEDIT_TIME != -1) {
                            // 不是始终能重编，判断时间
                            Long sendTime = message.getSentTime();
                            // Falls back to the received time. If both times are null, no age
                            // check is made and the link is still shown.
                            if (sendTime == null) {
                                sendTime = message.getReceivedTime();
                            }
                            if (sendTime != null) {
                                long serverTime = SystemUtil.getServerTime();
                                // Converts the window from minutes to milliseconds against server
                                // time, e.g. a value of 5 allows 300000 ms; a message sent 301000
                                // ms ago gets only the plain notice.
                                if (serverTime - sendTime > Const.MSG_RECALL_REEDIT_TIME * 60 * 1000) {
                                    return recallText.append("撤回了一条消息");
                                }
                            }
                        }
                    }

                    SpannableStringBuilder back = recallText.append("撤回了一条消息  重新编辑");
                    // The span starts at index 11, which depends on the two-character "you"
                    // prefix: 2 for the prefix, plus 7 for the recall text, plus 2 spaces gives
                    // 11, so with a total length of 15 only the four-character re-edit label is
                    // clickable.
                    back.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            MsgNormalData.Content quoteContent  = null;
                            String data = message.getData();
                            // The payload is parsed again on every tap, so the link always
                            // rebuilds from the message's current data.
                            MsgNormalData normalData = new Gson().fromJson(data, MsgNormalData.class);
                            List<MsgNormalData.Content> contents = normalData.getDatas();
                            // When the payload has no content entries, no event is posted and the
                            // tap does nothing.
                            if (contents != null && !contents.isEmpty()) {
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                for (int i = 0; i < contents.size(); i++) {
                                    MsgNormalData.Content content = contents.get(i);
                                    int type = content.getType();
                                    String tmp = content.getContent();
                                    // Plain and mention text are copied verbatim, emoticons become
                                    // face image spans, and pictures become a placeholder label.
                                    // Any other type is dropped from the rebuilt text.
                                    if (type == MsgNormalData.CONTENT_TYPE_TEXT || type == MsgNormalData.CONTENT_TYPE_AT) { // 纯文本或混排
                                        spannableStringBuilder.append(tmp);
                                    } else if (type == MsgNormalData.CONTENT_TYPE_EMOTION) { // 表情
                                        SpannableString spannableString = FaceUtil.getFaceSpanStr(tmp,
                                                fragment.getContext(), FaceUtil.getFaceImgSizeSession());
                                        spannableStringBuilder.append(spannableString);
                                    } else if (type == MsgNormalData.CONTENT_TYPE_PIC) {
                                        spannableStringBuilder.append("[图片]");
                                    } else if (type == MsgNormalData.CONTENT_TYPE_REPLY) {
                                        // 暂存语音体，事件发送
                                        quoteContent = content;
                                    }
                                }
                                // The event carries the rebuilt text and the reply content. If
                                // several reply entries exist, the last one wins, and it is null
                                // when there are none.
                                LiveEventBus.get("reEditRecallMsg", ReEditRecallMsgEvent.class)
                                        .post(new ReEditRecallMsgEvent(spannableStringBuilder, quoteContent));
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            // Draws the link in the app's blue title-bar color with no underline
                            // or shadow, so it does not use the default link style.
                            paint.setColor(Base.INSTANCE.getApplication().getColor(R.color.title_bar_bg_color_blue));
                            paint.setUnderlineText(false);
                            paint.clearShadowLayer();
                        }
                    }, 11, back.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // back and recallText are the same builder, so returning recallText returns
                    // the spanned text.
                    return recallText;
                }
                return recallText.append("撤回了一条消息");
            }
        }).subscribe(new Consumer<SpannableStringBuilder>() {
            @Override
            public void accept(SpannableStringBuilder spannableStringBuilder) throws Exception {
                // setValue is only valid on the main thread, so this success path assumes getUser
                // delivers its result there.
                mutableLiveData.setValue(spannableStringBuilder);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed lookup still yields the plain recall notice. postValue is used here, so
                // it works from any thread.
                mutableLiveData.postValue(new SpannableStringBuilder("撤回了一条消息"));
            }
        });
        return mutableLiveData;
    }

    @Override
    public void setQuotedContentShow(ViewGroup parent, FrameLayout flQuoteContent, CharSequence content) {
        // The incoming content is ignored; a quoted recalled message always shows the fixed
        // "quoted content recalled" text.
        setQuoteContentText(parent, flQuoteContent, "引用内容已撤回", message);
    }

}
