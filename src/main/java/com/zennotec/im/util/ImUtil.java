/*
 * Static helpers that connect the chat client and send or forward content into a chosen
 * conversation. The content can be a single relayed message, a merged batch, shared files and
 * links, or cards. Pending work is handed over through the MessageApp singleton: the relay id, the
 * merge list with its mode and title, the leave message, the shared-file info and the card data.
 * These methods read that state and clear most of it after sending, so the caller must fill it
 * before calling. Recipient id lists are built from a user lookup for SINGLE or from group members
 * for MUC, then passed to every ImLibService send call.
 */
package com.zennotec.im.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.base.Complete;
import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.activity.ChooseConversationAty;
import com.zennotec.im.dao.ImDao;
import com.zennotec.im.helper.MessageHelperFactory;
import com.zennotec.im.helper.message.CardMsgMessageHelper;
import com.zennotec.im.helper.message.FileMessageHelper;
import com.zennotec.im.helper.message.MergeMsgHelper;
import com.zennotec.im.helper.message.MessageHelper;
import com.zennotec.im.helper.message.NormalMessageHelper;
import com.zennotec.im.helper.message.SnapChatMessageHelper;
import com.zennotec.im.helper.message.VoiceMessageHelper;
import com.zennotec.mobile.imsdk.core.CoCallIMClient;
import com.zennotec.mobile.imsdk.core.IMOptions;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.portal.net.NetSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;

// 即时聊天工具类
public class ImUtil {
    /**
     * Fetched once when the class loads and shared by every send here; the leave-message sends in
     * perMsgRelay and realForwardFileMsg fetch the service again through ServiceUtils instead.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();
    /**
     * Options of the last connect call. connect compares new options against them
     * (IMOptions.equals) to skip a reconnect when the client is already connected with the same
     * settings.
     */
    private static IMOptions oldOptions;
    /**
     * Set only through setBurn. sendFileMsg sends through sendSnapFileMessageV2 only while this is
     * true and the server flag read by snapMsgV2 is also on.
     */
    private static boolean burn = false;
    /**
     * Reports true once clearData completes and false on any error. A null callback is allowed;
     * the clear still runs and only the report is skipped.
     */
    public static void clear(Complete complete) {
        imLibService.clearData().subscribe(new Action() {
            @Override
            public void run() throws Exception {
                if (complete != null) {
                    complete.onComplete(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (complete != null) {
                    complete.onComplete(false);
                }
            }
        });
    }

    /**
     *  建立长连接聊天服务
     */
    public static void connect(UserInfo self) {
        // Without a logged-in user nothing is built or connected, and no error is raised.
        if (self == null) {
            return;
        }
        // A missing network token also ends the call silently, because the token is the first
        // value the options builder needs.
        if (NetSdk.getInstance().getToken() == null) {
            return;
        }
        // Read and write timeouts of 20 are passed as raw values in whatever unit
        // ConnectionOptions uses; MIXED is the SSL mode chosen for the connection.
        IMOptions.ConnectionOptions connOpts = new IMOptions.ConnectionOptions();
        connOpts.setSslMode(IMOptions.SslMode.MIXED);
        connOpts.setReadTimeout(20L);
        connOpts.setWriteTimeout(20L);
        // Server address, port and SSL use come from NetSdk, so a change in any of them gives
        // options that are not equal to oldOptions. The emoji mapping, the initial message count
        // (200) and the history batch size (200) travel with the connection.
        IMOptions options = IMOptions.builder()
                .token(NetSdk.getInstance().getToken())
                .userId(self.userId)
                .userName(self.name)
                .host(NetSdk.getInstance().getServerAddr())
                .port(NetSdk.getInstance().getServerPort())
                .useSsl(NetSdk.getInstance().isUseSsl())
                .connOpts(connOpts)
                .emotionMapping(FaceUtil.getEmjoDes())
                .initMsgCnt(200)
                .historyBatchSize(200)
                .build();
        // Already connected with equal options: return early and leave oldOptions untouched.
        // Connected with different options, such as a refreshed token: disconnect first, then
        // connect anew. Not connected: connect even when the options equal the stored ones.
        if (CoCallIMClient.INSTANCE.isConnected()) {
            if (options.equals(oldOptions)) {
                return; //判断为一样的配置，跳过初始化
            }
            CoCallIMClient.INSTANCE.disconnect();
            CoCallIMClient.INSTANCE.connect(options);
        } else {
            CoCallIMClient.INSTANCE.connect(options);
        }
        // Stored only after a connect call, so the next call compares against the settings
        // actually in use.
        oldOptions = options;
    }

    public static void refreshMessages() {
        imLibService.refreshMessages();
    }

    /**
     * Type code 101 marks a meeting message. The Integer is unboxed for the comparison, so a null
     * argument throws a NullPointerException rather than returning false.
     */
    public static boolean isMeetingMessage(Integer mType) {
        return 101 == mType;
    }

    /**
     * Opens the conversation chooser with the "isShareFile" type string; the chosen target is then
     * handled through the chooser.
     */
    public static void shareFile(Context context) {
        ImUtil.toChooseChat("isShareFile");
    }


    /**
     * Returns an empty string, not null, when nobody is logged in.
     */
    public static String getUserId() {
        UserInfo au = BaseOutInterfaceKt.getLoginUser();
        return au != null ? au.userId : "";
    }

    /**
     * Same fallback as getUserId: an empty name when there is no login user.
     */
    public static String getName() {
        UserInfo au = BaseOutInterfaceKt.getLoginUser();
        return au != null ? au.name : "";
    }

    /**
     * Maps an integer conversation code to its enum through parseCode; what happens on an unknown
     * code is up to parseCode.
     */
    public static ConversationType getConversationType(int type) {
        return ConversationType.Companion.parseCode(type);
    }

    /**
     *  进行消息转发
     * @param singleConversationType 会话类型
     * @param targetId 目标conversationId
     * @param userIds 接收者id
     */
    public static void sendSingleRelayMsg(String targetId, ConversationType singleConversationType, List<String> userIds) {
        // Nothing is sent when no single relay message is stored. The toast is shown right after
        // forwardMessage is called, without waiting for a result, and the stored message is left
        // in place.
        MsgNormalData msg = MessageApp.getInstance().getSingleRelay();
        if (msg!=null) {
            imLibService.forwardMessage(targetId, singleConversationType.getCode(), msg, userIds);
            ToastUtil.shortShow("转发成功");
        }
    }

    //region 合并转发

    /**
     * 合并转发 基础类型的消息转发
     */
    public static void sendMergeMsg(Fragment fragment, String targetId, ConversationType singleConversationType) {
        // SINGLE: the recipients are the target user's im id plus the login user's id, gathered
        // inside the async getUser callback before realSendMergeMsg runs. MUC: the recipients are
        // every group member's im id. Any other conversation type sends nothing.
        if (singleConversationType == ConversationType.SINGLE) {
            List<String> userids = new ArrayList<>();
            // The callback returns null to satisfy the lambda's return type; all work happens
            // before that return.
            BaseOutInterfaceKt.getUser(targetId, user -> {
                userids.add(user.getImid());
                userids.add(BaseOutInterfaceKt.getLoginUser().userId);
                realSendMergeMsg(fragment,targetId, singleConversationType, userids);
                return null;
            });
        } else {
            if (singleConversationType == ConversationType.MUC) {
                // The current activity is cast to AppCompatActivity for the group lookup, so this
                // path requires the foreground activity to be one.
                OutInterfaceUtilKt.getGroupDetail((AppCompatActivity)ActivityManager.getInstance().getCurrentActivity(), targetId, new IConsumerWithHttpError<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The raw JSON response is parsed into GroupDetail, and every member's im
                        // id goes into the recipient list, the sender included if they are a
                        // member.
                        GroupDetail groupDetail = new Gson().fromJson(s, GroupDetail.class);
                        List<GroupMember> users = groupDetail.getUsers();
                        List<String> userids = new ArrayList<>();
                        for (GroupMember m:users){
                            userids.add(((GroupMember)m).getImid());
                        }
                        realSendMergeMsg(fragment,targetId, singleConversationType, userids);
                    }
                    @Override
                    public void onError(int i, String s1) {
                        // On a failed group lookup only the server's message is toasted and
                        // nothing is forwarded.
                        ToastUtil.shortShow(s1);
                    }
                });
            }
        }
    }

    private static void realSendMergeMsg(Fragment fragment,String targetId, ConversationType singleConversationType,
                                         List<String> idsForMergeForward) {
        // A null or empty merge list returns at once, and the leave message is not sent either in
        // that case.
        List<Map.Entry<String, Message>> entryArrayList = MessageApp.getInstance().getMergeMsgs();
        if(entryArrayList==null || entryArrayList.size()==0){
            return;
        }
        // Mode "all" sends one merged message and "per" forwards each message on its own. Any
        // other mode sends only the leave message. getMergeMode must not be null, because equals
        // is called on it.
        if (MessageApp.getInstance().getMergeMode().equals("all")) {
            handleMergeMsg(fragment,entryArrayList, targetId, singleConversationType, idsForMergeForward);
        } else if(MessageApp.getInstance().getMergeMode().equals("per")){
            perMsgRelay(fragment,targetId, singleConversationType, entryArrayList, idsForMergeForward);
        }
        //留言
        Editable messageLeave = MessageApp.getInstance().getMergeLeaveMsg();
        // The text is cleared only after 2000 ms on the UI thread, not right away, so calls for
        // further targets made within that window still read the same leave message.
        if (!TextUtils.isEmpty(messageLeave)) {
            imLibService.sendTextMessage(targetId, singleConversationType.getCode(), messageLeave, idsForMergeForward);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageApp.getInstance().setMergeLeaveMsg(null);
                }
            },2000);
        }
    }

    private static void perMsgRelay(Fragment fragment,String targetId, ConversationType singleConversationType,
                                    List<Map.Entry<String, Message>> forwardLoadDone, List<String> idsForMergeForward) {
        // Entries are handled in list order, and the helper type returned by the factory for each
        // message decides the path.
        for (Map.Entry<String, Message> entry : forwardLoadDone) {
            Message msgtemp = entry.getValue();
            MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(
                    fragment, msgtemp);
            // Voice messages are rewritten in memory to type 1 with a "[语音消息]" text placeholder.
            // They still fall through to the forward below, which passes only the message id.
            if (messageHelper instanceof VoiceMessageHelper) {
                MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[语音消息]", null, null, null);
                List<MsgNormalData.Content> normalDataList = new ArrayList<>();
                normalDataList.add(content);
                MsgNormalData msgNormalData = new MsgNormalData(normalDataList, null);
                msgtemp.setMsgType(1);
                msgtemp.setData(new Gson().toJson(msgNormalData));
            }
            // For cards, the forwardable check runs once; the send happens inside the LiveData
            // observer. It runs when the LiveData delivers a value while the fragment's lifecycle
            // is active, and again on every later emission, each time sending another card or
            // text.
            if (messageHelper instanceof CardMsgMessageHelper) {
                //判断是否支持转发，支持转发的卡片消息按卡片转发，否则按文本发送
                boolean forwarded = canForwardCardMessage(msgtemp.getMsgType(), msgtemp);
                LiveData<SpannableStringBuilder> contentLiveData = messageHelper.getSimpleContentObservable();
                contentLiveData.observe(fragment, new Observer<SpannableStringBuilder>() {
                    @Override
                    public void onChanged(SpannableStringBuilder spannableStringBuilder) {
                        if (forwarded) {
                            // Card data is preferred over the template for the smart-forward
                            // check. When smart forwarding is allowed, the card carries only its
                            // id and the digest text; otherwise the parsed card data and template
                            // are attached as well.
                            String cardTemplate = msgtemp.getCardData();
                            if (StringUtils.isEmpty(cardTemplate)) {
                                cardTemplate = msgtemp.getCardTemplate();
                            }
                            MsgCardData msgCardData;
                            if (OutInterfaceUtilKt.canSmartForwardCardMsg(
                                    msgtemp.getCardId(), cardTemplate)) {
                                msgCardData = new MsgCardData(
                                        msgtemp.getCardId(),
                                        null,
                                        spannableStringBuilder.toString(),
                                        null
                                );
                            } else {
                                msgCardData = new MsgCardData(
                                        msgtemp.getCardId(),
                                        JSON.parseObject(msgtemp.getCardData()),
                                        spannableStringBuilder.toString(),
                                        new Gson().fromJson(msgtemp.getCardTemplate(), MsgCardData.Template.class)
                                );
                            }
                            // The card is parked in MessageApp because relayCardMsg reads it from
                            // there, sends it and then clears it.
                            MessageApp.getInstance().setCardMsgRelay(msgCardData);
                            relayCardMsg(targetId, singleConversationType, idsForMergeForward);
                        } else {
                            // Cards that cannot be forwarded go out as a plain text message
                            // holding their digest text.
                            MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, spannableStringBuilder.toString(), null, null, null);
                            List<MsgNormalData.Content> normalDataList = new ArrayList<>();
                            normalDataList.add(content);
                            MsgNormalData msgNormalData = new MsgNormalData(normalDataList, null);
                            imLibService.sendNormalMessage(targetId, singleConversationType.getCode(), msgNormalData, idsForMergeForward);
                        }
                    }
                });
            } else {
                // Every other message type is forwarded by id. forwardSingleMsg also clears the
                // stored relay id as a side effect.
                forwardSingleMsg(targetId, singleConversationType, msgtemp.getMessageId(), idsForMergeForward);
            }
            //留言
            Editable messageLeave = MessageApp.getInstance().getMergeLeaveMsg();
            // The leave message is cleared right after sending, so with several entries it goes
            // out once, after the first entry's forward call.
            if(!TextUtils.isEmpty(messageLeave)){
                ServiceUtils.getImLibService().sendTextMessage(targetId,singleConversationType.getCode(),messageLeave,idsForMergeForward);
                MessageApp.getInstance().setMergeLeaveMsg(null);
            }
        }
    }

    /**
     * 如果消息是卡片消息，判断该消息是否可转发
     */
    private static boolean canForwardCardMessage(int msgType, Message entry) {
        // Card data is checked first and the template is used only when the data is empty. A
        // msgType other than 5 returns false without calling canForwardCardMsg, because of the &&
        // short-circuit.
        String cardTemplate = entry.getCardData();
        if (TextUtils.isEmpty(cardTemplate)) {
            cardTemplate = entry.getCardTemplate();
        }
        return msgType == 5 &&
                OutInterfaceUtilKt.canForwardCardMsg(entry.getCardId(), cardTemplate);
    }

    /**
     * Builds one entry of a merged message. The message is first converted by mergeMsgTypeSwitch,
     * which changes it in place. The user name comes from the looked-up User, while the sender id
     * falls back to the login user when empty.
     */
    private static MsgMergeData.Data getMsgMergeData(Fragment fragment, Pair<User, Message> value) {
        User user = value.first;
        Message msg = value.second;
        msg = mergeMsgTypeSwitch(fragment, msg);
        // The sent time is a boxed Long that may be null; in that case the primitive received time
        // is used as the entry's timestamp.
        Long sendtime = msg.getSentTime();
        long receivetime = msg.getReceivedTime();
        String senderId = msg.getSenderUserId();
        senderId = TextUtils.isEmpty(senderId)?BaseOutInterfaceKt.getLoginUser().userId:senderId;
        MsgMergeData.Data data= new MsgMergeData.Data(senderId,
                user.getName(), msg.getGlobalId(), msg.getMsgType(), JSONObject.parse(msg.getData()),
                sendtime!=null?sendtime:receivetime);
        Log.d("testLog","data "+data);
        return data;
    }

    /**
     * 将消息内容转换为合并转发时使用的形式：文件去掉本地路径，语音、卡片、阅后即焚转为文本，普通消息去掉图片
     */
    public static Message mergeMsgTypeSwitch(Fragment fragment, Message msg) {
        // Changes msg in place and returns the same object. The helper checks run in this order
        // and only the first matching branch applies; a helper matching none of them leaves the
        // message unchanged.
        MessageHelper messageHelper = MessageHelperFactory.createMessageHelper(fragment, msg);
        if (messageHelper instanceof FileMessageHelper) {
            String originContent = msg.getData();
            MsgFileData fileData = new Gson().fromJson(originContent, MsgFileData.class);
            // Only the local path is blanked, so the sender's device path is not carried into the
            // merged record; the rest of the file data stays as it was.
            fileData.setLocalFile("");
            msg.setData(new Gson().toJson(fileData));
        }else if (messageHelper instanceof VoiceMessageHelper) {
            MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[语音消息]", null, null, null);
            List<MsgNormalData.Content> contenties = new ArrayList<>();
            contenties.add(content);
            MsgNormalData msgNormalData = new MsgNormalData(contenties, null);
            // Type 1 is set together with the text payload, so the entry is read as a normal text
            // message.
            msg.setMsgType(1);
            msg.setData(new Gson().toJson(msgNormalData));
        } else if (messageHelper instanceof CardMsgMessageHelper) {
            // Cards use the synchronous digest text here, unlike perMsgRelay, which waits on the
            // LiveData version.
            StringBuilder content = messageHelper.getSimpleContent();
            MsgNormalData.Content contentModel = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT,
                    content.toString(), null, null, null);
            List<MsgNormalData.Content> contenties = new ArrayList<>();
            contenties.add(contentModel);
            MsgNormalData msgNormalData = new MsgNormalData(contenties, null);
            msg.setMsgType(1);
            msg.setData(new Gson().toJson(msgNormalData));
        }else if (messageHelper instanceof SnapChatMessageHelper) {
            MsgNormalData.Content content = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, "[阅后即焚]", null, null, null);
            List<MsgNormalData.Content> contenties = new ArrayList<>();
            contenties.add(content);
            MsgNormalData msgNormalData = new MsgNormalData(contenties, null);
            msg.setMsgType(1);
            msg.setData(new Gson().toJson(msgNormalData));
        }else if (messageHelper instanceof NormalMessageHelper) {
            // Picture contents keep their place in the list but lose their img value; other
            // contents and the message type are unchanged. A null or empty content list is written
            // back as parsed.
            MsgNormalData data = new Gson().fromJson(msg.getData(),MsgNormalData.class);
            List<MsgNormalData.Content> contents = data.getDatas();
            if (contents != null && !contents.isEmpty()) {
                for (int i = 0; i < contents.size(); i++) {
                    MsgNormalData.Content content = contents.get(i);
                    if (content.getType() == MsgNormalData.CONTENT_TYPE_PIC) {
                        content.setImg(null);
                    }
                }
            }
            msg.setData(new Gson().toJson(data));
        } else if (messageHelper instanceof MergeMsgHelper) {
            ((MergeMsgHelper) messageHelper).packageMergeMsg(msg);
        }
        return msg;
    }

    /**
     * 合并转发所有消息
     */
    private static void handleMergeMsg(Fragment fragment, List<Map.Entry<String, Message>> entryArrayList,
                                       String targetId, ConversationType singleConversationType,
                                       List<String> idsForMergeForward) {
        Log.d("onSendReplyMsg","handleMergeMsg");
        // concatMap runs one sender lookup at a time and keeps the input order, so the merged
        // entries follow the merge list order. If any single lookup fails, the error consumer only
        // logs it and nothing is sent.
        Observable
                .fromIterable(entryArrayList)
                .concatMap(new Function<Map.Entry<String, Message>, ObservableSource<Pair<User,Message>>>() {
                    @Override
                    public ObservableSource<Pair<User,Message>> apply(Map.Entry<String, Message> entry) throws Exception {
                        // Messages without a sender id are treated as sent by the login user,
                        // matching the fallback in getMsgMergeData.
                        String senderId = entry.getValue().getSenderUserId();
                        senderId = TextUtils.isEmpty(senderId)?BaseOutInterfaceKt.getLoginUser().userId:senderId;
                        // The lookup result is converted with toObservable so it can be used
                        // inside concatMap; each user is paired with its own message.
                        return BaseOutInterfaceKt.getSingleUser(senderId).map(new Function<User, Pair<User,Message>>() {
                            @Override
                            public Pair<User,Message> apply(User user) throws Exception {
                                Log.d("testLog","getUser result "+user);
                                return new Pair<>(user,entry.getValue());
                            }
                        }).toObservable();
                    }
                })
                .collect(new Callable<List<Pair<User, Message>>>() {
                    @Override
                    public List<Pair<User, Message>> call() throws Exception {
                        // A fresh list is created for each subscription and filled in arrival
                        // order by the accumulator below.
                        return new ArrayList<Pair<User, Message>>();
                    }
                }, new BiConsumer<List<Pair<User, Message>>, Pair<User, Message>>() {
                    @Override
                    public void accept(List<Pair<User, Message>> userMessagePairs, Pair<User, Message> data) throws Exception {
                        userMessagePairs.add(data);
                    }
                })
                .subscribe(new Consumer<List<Pair<User, Message>>>() {
                    @Override
                    public void accept(List<Pair<User, Message>> userMessagePairs) throws Exception {
                        Log.d("testLog","pairs size :"+userMessagePairs.size());
                        List<MsgMergeData.Data> dataList = new ArrayList<>();
                        for (Pair<User, Message> value : userMessagePairs) {
                            dataList.add(getMsgMergeData(fragment, value));
                        }
                        // The merged message takes its title from MessageApp; the entries are
                        // built here, after all lookups succeeded.
                        MsgMergeData msgMergeData = new MsgMergeData(
                                MessageApp.getInstance().getMergeTitle(),
                                dataList,
                                null);
                        imLibService.forwardMergeMessage
                                (targetId, singleConversationType.getCode(), msgMergeData, idsForMergeForward);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("testLog","Throwable:"+throwable.toString());
                    }
                });
    }

    //endregion

    //region
    //文件转发逻辑

    public static void shareFileMsg(Activity activity, String targetId,
                                    ConversationType singleConversationType,
                                    List<String> idsForMergeForward) {
        // Sources are tried in order: a single shared file path, then a list of image paths, then
        // a shared text bundle. Only the first non-empty one is used. The share info is reset at
        // the end whichever branch ran.
        String shareFilepath = MessageApp.getInstance().getShareFilePath();
        Bundle htmlShare = MessageApp.getInstance().getShareHtmlData();
        List<String> imgPahtes = MessageApp.getInstance().getShareImgPathes();
        String shareFileType = MessageApp.getInstance().getShareFileType();
        if(!TextUtils.isEmpty(shareFilepath)) {
            // With one file path, an image MIME type goes to the image helper as a one-item list,
            // a video type to sendVideoMsg, and anything else is sent as a file.
            if (MimeTypeUtil.isImgType(shareFileType)) {
                List<String> imags = new ArrayList<>();
                imags.add(shareFilepath);
                new SendImgHelper().sendImg(activity, true,imags, targetId,
                        singleConversationType, false,0,idsForMergeForward);
            }else if(MimeTypeUtil.isVideoType(shareFileType)){
                sendVideoMsg(activity, shareFilepath,targetId,singleConversationType,idsForMergeForward);
            } else {
                sendFileMsg(targetId, singleConversationType, shareFilepath, idsForMergeForward);
            }
        } else if(imgPahtes!=null && imgPahtes.size()>0) {
            // An image path list is only sent when the shared type is an image type; otherwise
            // this branch sends nothing.
            if (MimeTypeUtil.isImgType(shareFileType)) {
                new SendImgHelper().sendImg(activity, true, imgPahtes, targetId,
                        singleConversationType, false, 0,idsForMergeForward);
            }
        } else if (htmlShare!=null) {
            String text = htmlShare.getString(Intent.EXTRA_TEXT);//获取分享内容
            htmlShare.getString(Intent.EXTRA_SUBJECT);// 获取分享标题
            String[] cards = text.split("http");
            if(cards.length>1){
                String content = cards[0];
                String url = "http"+cards[1];
                if (url.contains("\n")) {
                    url = url.substring(0, url.indexOf("\n"));
                }
                try {
                    // A one-element array acts as a mutable flag shared by the timer and the
                    // analysis callback. Whichever runs first sets it and sends; the other then
                    // returns without sending.
                    boolean sentMsg[] = new boolean[]{false};
                    String finalUrl = url;
                    // If the link analysis has not answered within 2000 ms, the bare URL is sent
                    // as a normal text message.
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sentMsg[0]) {
                                return;
                            }
                            sentMsg[0] = true;
                            Editable originStr = new Editable.Factory().newEditable(finalUrl);
                            sendNormalMsg(targetId,singleConversationType.getCode(),originStr,idsForMergeForward);
                        }
                    }, 2000);
                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public String doInBackground() throws Throwable {
                            // The analysis request is run on a single background thread, and get()
                            // waits there for its JSON answer.
                            return new ImDao().getAnalyzeData(
                                    new JSONObject().fluentPut("url", finalUrl)).get();
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (sentMsg[0]) {
                                return;
                            }
                            try {
                                sentMsg[0] = true;
                                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                                JSONObject data = jsonObject.getJSONObject("data");
                                String type = jsonObject.getString("type");
                                // A "web" result with a data object becomes a web card. Any other
                                // type, or a response that fails to parse, is sent as the bare
                                // URL.
                                if ("web".equals(type) && data != null) {
                                    sendWebCard(targetId, singleConversationType, idsForMergeForward, content, jsonObject, data);
                                } else {
                                    Editable originStr = new Editable.Factory().newEditable(finalUrl);
                                    sendNormalMsg(targetId, singleConversationType.getCode(), originStr, idsForMergeForward);
                                }
                            } catch (Exception e) {
                                Editable originStr = new Editable.Factory().newEditable(finalUrl);
                                sendNormalMsg(targetId, singleConversationType.getCode(), originStr, idsForMergeForward);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });
                } catch (Exception e) {
                    // If scheduling itself throws, the bare URL is sent at once.
                    Editable originStr = new Editable.Factory().newEditable(url);
                    sendNormalMsg(targetId, singleConversationType.getCode(), originStr, idsForMergeForward);
                }
            }
        }
        // The share info is reset even while the link analysis is still pending; the callbacks use
        // values captured earlier, not MessageApp state.
        MessageApp.getInstance().setShareFileInfo("","",null,null);
    }

    /**
     * Title, app key and app name come from the data object, while the URL comes from the
     * top-level response. Example: empty content, empty title and empty appKey give content = url,
     * title = url, an empty icon and the card id "default_#_" plus a random UUID.
     */
    private static void sendWebCard(String targetId, ConversationType singleConversationType,
                                    List<String> idsForMergeForward, String content,
                                    JSONObject jsonObject, JSONObject data) {
        String title;
        String url;
        String appKey;
        String appName;
        String appIcon;
        title = data.getString("title");
        url = jsonObject.getString("url");
        appKey = data.getString("appKey");
        appName = data.getString("appName");
        // The icon URL is built from the base URL and the app key; it is replaced with an empty
        // icon below when the key is empty.
        appIcon = BuildConfigUtil.getBaseUrl() + "/interface/assets/img/web/" + appKey + ".png";
        if (TextUtils.isEmpty(content)) {
            content = url;
        }
        if (TextUtils.isEmpty(title)) {
            title = content;
        }
        if (TextUtils.isEmpty(appName)) {
            appName = "";
        }
        if (TextUtils.isEmpty(appKey)) {
            appKey = "default";
            appIcon = "";
        }
        JSONObject _temp = new JSONObject();
        _temp.fluentPut("title", title);
        // The same URL is stored under both card_link and card_url in the template data.
        _temp.fluentPut("card_link", url);
        _temp.fluentPut("card_url", url);
        _temp.fluentPut("appIcon", appIcon);
        _temp.fluentPut("image", "");
        _temp.fluentPut("content", content);
        _temp.fluentPut("appName", appName);
        // A random UUID is added after the app key so that each shared link card gets its own id.
        String id = UUID.randomUUID().toString();
        MsgCardData.Template template = new MsgCardData.Template("webShare", "", _temp);
        // The digest text shown for the card is " [链接分享]" followed by the title.
        MsgCardData msgCardData = new MsgCardData(appKey + "_#_" + id, null, " [链接分享]" + title, template);
        imLibService.sendCardMessage(targetId, singleConversationType.getCode(), msgCardData, idsForMergeForward);
    }

    public static void sendRelayMsg(String targetId, ConversationType singleConversationType,
                                    List<String> idsForMergeForward) {
        // Nothing is sent when no relay message id is stored.
        String msgid = MessageApp.getInstance().getMsgIdRelay();
        if(!TextUtils.isEmpty(msgid)){
            forwardSingleMsg(targetId,singleConversationType, msgid, idsForMergeForward);
        }
    }

    private static void forwardSingleMsg(String targetId, ConversationType singleConversationType,
                                        String msgid, List<String> idsForMergeForward){
        // The relay id is cleared right after subscribing, not when the result arrives, so a
        // second call reading the same stored id finds it empty and sends nothing.
        imLibService.forwardMessage(targetId, singleConversationType.getCode(), msgid, idsForMergeForward).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                ToastUtil.shortShow("转发成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable, "转发消息出错");
            }
        });
        MessageApp.getInstance().setMsgIdRelay(null);
    }

    public static void forwardFileMsg(String targetId, ConversationType singleConversationType, List<MsgFileData> list) {
        // SINGLE: the target's im id is added only when it differs from the login user, then the
        // login user is added, so a chat with oneself yields one recipient. MUC: every group
        // member's im id is used. Other types send nothing.
        if (singleConversationType == ConversationType.SINGLE) {
            BaseOutInterfaceKt.getSingleUser(targetId).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    List<String> idsForMergeForward = new ArrayList<>();
                    if (!BaseOutInterfaceKt.getLoginUser().userId.equals(user.getImid())) {
                        idsForMergeForward.add(user.getImid());
                    }
                    idsForMergeForward.add(BaseOutInterfaceKt.getLoginUser().userId);
                    realForwardFileMsg(targetId, singleConversationType, list, idsForMergeForward);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtil.shortShow("文件转发失败");
                }
            });
        } else {
            if (singleConversationType == ConversationType.MUC) {
                // Same group lookup as sendMergeMsg: the current activity must be an
                // AppCompatActivity, and a failure only toasts the server message.
                OutInterfaceUtilKt.getGroupDetail((AppCompatActivity)ActivityManager.getInstance().getCurrentActivity(),targetId, new IConsumerWithHttpError<String>() {
                    @Override
                    public void onSuccess(String s) {
                        GroupDetail groupDetail = new Gson().fromJson(s, GroupDetail.class);
                        List<GroupMember> users = groupDetail.getUsers();
                        List<String> userids = new ArrayList<>();
                        for (GroupMember m:users){
                            userids.add(m.getImid());
                        }
                        realForwardFileMsg(targetId, singleConversationType, list, userids);
                    }

                    @Override
                    public void onError(int i, String s1) {
                        ToastUtil.shortShow(s1);
                    }
                });
            }
        }

    }

    private static void realForwardFileMsg(String targetId, ConversationType singleConversationType, List<MsgFileData> list, List<String> idsForMergeForward) {
        // Each file is forwarded on its own, with its own success or failure toast, so N files
        // give up to N toasts.
        for (MsgFileData msgFileData : list) {
            //类型3的文件以其localFile内容作为输入文本解析后发送，其余按文件转发
            if (msgFileData.getType() != 3) {
                imLibService.forwardFileMessage(targetId, singleConversationType.getCode(), msgFileData, idsForMergeForward).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        ToastUtil.shortShow("文件转发成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.shortShow("文件转发失败");
                    }
                });
            }else {
                // For type 3, analyzeInputData runs on the thread that called this method and
                // waits there on a network call for each such file.
                Editable originStr = Editable.Factory.getInstance().newEditable(msgFileData.getLocalFile());
                analyzeInputData(targetId,singleConversationType.getCode(),originStr,idsForMergeForward);
            }
        }

        //留言
        Editable messageLeave = MessageApp.getInstance().getMergeLeaveMsg();
        // The leave message is sent once after all the files, and cleared 2 seconds later so
        // that the other chosen targets still send it.
        if(!TextUtils.isEmpty(messageLeave)){
            ServiceUtils.getImLibService().sendTextMessage(targetId,singleConversationType.getCode(),messageLeave,idsForMergeForward);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageApp.getInstance().setMergeLeaveMsg(null);
                }
            },2000);

        }
    }


    /**
     * A missing file and a zero-length file are each rejected with a toast before any send. For a
     * non-empty file, the burn flag together with the server flag picks the snap send; otherwise
     * it is a normal file send.
     */
    public static void sendFileMsg(String targetId, ConversationType singleConversationType,
                                   String shareFilepath, List<String> idsForMergeForward) {
        final File fileToSend = new File(shareFilepath);
        if (!fileToSend.exists()) {
            ToastUtil.shortShow("文件不存在");
            return;
        }
        if (fileToSend.length() != 0) {
            if (ImUtil.burn && ImUtil.snapMsgV2()) {
                ServerConfig serverConfig = new ServerConfig();
                // The allowed extensions come from a server config string that defaults to empty,
                // which makes every file unsupported in the snap path.
                String suffixs = serverConfig.getString("secret_config.file_online_preview_suffix", "");
                // The extension is the text after the last dot, tested as a substring of the
                // config string. Example: "report.pdf" gives "pdf", which is found in "doc,pdf". A
                // name without a dot is unsupported.
                int index = fileToSend.getName().lastIndexOf(".");
                boolean isSupport = false;
                if (index >= 0) {
                    isSupport = suffixs.contains(fileToSend.getName().substring(index + 1));
                }
                if (isSupport) {
                    imLibService.sendSnapFileMessageV2(targetId, singleConversationType.getCode(), shareFilepath, idsForMergeForward);
                } else {
                    ToastUtil.shortShow("文件类型不支持");
                }
            } else {
                imLibService.sendFileMessage(targetId, singleConversationType.getCode(), shareFilepath, idsForMergeForward);
            }
        } else {
            ToastUtil.shortShow("不支持发送空文件");
        }
    }

    private static String getThirdAppIcon(String url) {
        String result = "https://consumer.huawei.com/content/dam/huawei-cbg-site/cn/mkt/mobileservices/browser/img/huawei-browser-kv-icon.svg";
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (host.contains("cctv.com")) {
                result = "https://news.cctv.com/favicon.ico";
            } else if (url.contains("baidu.com")) {
                result = "https://www.baidu.com/favicon.ico";
            } else if (url.contains("quark.cn")) {
                result = "https://image.uc.cn/s/uae/g/1v/quark-baike-be-mp/dist/favicon.ico";
            } else if (url.contains("uc.cn")) {
                result = "https://image.uc.cn/favicon.ico";
            } else {
                result = new StringBuilder(scheme).append("://").append(host).append("/favicon.ico").toString();
            }
        } catch (Exception e) {
        }
        return result;
    }

    //endregion

    /**
     * 将Bitmap转化成base64字符串
     */
    public static String encodeImageToString(Bitmap bitmap) {
        String base64 = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 10 keeps the string small at the cost of image quality. Base64.DEFAULT
        // wraps the output with line breaks, unlike the NO_WRAP used for video thumbnails.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
        base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return "data:image," + base64;
    }

    /**
     * Reads the first available frame and the duration. The duration is converted from
     * milliseconds to whole seconds: 65400 ms becomes 65.4 and rounds to 65. Any failure, such as
     * a missing duration or frame, is printed and nothing is sent.
     */
    public static void sendVideoMsg(Activity activity, String path,
                                    String targetId, ConversationType singleConversationType,
                                    List<String> idsForMergeForward) {
        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(path);
            Bitmap bmp = media.getFrameAtTime();
            int duration = (int) Math.round(Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0);

            // 生成视频缩略图
            int thumbWidth = DeviceUtil.dp2px(activity, 120);
            // The thumbnail width is 120 dp in pixels, capped at the frame's own width so small
            // frames are never upscaled.
            if (bmp.getWidth() < thumbWidth) {
                thumbWidth = bmp.getWidth();
            }
            // The height keeps the aspect ratio with integer division: if dp2px returns 360 for a
            // 1920x1080 frame, the height is 360*1080/1920 = 202.
            int thumbHeight = (thumbWidth * bmp.getHeight()) / bmp.getWidth();
            Bitmap newBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);
            //把缩略图和视频消息发送出去
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            newBmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            // NO_WRAP gives a single-line Base64 thumbnail string for sendVideoMessage.
            String thumb = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            imLibService.sendVideoMessage(targetId, singleConversationType.getCode(), path, thumb, duration, idsForMergeForward);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released whether or not sending succeeded; errors during
                // release are only printed.
                media.release();
            } catch (Exception o) {
                o.printStackTrace();
            }
        }
    }

    public static void relayCardMsg(String targetId, ConversationType singleConversationType,
                                    List<String> idsForMergeForward) {
        // Sends the card parked in MessageApp, then clears it so it is not sent again; a null card
        // sends nothing.
        MsgCardData temp = MessageApp.getInstance().getCardMsgData();
        if (temp != null) {
            imLibService.sendCardMessage(targetId, singleConversationType.getCode(), temp, idsForMergeForward);
            MessageApp.getInstance().setCardMsgRelay(null);
        }
    }

    /**
     * 根据消息id获取消息
     */
    public static LiveData<Message> getMsgById(String msgId) {
        // The message comes back as LiveData from the service, so callers observe it instead of
        // reading it directly.
        return imLibService.getMessageById(msgId);
    }

    /**
     * 选择聊天
     */
    public static void toChooseChat(String type) {
        // Each overload uses the current foreground activity as the context for the chooser
        // intent.
        Intent intent = ChooseConversationAty.getIntent(ActivityManager.getInstance().getCurrentActivity(), type);
        ActivityUtils.startActivity(intent);
    }
    public static void toChooseChat(String type,int cType) {
        Intent intent = ChooseConversationAty.getIntent(ActivityManager.getInstance().getCurrentActivity(), type, cType);
        ActivityUtils.startActivity(intent);
    }
    public static void toChooseChat(String type,String cId,int cType) {
        // Reuses the extras set by getIntent and adds the origin conversation id and type. This
        // requires getIntent to have put extras, because the bundle is modified directly.
        Intent intent = ChooseConversationAty.getIntent(ActivityManager.getInstance().getCurrentActivity(), type);
        Bundle bundle = intent.getExtras();
        bundle.putString("originCid",cId);
        bundle.putInt("originCType",cType);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    //region 输入框数据处理

    /**
     * 输入框的text解析为消息：云文档链接发送为卡片消息，其余2秒后作为普通文本消息发送
     */
    public static void analyzeInputData(String targetId, int conversationCodeInt,
                                        Editable originStr, List<String> idsForMergeForward) {
        // The flag is shared between the 2000 ms timer and the analysis below. A "cloudfile"
        // result sends a card and sets the flag, so the timer does nothing. Any other result
        // leaves the flag unset, and the timer sends the text 2000 ms after the call. An exception
        // sends the text at once.
        boolean sentMsg[] = new boolean[]{false};
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (sentMsg[0]) {
                    return;
                }
                sentMsg[0] = true;
                sendNormalMsg(targetId, conversationCodeInt, originStr, idsForMergeForward);
            }
        },2000);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.fluentPut("url", originStr.toString());
            // get() blocks the calling thread until the analysis answers. If the timer has already
            // sent the text by then, the result is ignored.
            String data = new ImDao().getAnalyzeData(jsonObject).get();
            if (sentMsg[0]) {
                return;
            }
            JSONObject resultData = (JSONObject) JSON.parse(data);
            JSONObject dataFromCData = resultData.getJSONObject("data");
            String type = resultData.getString("type");
            //云文档
            if ("cloudfile".equals(type)) {
                String fileId = dataFromCData.getString("id");
                String card_url = resultData.getString("url");
                JSONObject _temp = new JSONObject();
                _temp.fluentPut("fileId", fileId);
                _temp.fluentPut("card_url", card_url);
                String fileName = dataFromCData.getString("name");
                _temp.fluentPut("fileName", fileName);
                String minetype = dataFromCData.getString("type");
                _temp.fluentPut("mineType", minetype);
                String appKey = dataFromCData.getString("appKey");
                _temp.fluentPut("content", fileName);
                _temp.fluentPut("fileSize", dataFromCData.getInteger("size"));
                // The icon URL combines the base URL, the enterprise code from AppConfigHelper and
                // the file's MIME type.
                String ecode = AppConfigHelper.getInstance().getECode();
                _temp.fluentPut("icon_url",BuildConfigUtil.getBaseUrl() + "/interface/" + ecode
                        + "/am/icon/file/" + minetype);
                MsgCardData.Template template = new MsgCardData.Template("cloud_file", "", _temp);
                // The card id is the app key and the file id joined by "_#_", and the digest text
                // is " [云文档]" followed by the file name.
                MsgCardData msgCardData = new MsgCardData(appKey + "_#_" + fileId, null, " [云文档]" + fileName, template);
                imLibService.sendCardMessage(targetId, getConversationType(conversationCodeInt).getCode(), msgCardData, idsForMergeForward);
                sentMsg[0] = true;
            }
        } catch (Exception e) {
            // A failed or unparsable analysis falls back to plain text, unless the timer already
            // sent it.
            if (sentMsg[0]) {
                return;
            }
            sentMsg[0] = true;
            sendNormalMsg(targetId, conversationCodeInt, originStr, idsForMergeForward);
        }
    }

    public static void sendNormalMsg(String targetId, int conversationCodeInt,
                                     Editable originStr, List<String> idsForMergeForward) {
        // The editable is split into message contents and mention info by MsgUtil. When no content
        // results, such as from empty input, nothing is sent.
        android.util.Pair<MsgNormalData, MentionedInfo> msgNormalData_mentioned_Pair =
                MsgUtil.getMsgNormalDataAndMentioned(originStr);
        MsgNormalData msgNormalData = msgNormalData_mentioned_Pair.first;
        MentionedInfo mentioned=  msgNormalData_mentioned_Pair.second;
        if(msgNormalData.getDatas().size()>0){
            // The int code is parsed into a ConversationType and turned back into its code before
            // being passed to the service.
            imLibService.sendNormalMessage(targetId, ConversationType.Companion.parseCode(conversationCodeInt).getCode(),
                    msgNormalData, mentioned, idsForMergeForward);
        }
    }

    public static void sendCardMessage(String targetId, ConversationType singleConversationType,
                                       MsgCardData msgCardData) {
        // Recipients are built the same way as in sendMergeMsg; the card's own digest is passed
        // along as the digest text.
        if (singleConversationType == ConversationType.SINGLE) {
            BaseOutInterfaceKt.getUser(targetId, user -> {
                List<String> userids = new ArrayList<>();
                userids.add(user.getImid());
                userids.add(BaseOutInterfaceKt.getLoginUser().userId);
                imLibService.sendCardMessage(targetId, singleConversationType.getCode(), msgCardData, msgCardData.getDigest(), null, userids);
                return null;
                    });
        } else {
            if (singleConversationType == ConversationType.MUC) {
                OutInterfaceUtilKt.getGroupDetail((AppCompatActivity)ActivityManager.getInstance().getCurrentActivity(),targetId, new IConsumerWithHttpError<String>() {
                    @Override
                    public void onSuccess(String s) {
                        GroupDetail groupDetail = new Gson().fromJson(s, GroupDetail.class);
                        List<GroupMember> users = groupDetail.getUsers();
                        List<String> userids = new ArrayList<>();
                        for (GroupMember m:users){
                            userids.add(((GroupMember)m).getImid());
                        }
                        imLibService.sendCardMessage(targetId, singleConversationType.getCode(), msgCardData, msgCardData.getDigest(), null, userids);
                    }
                    @Override
                    public void onError(int i, String s1) {
                        ToastUtil.shortShow(s1);
                    }
                });
            }
        }
    }
    //endregion

    public static boolean snapMsgV2() {
        // The server flag is read on every call and defaults to false when the key is missing.
        ServerConfig serverConfig = new ServerConfig();
        return serverConfig.getBoolean("im_config.new_burn_reading",false);
    }

    public static void setBurn(boolean burn) {
        ImUtil.burn = burn;
    }

    public static boolean isSnapMessage(int mType) {
        // Message type codes 11 and 12 both count as snap messages.
        return mType == 11 || mType == 12;
    }
}
