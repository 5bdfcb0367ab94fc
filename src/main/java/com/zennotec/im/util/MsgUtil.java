/*
 * Turns stored chat messages into copyable text, send times into short labels, edited input into
 * outgoing message payloads, and read and receipt lists into counts. Message data is JSON parsed
 * into MsgNormalData content items, and each item is rendered by its type. The plain-text path
 * runs synchronously, while the span path returns an Observable because an @ item may need a user
 * lookup. The editor path walks the Editable's spans in start order, filters text through the
 * sensitive-word service and collects mention info next to the content list. Every receipt count
 * leaves out the current user, which is read from EmpInfoHelper on each call.
 */
package com.zennotec.im.util;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Pair;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.component.SensitiveWordService;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.im.model.AtDataSpan;
import com.zennotec.im.model.QuoteMsgSpan;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.SentStatus;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Holds only static helpers and constant tables, with no instance state.
 */
public class MsgUtil {

    /**
     * These bucket widths are fixed spans measured back from the end of today, not calendar
     * boundaries, and each fits in an int.
     */
    private static final int MINUTE_MILLIS = 60 * 1000;
    private static final int DAY_MILLIS = 24 * 60 * MINUTE_MILLIS; //86,400,000
    private static final int DAY_2_MILLIS = 2 * DAY_MILLIS; //172,800,000
    private static final int WEEK_MILLIS = 7 * DAY_MILLIS; //604,800,000

    /**
     * Indexed by Joda day-of-week minus one, because Joda numbers Monday as 1 and Sunday as 7. The
     * entries run Monday through Sunday.
     */
    private static final String[] WEEK_MAP = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /**
     * 时间戳对应的时间.
     *
     * @param sendTime 毫秒
     * @return String
     */
    public static String getRecentContactTime(long sendTime) {
        // Zero is treated as no time set and yields an empty label instead of an epoch date.
        if (sendTime == 0) {
            return "";
        }
        DateTime sendDate = new DateTime(sendTime);

        // The gap is measured from the last millisecond of today in the default zone, so anything
        // sent today has a gap under one day. Example: a message sent three days ago at 10:00
        // gives a gap of three days plus about 14 hours. That is above DAY_2_MILLIS and below
        // WEEK_MILLIS, so the label is a weekday name.
        long timeGap = DateTime.now().millisOfDay().withMaximumValue().getMillis() - sendTime;
        if (timeGap > WEEK_MILLIS) {
            return sendDate.toString("yyyy/MM/dd");
        } else if (timeGap > DAY_2_MILLIS) {
            return WEEK_MAP[sendDate.getDayOfWeek() - 1];
        } else if (timeGap > DAY_MILLIS) {
            return "昨天";
        }
        return sendDate.toString("HH:mm");
    }

    /**
     * Plain-text copy renders only msgType 1, and every other type yields an empty string.
     */
    public static String getCopyText(Message message) {
        StringBuilder sb = new StringBuilder();
        int msgType = message.getMsgType();
        if (msgType == 1) {
            sb.append(getNormalMessage(message));
        }
        return sb.toString();
    }

    /**
     * Styled counterpart of the string version. msgType 1 goes through the span builder, which
     * turns emotions into face images and resolves @ names, and any other type emits one empty
     * builder.
     */
    public static Observable<SpannableStringBuilder> getCopyText(Message message, Context context) {
        if (message.getMsgType() == 1) {
            return getNormalMessage(message, context);
        } else {
            return Observable.just(new SpannableStringBuilder());
        }
    }

    /**
     * Concatenates content items in order. Text and @ items keep their stored text, and pictures
     * and emotions become bracketed placeholders. A reply item becomes a header line plus the
     * quoted text, and any other type adds nothing.
     */
    private static String getNormalMessage(Message message) {
        Gson gson = new Gson();
        MsgNormalData nm = gson.fromJson(message.getData(), MsgNormalData.class);
        List<MsgNormalData.Content> contents = nm.getDatas();

        StringBuilder sb = new StringBuilder();
        if ((contents != null) && (!contents.isEmpty())) {
            for (MsgNormalData.Content c : contents) {
                int t = c.getType();
                if (t == MsgNormalData.CONTENT_TYPE_TEXT) { //文本消息
                    sb.append(c.getContent());
                } else if (t == MsgNormalData.CONTENT_TYPE_PIC) { //图片
                    sb.append("[图片]");
                } else if (t == MsgNormalData.CONTENT_TYPE_EMOTION) { //表情
                    sb.append("[表情]");
                } else if (t == MsgNormalData.CONTENT_TYPE_AT) { //点名消息
                    sb.append(c.getContent());
                } else if (t == MsgNormalData.CONTENT_TYPE_REPLY) { //回复消息
                    // With an empty ext the header is the bare prefix. With ext present it falls
                    // back to a bracketed label, and switches to the prefix plus the ext's x value
                    // only if the JSON parses; for example, ext {"x":"u42"} gives the header
                    // 引用：u42.
                    String name = "引用：";
                    String ext = c.getExt();
                    if (!TextUtils.isEmpty(ext)) {
                        name = "「引用」";
                        try {
                            JSONObject jobj = JSONObject.parseObject(ext);

                            String uid = jobj.getString("x");
                            name = "引用：" + uid;
                        } catch (Exception e) {
                            // 解析失败时保留「引用」
                        }
                    }
                    // Each reply adds a header, a newline, the quoted text and a trailing newline,
                    // so whatever follows starts on its own line.
                    sb.append(name + "\n" + c.getContent() + "\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same per-type mapping as the string version, with two differences. Emotions become
     * face spans sized for chat, and @ items resolve the user's current name.
     */
    private static Observable<SpannableStringBuilder> getNormalMessage(Message message, Context context) {
        Gson gson = new Gson();
        MsgNormalData nm = gson.fromJson(message.getData(), MsgNormalData.class);
        List<MsgNormalData.Content> contents = nm.getDatas();

        // A message with no content items emits one empty builder rather than completing without a
        // value.
        if ((contents == null) || (contents.isEmpty())) {
            return Observable.just(new SpannableStringBuilder());
        } else {
            // Each content item becomes one CharSequence, in order. toList waits for all of them
            // before they are appended into one builder; a user lookup gives its first answer only.
            return Observable.fromIterable(contents)
                    .concatMap(new Function<MsgNormalData.Content, ObservableSource<CharSequence>>() {
                        @Override
                        public ObservableSource<CharSequence> apply(MsgNormalData.Content c) throws Exception {
                            int t = c.getType();
                            if (t == MsgNormalData.CONTENT_TYPE_TEXT) { //文本消息
                                return Observable.just(c.getContent());
                            } else if (t == MsgNormalData.CONTENT_TYPE_PIC) { //图片
                                return Observable.just("[图片]");
                            } else if (t == MsgNormalData.CONTENT_TYPE_EMOTION) { //表情
                                // Emotion content holds the image source string written by
                                // getMsgNormalDataAndMentioned, and FaceUtil turns it back into a
                                // face span.
                                return Observable.just(FaceUtil.getFaceSpanStr(c.getContent(), context, FaceUtil.getFaceImgSizeChatting()));
                            } else if (t == MsgNormalData.CONTENT_TYPE_AT) { //点名消息
                                // concatMap subscribes to the next item's source only after the
                                // current one completes. Without take(1), a lookup source that
                                // keeps emitting would hold back every later item in the message.
                                return getAtContentStr(c).take(1).map(new Function<SpannableStringBuilder, CharSequence>() {
                                    @Override
                                    public CharSequence apply(SpannableStringBuilder spannableStringBuilder) throws Exception {
                                        return spannableStringBuilder;
                                    }
                                });
                            } else if (t == MsgNormalData.CONTENT_TYPE_REPLY) { //回复消息
                                String name = "引用：";
                                String ext = c.getExt();
                                if (!TextUtils.isEmpty(ext)) {
                                    name = "「引用」";
                                    try {
                                        JSONObject jobj = JSONObject.parseObject(ext);

                                        String uid = jobj.getString("x");
                                        name = "引用：" + uid;
                                    } catch (Exception e) {
                                        // 解析失败时保留「引用」
                                    }
                                }
                                return Observable.just(name + "\n" + c.getContent() + "\n");
                            }
                            // Unknown types still emit one empty string, so the item neither
                            // blocks concatMap nor disappears from the ordered list.
                            return Observable.just("");
                        }
                    }).toList().map(new Function<List<CharSequence>, SpannableStringBuilder>() {
                        @Override
                        public SpannableStringBuilder apply(List<CharSequence> charSequences) throws Exception {
                            // Appending a Spanned keeps its spans, so face images and @ text carry
                            // over into the combined builder.
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            for (CharSequence cs : charSequences) {
                                ssb.append(cs);
                            }
                            return ssb;
                        }
                    }).toObservable();
        }
    }

    /**
     * Builds the display form of one @ item from its ext JSON. No ext means the stored text as is,
     * an x of "1" means the mention-all label, and any other x is looked up as a user id.
     */
    private static Observable<SpannableStringBuilder> getAtContentStr(MsgNormalData.Content content) {
        String ext = content.getExt();
        String text = content.getContent();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(ext)) {
            ssb.append(text);
            return Observable.just(ssb);
        }
        JSONObject jobj = JSONObject.parseObject(ext);
        final String x = jobj.getString("x");
        if ("1".equals(x)) {
            ssb.append("@全体成员 ");
            return Observable.just(ssb);
        }
        // Each emission from the lookup is mapped to a fresh builder, and the builder created
        // above is not used on this path.
        return BaseOutInterfaceKt.getUser(x).map(new Function<User, SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder apply(User atUser) throws Exception {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String name = content.getContent();
                // A null user, or the placeholder name for an unknown person, keeps the stored @
                // text, so a failed lookup still shows readable text.
                if (atUser != null && !"未知人员".equals(atUser.getName())) {
                    name = "@" + atUser.getName() + " ";
                }
                spannableStringBuilder.append(name);
                return spannableStringBuilder;
            }
        });
    }

    /**
     * Uses the same buckets as getRecentContactTime, but each label is followed by the time. For
     * example, yesterday 08:05 gives 昨天 08:05. Zero has no special case here.
     */
    public static String getMsgRecordTime(long sendTime) {
        DateTime sendDate = new DateTime(sendTime);
        String hm = sendDate.toString("HH:mm");

        long timeGap = DateTime.now().millisOfDay().withMaximumValue().getMillis() - sendTime;
        if (timeGap > WEEK_MILLIS) {
            return sendDate.toString("yyyy/MM/dd") + " " + hm;
        } else if (timeGap > DAY_2_MILLIS) {
            return WEEK_MAP[sendDate.getDayOfWeek() - 1] + " " + hm;
        } else if (timeGap > DAY_MILLIS) {
            return "昨天" + " " + hm;
        }
        return hm;

    }

    /**
     * Shows only the hour and minute in the default zone, and drops the date however old the
     * message is.
     */
    public static String getMsgReadTime(long sendTime) {
        DateTime sendDate = new DateTime(sendTime);
        return sendDate.toString("HH:mm");

    }

    /**
     * Drops the mention half of the pair. The sensitive-word toast can still fire, because the
     * full builder runs.
     */
    public static MsgNormalData getMsgNormalData(Editable editable) {
        return getMsgNormalDataAndMentioned(editable).first;
    }

    public static Pair<MsgNormalData, MentionedInfo> getMsgNormalDataAndMentioned(Editable editable) {
        //上一次的结束位置
        int post = 0;
        // A plain copy of the characters, used only to cut substrings. Spans are still read from
        // the editable itself.
        StringBuilder stringBuilder = new StringBuilder(editable);
        // May be null, in which case getSensitive passes text through unchanged.
        SensitiveWordService service = ServiceManager.get(SensitiveWordService.class);
        CharacterStyle[] characterStyles = editable.getSpans(0, editable.length(), CharacterStyle.class);
        List<MsgNormalData.Content> contents = new ArrayList<>();
        MentionedInfo mentionedInfo = null;
        Set<String> userIds = new HashSet<>();
        // Stays 2 unless a mention-all span appears, which switches it to 1.
        int mentionedType = 2;
        boolean isDeleteSensitiveWord = false;
        boolean hasAtUser = false;
        if (characterStyles != null) {
            if (characterStyles != null) {
                // The gap logic below needs spans in start order, so they are sorted by start
                // position before the walk.
                Arrays.sort(characterStyles, new Comparator<CharacterStyle>() {
                    @Override
                    public int compare(CharacterStyle o1, CharacterStyle o2) {
                        int pos1 = editable.getSpanStart(o1);
                        int pos2 = editable.getSpanStart(o2);
                        return pos1 - pos2;
                    }
                });
            }
            // Each span first contributes the gap text before it, then its own item. A quote
            // span's message is inserted at index 0, so it leads the content list wherever the
            // span sits in the text.
            for (CharacterStyle characterStyle : characterStyles) {
                int start = editable.getSpanStart(characterStyle);
                int end = editable.getSpanEnd(characterStyle);
                // Style spans are skipped before post moves. Their covered text is therefore
                // picked up as plain text by the next gap or by the trailing pass.
                if(characterStyle instanceof StyleSpan){
                    continue;
                }
                //文本
                if (start != post) {
                    // Gap text is filtered and is dropped if filtering leaves it empty. Any change
                    // marks the input for the warning toast.
                    String text = stringBuilder.substring(post, start);
                    String removeSensitive = getSensitive(text, service);
                    if (!text.equals(removeSensitive)){
                        isDeleteSensitiveWord = true;
                    }
                    if (!TextUtils.isEmpty(removeSensitive)) {
                        MsgNormalData.Content textContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, removeSensitive, "", "", "");
                        contents.add(textContent);
                    }
                }
                //图片
                if (characterStyle instanceof ImageSpan) {
                    // The emotion item stores the ImageSpan's source string, which the display
                    // path hands to FaceUtil.
                    MsgNormalData.Content emojiContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_EMOTION, ((ImageSpan) characterStyle).getSource(), "", "", "");
                    contents.add(emojiContent);
                } else if (characterStyle instanceof AtDataSpan) {
                    //@
                    AtDataSpan atDataSpan = (AtDataSpan) characterStyle;
                    String n = atDataSpan.getName();
                    String uid = atDataSpan.getUid();
                    MsgNormalData.Content atContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_AT, atDataSpan.getName(), "", "", "");
                    // Type 1 is mention-all. It wipes the user ids collected so far and sets
                    // mentionedType to 1. @ spans after it still add their own ids.
                    int type = atDataSpan.getType();
                    if (type == 1) {
                        userIds.clear();
                        mentionedType = 1;
                    }
                    //这里需要校验这里是否已经删除掉了此@
                    if (editable.toString().contains(n) && type != 1) {
                        userIds.add(uid);
                        atContent.setExt("{\"x\":\"" + uid + "\"}");
                    } else if (type == 1) {
                        userIds.add("1");
                        atContent.setExt("{\"x\":\"1\"}");
                    }
                    // The @ item is added even when its name no longer appears in the text. In
                    // that case it carries no ext and its uid is not put in the mention set.
                    contents.add(atContent);
                    hasAtUser = true;
                } else if (characterStyle instanceof QuoteMsgSpan) {
                    //引用
                    contents.add(0, ((QuoteMsgSpan) characterStyle).getQuoteMsg());
                } else {
                    // Any other non-style span is sent as the filtered plain text it covers.
                    String text = stringBuilder.substring(start, end);
                    String removeSensitive = getSensitive(text, service);
                    if (!text.equals(removeSensitive)){
                        isDeleteSensitiveWord = true;
                    }
                    if (!TextUtils.isEmpty(removeSensitive)){
                        MsgNormalData.Content textContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, removeSensitive, "", "", "");
                        contents.add(textContent);
                    }
                }
                // post moves past every handled span, including image and quote spans, so the
                // characters under them do not become text items.
                post = end;
            }
            // Text after the last span becomes the final text item, with the same filtering.
            if (post != stringBuilder.length()) {
                String text = stringBuilder.substring(post, stringBuilder.length());
                String removeSensitive = getSensitive(text, service);
                if (!text.equals(removeSensitive)){
                    isDeleteSensitiveWord = true;
                }
                if (!TextUtils.isEmpty(removeSensitive)){
                    MsgNormalData.Content textContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, removeSensitive, "", "", "");
                    contents.add(textContent);
                }
            }
            // MentionedInfo is built only when some @ span was seen; otherwise the pair's second
            // value is null.
            if (hasAtUser){
                mentionedInfo = new MentionedInfo(mentionedType, userIds);
            }

        } else {
            // With no span array, the whole text becomes one filtered text item.
            String text = editable.toString();
            String removeSensitive = getSensitive(text, service);
            if (!text.equals(removeSensitive)){
                isDeleteSensitiveWord = true;
            }
            if (!TextUtils.isEmpty(removeSensitive)){
                MsgNormalData.Content textContent = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, removeSensitive, "", "", "");
                contents.add(textContent);
            }
        }
        // The warning is posted to the UI thread 500 ms later, so it shows there whichever thread
        // called this method.
        if (isDeleteSensitiveWord){
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("温馨提示：您发送的内容存在违规");
                }
            },500);
        }
        // The message-level ext is always empty here.
        MsgNormalData msgNormalData = new MsgNormalData(contents, "");
        return new Pair<>(msgNormalData, mentionedInfo);
    }

    /**
     * Returns the filtered text only when the service reports a hit, so callers detect a change by
     * comparing the result with the input.
     */
    private static String getSensitive(String text, SensitiveWordService service) {
        if (service == null) {
            return text;
        }else {
            boolean hasSensitive = service.hasSensitive(text);
            if (hasSensitive) {
                return service.filterSensitive(text);
            }else {
                return text;
            }
        }

    }

    /**
     * Copies each content item's type, content, ext and local file into a MsgSnapchatData item, in
     * the same order. The message ext is kept and burnTime is added.
     */
    public static MsgSnapchatData convertMsgSnapchatData(MsgNormalData msgNormalData, int burnTime) {
        List<MsgSnapchatData.Content> datas = new ArrayList<>();
        for (MsgNormalData.Content content : msgNormalData.getDatas()) {
            datas.add(new MsgSnapchatData.Content(content.getType(), content.getContent(), content.getExt(), content.getLocalFile()));
        }
        return new MsgSnapchatData(datas, burnTime, msgNormalData.getExt());
    }


    /**
     * A message counts as received only when it is not canceled, failed, sending or destroyed, has
     * a global id, and the first list entry equals its target id. Later entries are not checked.
     */
    public static boolean isFileMessageReceived(List<String> fileMessageReceivers, Message msg) {
        SentStatus status = msg.getSentStatus();
        if (status == SentStatus.CANCELED || status == SentStatus.FAILED || status == SentStatus.SENDING || status == SentStatus.DESTROYED) {
            return false;
        }
        if (CollectionUtils.isEmpty(fileMessageReceivers)) {
            return false;
        }
        if (msg == null || msg.getGlobalId() == null) {
            return false;
        }
        return TextUtils.equals(fileMessageReceivers.get(0), msg.getTargetId());
    }

    /**
     * Only the first receipt is used. Example: readId 105 against globalId 100 means read. readId
     * 99 means unread, unless that receipt belongs to the current user.
     */
    public static boolean isMessageRead(List<ReadReceipt> messageReadReceipts, Message msg) {
        SentStatus status = msg.getSentStatus();
        if (status == SentStatus.CANCELED || status == SentStatus.FAILED || status == SentStatus.SENDING || status == SentStatus.DESTROYED) {
            return false;
        }
        if (CollectionUtils.isEmpty(messageReadReceipts)) {
            return false;
        }
        ReadReceipt readReceiptInfo = messageReadReceipts.get(0);
        if (readReceiptInfo == null || msg == null || msg.getGlobalId() == null) {
            return false;
        }
        // 自己读过的消息一定不会是未读消息
        if (StringUtils.equals(EmpInfoHelper.getInstance().getUserInfo().userId, readReceiptInfo.getUser())) {
            return true;
        }
        return readReceiptInfo.getReadId() >= msg.getGlobalId();
    }

    /**
     * Compares receivers other than the current user with received entries other than the current
     * user. A message with no other receivers and an empty list gives 0 <= 0, so it counts as all
     * received.
     */
    public static boolean isAllFileMessageReceived(List<String> fileMessageReceivers, Message msg) {
        SentStatus status = msg.getSentStatus();
        if (status == SentStatus.CANCELED ||
                status == SentStatus.FAILED ||
                status == SentStatus.SENDING ||
                status == SentStatus.DESTROYED) {
            return false;
        }

        int receiversSize = getMessageReceiversSize(msg);
        int receivedNum = getFileMessageReceivedNum(fileMessageReceivers);
        return receiversSize <= receivedNum;
    }


    public static boolean isAllMessageRead(List<ReadReceipt> messageReadReceipts, Message msg) {
        SentStatus status = msg.getSentStatus();
        if (status == SentStatus.CANCELED ||
                status == SentStatus.FAILED ||
                status == SentStatus.SENDING ||
                status == SentStatus.DESTROYED) {
            return false;
        }

        int receiversSize = getMessageReceiversSize(msg);
        int readNum = getMessageReadNum(messageReadReceipts, msg);
        // Unlike the file variant, zero qualifying reads gives false even when there are no other
        // receivers.
        if (readNum == 0) {
            return false;
        }
        return receiversSize <= readNum;
    }

    /**
     * Counts list entries that differ from the current user id, and a repeated id is counted each
     * time it appears.
     */
    public static int getFileMessageReceivedNum(List<String> fileMessageReceivers) {
        int receivedNum = 0;
        UserInfo currentUser = EmpInfoHelper.getInstance().getUserInfo();
        for (String readerId : fileMessageReceivers) {
            if (!StringUtils.equals(currentUser.userId, readerId)) {
                receivedNum++;
            }
        }
        return receivedNum;
    }

    /**
     * Counts receipts from other users whose readId has reached the message's global id. Example:
     * readIds 120, 90 and 100 against globalId 100 count 2.
     */
    public static int getMessageReadNum(List<ReadReceipt> messageReadReceipts, Message msg) {
        int readNum = 0;
        messageReadReceipts = filerReadReceipts(messageReadReceipts);
        for (ReadReceipt readerInfo : messageReadReceipts) {
            if (readerInfo.getReadId() >= msg.getGlobalId()) {
                readNum++;
            }
        }
        return readNum;
    }

    /**
     * Receivers minus received, floored at 0. For example, 3 receivers and 5 received entries give
     * 0, not -2.
     */
    public static int getFileMessageUnReceivedNum(List<String> fileMessageReceivers, Message msg) {
        int unreadNum = getMessageReceiversSize(msg) - getFileMessageReceivedNum(fileMessageReceivers);
        return unreadNum < 0 ? 0 : unreadNum;
    }

    /**
     * Uses the same floor at 0 as the file variant, with the count from getMessageReadNum.
     */
    public static int getMessageUnReadNum(List<ReadReceipt> messageReadReceipts, Message msg) {
        int unreadNum = getMessageReceiversSize(msg) - getMessageReadNum(messageReadReceipts, msg);
        return unreadNum < 0 ? 0 : unreadNum;
    }

    /**
     * Returns a new list without the current user's receipts, and a null input yields an empty
     * list.
     */
    private static List<ReadReceipt> filerReadReceipts(List<ReadReceipt> messageReadReceipts) {
        List<ReadReceipt> filterReaders = new ArrayList<>();
        UserInfo currentUser = EmpInfoHelper.getInstance().getUserInfo();
        if (messageReadReceipts != null) {
            for (ReadReceipt readerInfo : messageReadReceipts) {
                if (!StringUtils.equals(currentUser.userId, readerInfo.getUser())) {
                    filterReaders.add(readerInfo);
                }
            }
        }
        return filterReaders;
    }


    /**
     * getReceivers holds a JSON array of ids, and blank text gives 0. Example: ["u1","me","u2"]
     * with current user me gives 2.
     */
    private static int getMessageReceiversSize(Message msg) {
        int receiversSize = 0;
        UserInfo currentUser = EmpInfoHelper.getInstance().getUserInfo();
        if (StringUtils.isNotBlank(msg.getReceivers())) {
            JSONArray receiversArray = JSON.parseArray(msg.getReceivers());
            if (receiversArray != null) {
                for (int i = 0; i < receiversArray.size(); i++) {
                    String receiver = receiversArray.getString(i);
                    if (!StringUtils.equals(currentUser.userId, receiver)) {
                        receiversSize++;
                    }
                }
            }
        }
        return receiversSize;
    }

}
