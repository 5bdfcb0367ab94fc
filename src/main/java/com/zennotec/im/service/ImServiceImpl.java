/*
 * Implements ImService as a bridge between other app components and the IM library. Most calls
 * delegate to imLibService, which the constructor fetches once, and turn its RxJava success and
 * error callbacks into IConsumer or IConsumerWithError callbacks. Other methods build Intents that
 * open IM screens, or assemble card and notify messages for meeting invitations. Conversation
 * selection registers an observer on selectConversationEvent before the chooser opens, so the
 * chosen result comes back through that LiveEvent. Group announcements first fetch the group
 * detail, then split the Editable's spans into typed content items for sendNormalMessage.
 */
package com.zennotec.im.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.HappService;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.ImCardMsgService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.Base;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.data.GroupDetail;
import com.zennotec.emp.im.base.data.GroupMember;
import com.zennotec.emp.im.base.data.SearchMessageResult;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.activity.CheckFileAty;
import com.zennotec.im.activity.NotificationActivity;
import com.zennotec.im.activity.SyncHistoryMsgActivity;
import com.zennotec.im.model.AtDataSpan;
import com.zennotec.im.model.ConversationInfo;
import com.zennotec.im.search.ConcatSearchWithEtAty;
import com.zennotec.im.search.SearchMessageAty;
import com.zennotec.im.util.Const;
import com.zennotec.im.util.DateFormatUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.mobile.imsdk.core.db.model.Conversation;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateful service. It keeps the IM library handle, the last selection callback and one shared
 * selection event across calls.
 */
public class ImServiceImpl extends BaseService implements ImService {


    /**
     * Key passed to LiveEvent.useList when the selection event is created. It is public so other
     * code can refer to the same event key.
     */
    public static final String KEY_SELECT_CONVERSATION = "SELECT_CONVERSATION";

    private static final String TAG = "ImServiceImpl";

    /**
     * Assigned only in the constructor. Every delegating method dereferences it, and
     * getConversation is the only one that checks it for null first.
     */
    private ImLibService imLibService;

    /**
     * Set by both conversation-select methods. Each observer delivers its result to the callback
     * passed with its own call.
     */
    private IConsumer<List<String>> consumer;

    /** One instance, so a new selection replaces an earlier one still pending. */
    private final LiveEvent<List<?>> selectConversationEvent = LiveEvent.useList(KEY_SELECT_CONVERSATION);

    public ImServiceImpl() {
        imLibService = ServiceUtils.getImLibService();
    }

    @Override
    public void refreshMessage() {
        imLibService.refreshMessages();
    }

    /**
     * Parses the JSON conversation description and opens the chat screen. Malformed JSON is caught
     * and leaves conversationInfo null. Gson also returns null for empty input, so both cases show
     * the failure toast and return without navigating.
     */
    @Override
    public void toChat(String cInfo) {
        ConversationInfo conversationInfo = null;
        try {
            conversationInfo = new Gson().fromJson(cInfo, ConversationInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (conversationInfo == null) {
            ToastUtils.showShort("发起会话失败");
            return;
        }

        // With no current activity, the application context is used so the Intent can still be
        // built.
        Context ctx = getActivity();
        if (ctx == null) {
            ctx = Base.INSTANCE.getApplication().getApplicationContext();
        }
        // The numeric type in the JSON is mapped to a ConversationType through ImUtil before the
        // overload below is called.
        toChat(ctx, conversationInfo.getCid(), ImUtil.getConversationType(conversationInfo.getType()));
    }

    /**
     * 根据会话id和类型打开会话页面
     *
     * @param conversationId   会话id
     * @param conversationType 会话类型
     */
    public void toChat(Context context, String conversationId, ConversationType conversationType) {
        try {
            Intent intent = new Intent(context, ChattingAty.class);
            Bundle bundle = new Bundle();
            // ChattingAty reads the extras "id", "type" and "isAppSystemMessage". The flag is true
            // only when the type is ConversationType.APP.
            bundle.putString("id", conversationId);
            bundle.putSerializable("type", conversationType);
            bundle.putBoolean("isAppSystemMessage", conversationType == ConversationType.APP);
            intent.putExtras(bundle);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a ChattingAty is already in the task, the
            // activities above it are removed instead of stacking a second chat screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtils.startActivityWithClear(intent);
        } catch (Exception e) {
            // Any failure to start the screen is only logged, so callers get no signal that
            // navigation failed.
            Log.e("toChat", "打开会话失败", e);
        }
    }

    /**
     * The observer is registered before the chooser is launched, so a result posted when the
     * chooser finishes reaches this call's consumer.
     */
    @Override
    public void selectConversation(int max, IConsumer<List<String>> consumer) {
        this.consumer = consumer;
        // The event carries List<?>, so this cast is unchecked and relies on whoever posts the
        // event sending a list of strings.
        selectConversationEvent.observeSingle(false, data -> consumer.onComplete((List<String>) data));
        //进入会话选择页面
        ImUtil.toChooseChat("selectConversation");
    }

    /**
     * 选择会话列表
     *
     * @param cType 会话类型
     */
    public void selectConversationWithCType(int cType, IConsumer<List<String>> consumer) {
        // Same flow as selectConversation. The difference is that cType is passed on to the
        // chooser.
        this.consumer = consumer;
        selectConversationEvent.observeSingle(false, data -> consumer.onComplete((List<String>) data));
        //进入会话选择页面
        ImUtil.toChooseChat("selectConversation", cType);
    }


    /**
     * Opens the contact picker and sends each selected user a single-chat meeting invite. The text
     * "<current user name>邀请您加入通话" is passed as the meetingName argument. If ContactsService is
     * not registered, nothing happens.
     */
    @Override
    public void mediaCallInvite(String meetingId) {
        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        if (contactsService != null) {
            contactsService.selectContactsUsers(new IConsumer<List<User>>() {
                @Override
                public void onComplete(List<User> data) {
                    for (User user : data) {
                        // The login user is loaded again for every selected user. The name is the
                        // same each time, and it becomes part of each invite text.
                        LoginService loginService = ServiceManager.get(LoginService.class);
                        UserInfo userInfo = loginService.loadUserInfo();
                        sendSingleMediaCallNotify(user.userId, meetingId, userInfo.name + "邀请您加入通话");
                    }
                }
            });
        }
    }

    /**
     * Sends the target two messages in a single-chat conversation: a meeting card with a join
     * link, then a meeting-invite notify message. getActivity() must be non-null here because it
     * supplies the string resource.
     */
    @Override
    public void sendSingleMediaCallNotify(String targetId, String meetingId, String meetingName) {
        LoginService loginService = ServiceManager.get(LoginService.class);
        UserInfo userInfo = loginService.loadUserInfo();
        // The card id is derived from the meeting id, so meeting "42" gives "meeting_42". Repeated
        // invites to the same meeting share one card id.
        String cardId = "meeting_" + meetingId;
        String meetingCreator = userInfo.name;
        // The timestamp has minute precision and uses SimpleDateFormat's default time zone and
        // locale.
        String meetingTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // The im_meeting_invite resource is formatted with three arguments, in this order: creator
        // name, time, meeting id.
        String cardContent = String.format(getActivity().getString(R.string.im_meeting_invite),
                meetingCreator, meetingTime, meetingId);
        // Parses a one-field JSON literal to seed meeting_status. The remaining keys are added
        // with put.
        JSONObject cardObj = JSONObject.parseObject("{\"meeting_status\":\"" + "进入视频会议" + "\"}");
        // ios_url, card_link and android_url hold the same link. meetingName is inserted
        // URL-encoded. With id "42" and name "m", the link is
        // "//meeting/mt?meetingId=42&meetingName=m&audio=0&video=0".
        String encodedName = Uri.encode(meetingName);
        cardObj.put("ios_url", "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + encodedName + "&audio=0&video=0");
        cardObj.put("meeting_id", meetingId);
        cardObj.put("meeting_name", meetingName);
        cardObj.put("meeting_creator", meetingCreator);
        cardObj.put("meeting_time", meetingTime);
        cardObj.put("card_content", cardContent);
        // 会议链接地址
        String cardLink = "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + encodedName + "&audio=0&video=0";
        cardObj.put("card_link", cardLink);
        String androidUrl = "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + encodedName + "&audio=0&video=0";
        cardObj.put("android_url", androidUrl);
        // Template "default_meeting" with an empty version string. The whole cardObj becomes the
        // template parameters.
        MsgCardData.Template template = new MsgCardData.Template("default_meeting",
                "", cardObj);
        //@用户
        List<String> mentionedTarget = new ArrayList<>();
        // The mention list holds both the recipient and the current login user. The login user is
        // read here through BaseOutInterfaceKt, not through LoginService.
        mentionedTarget.add(targetId);
        mentionedTarget.add(BaseOutInterfaceKt.getLoginUser().userId);
        imLibService.sendCardMessage(targetId, ConversationType.SINGLE.getCode(),
                new MsgCardData(cardId, null, meetingName, template), mentionedTarget);

        //发送会议通知消息
        JSONObject extra = new JSONObject();
        // audio and video are the strings "0", matching the query parameters in the card link. The
        // JSON is attached as the notify message's ext.
        extra.fluentPut("meetingId", meetingId);
        extra.fluentPut("meetingName", meetingName);
        extra.fluentPut("audio", "0");
        extra.fluentPut("video", "0");
        // The notify message names the sender from userInfo and addresses only the target, as a
        // singleton list.
        MsgNotifyData msgNotifyData = MsgNotifyData.createMeetingInviteNotify(meetingId, userInfo.userId, userInfo.name, Collections.singletonList(targetId));
        msgNotifyData.setExt(extra.toJSONString());
        imLibService.sendNotifyMessage(targetId, ConversationType.SINGLE.getCode(), msgNotifyData);
    }


    /**
     * Builds a meeting card and asks ImCardMsgService to resolve the "default_meeting" template.
     * The message is sent to cId only inside the completion callback. Unlike
     * sendSingleMediaCallNotify, meetingName goes into the links as is.
     */
    public void sendMediaCallCardMsg(String meetingId, String cId) {
        LoginService loginService = ServiceManager.get(LoginService.class);
        UserInfo userInfo = loginService.loadUserInfo();
        String meetingCreator = userInfo.name;
        String meetingTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String meetingName = "李明_示例公司_视频会议";
        String cardContent = String.format(getActivity().getString(R.string.im_meeting_invite),
                meetingCreator, meetingTime, meetingId);
        // The seed JSON is assembled by string concatenation, so meetingName is embedded directly
        // in the JSON text before parsing.
        JSONObject cardObj = JSONObject.parseObject("{\"meeting_status\":\"" + "进入视频会议" + "\"," +
                "\"meeting_name\":\"" + meetingName + "\"," +
                "\"card_content\":\"" + "李明邀请您参加视频会议" + "\"}");
        cardObj.put("ios_url", "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + meetingName + "&audio=0&video=0");
        cardObj.put("meeting_id", meetingId);
        cardObj.put("meeting_creator", meetingCreator);
        cardObj.put("meeting_time", meetingTime);
        cardObj.put("card_content", cardContent);
        // 会议链接地址
        String cardLink = "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + meetingName + "&audio=0&video=0";
        cardObj.put("card_link", cardLink);
        String androidUrl = "//meeting/mt?" + "meetingId=" + meetingId + "&meetingName=" + meetingName + "&audio=0&video=0";
        cardObj.put("android_url", androidUrl);
        StringUtils.isEmpty("");
        MsgCardData.Template template = new MsgCardData.Template("default_meeting",
                "", cardObj);
        ImCardMsgService cardMsgService = ServiceManager.get(ImCardMsgService.class);
        if (StringUtils.isEmpty("") && StringUtils.isEmpty("")) {
            cardObj.put("isOldTemplate", true);
        } else {
            cardObj.put("isOldTemplate", false);
        }

        String cardId = "meeting_" + meetingId;
        // The resolved template string is expected to have the shape {content:{card:{...}}}. Only
        // the inner card object is sent, as the card's data, and the lambda returns null because
        // no further stage uses its value.
        cardMsgService.getTemplate("default_meeting", cardObj, cardId).thenCompose(t -> {
            if (StringUtils.equals("default_meeting", "default_meeting")) {
                JSONObject content = JSON.parseObject(t);
                JSONObject msgData = content.getJSONObject("content");
                String title = "";
                JSONObject innerMsgData = msgData.getJSONObject("card");
                MsgCardData msgCardData = new MsgCardData(cardId, innerMsgData, title, template);
                ImUtil.sendCardMessage(cId, ImUtil.getConversationType(1), msgCardData);
            }
            return null;
        });

    }

    /**
     * Initialisation is delegated to the MessageApp singleton. Other MessageApp calls in this
     * class, such as setShareFileInfo and setMsgFileData, go through the same instance.
     */
    @Override
    public void initSdk() {
        MessageApp.getInstance().init();
    }

    /**
     * Reports the conversation's pinned and muted flags as Pair(top, muted). Without an IM library
     * handle, it fails at once with a bare Throwable instead of throwing.
     */
    @Override
    public void getConversation(String id, int cType, IConsumerWithError<Pair<Boolean, Boolean>> consumer) {
        if (imLibService == null) {
            consumer.onError(new Throwable());
            return;

        }
        // The subscription is not kept, so nothing here cancels it. Each outcome is forwarded to
        // the same consumer exactly as received.
        imLibService.<Conversation>getConversation(id, cType).subscribe(new Consumer<Conversation>() {
            @Override
            public void accept(Conversation conversation) throws Exception {
                //置顶/免打扰
                consumer.onSuccess(new Pair<>(conversation.getTop(), conversation.getMuted()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consumer.onError(throwable);
            }
        });
    }

    /**
     * cType is normalised through ImUtil.getConversationType and turned back into a code before
     * being passed on. The library's Boolean result is forwarded unchanged.
     */
    @Override
    public void setConversationToMuted(String id, int cType, boolean muted, IConsumerWithError<Boolean> consumer) {
        imLibService.setConversationToMuted(id,
                ImUtil.getConversationType(cType).getCode(), muted).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                consumer.onSuccess(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consumer.onError(throwable);
            }
        });
    }

    /**
     * Same pattern as setConversationToMuted, for the pinned flag.
     */
    @Override
    public void setConversationToTop(String id, int cType, boolean isTop, IConsumerWithError<Boolean> consumer) {
        imLibService.setConversationToTop(id,
                ImUtil.getConversationType(cType).getCode(), isTop).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                consumer.onSuccess(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consumer.onError(throwable);
            }
        });
    }

    /**
     * Same pattern. It clears the conversation's messages and forwards the library's Boolean
     * result.
     */
    @Override
    public void clearMessage(String id, int cType, IConsumerWithError<Boolean> consumer) {
        imLibService.clearMessage(id, ImUtil.getConversationType(cType).getCode()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                consumer.onSuccess(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consumer.onError(throwable);
            }
        });
    }

    /**
     * Global search with a page size of 20, starting at offset. The colour span is handed to the
     * library so that matches in each result's content are highlighted with common_highlight.
     */
    @Override
    public void searchMessage(String text, int offset, IConsumerWithError<Pair<String, List<CharSequence>>> consumer) {
        int color = ContextCompat.getColor(Base.INSTANCE.getApplication(), R.color.common_highlight);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        imLibService.<List<SearchMsgResult>>searchMessageInGlobal(text, 20, offset, colorSpan).subscribe(new Consumer<List<SearchMsgResult>>() {
            @Override
            public void accept(List<SearchMsgResult> sdkSearchMsgResults) throws Exception {
                // Results are split in two. Metadata is serialised to JSON, while the highlighted
                // contents stay CharSequences, because spans would not survive JSON. Both lists
                // keep the library's order, so content i belongs to JSON element i.
                List<SearchMessageResult> dataList = new ArrayList<>();
                List<CharSequence> contentList = new ArrayList<>();
                for (SearchMsgResult sdkData : sdkSearchMsgResults) {
                    SearchMessageResult searchMessageResult = new SearchMessageResult();
                    contentList.add(sdkData.getContent());
                    searchMessageResult.setMessageId(sdkData.getMessageId());
                    searchMessageResult.setDocId(sdkData.getDocId());
                    searchMessageResult.setTargetId(sdkData.getTargetId());
                    searchMessageResult.setSenderUserId(sdkData.getSenderUserId());
                    searchMessageResult.setTs(sdkData.getTs());
                    searchMessageResult.setType(sdkData.getConversationType().getCode());
                    dataList.add(searchMessageResult);
                }
                // A TypeToken carries the generic List<SearchMessageResult> type to Gson for
                // serialisation.
                String jsonData = new Gson().toJson(dataList, new TypeToken<List<SearchMessageResult>>() {
                }.getType());
                consumer.onSuccess(new Pair<>(jsonData, contentList));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                consumer.onError(throwable);
            }
        });
    }

    /**
     * Opens message search inside one conversation. "muc" is true only when cType equals the MUC
     * code, and "inConversation" marks the search as started from a conversation.
     */
    @Override
    public void toSearchMessageAty(String id, int cType) {
        Intent intent = new Intent(getActivity(), SearchMessageAty.class);
        intent.putExtra("id", id);
        intent.putExtra("muc", cType == ConversationType.MUC.getCode());
        intent.putExtra("inConversation", true);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Builds a card from a loosely typed map. The values must be a String for templateCode,
     * version and digest and a Map for templateParams, or the casts throw ClassCastException.
     */
    @Override
    public void sendCardMsg(String cId, int cType, String cardId, Map msgDataJson, Map extra) {
        MsgCardData msgData = null;
        String templateCode = (String) msgDataJson.get("templateCode");
        String version = (String) msgDataJson.get("version");
        String digest = (String) msgDataJson.get("digest");
        Map templateParams = (Map) msgDataJson.get("templateParams");
        // With no templateCode, the card carries only the digest and no template. digest must then
        // be non-null because toString() is called on it.
        if (TextUtils.isEmpty(templateCode)) {
            msgData = new MsgCardData(cardId, null, digest.toString(), null);
        } else {
            // A missing version becomes an empty string, and templateParams is passed through even
            // if it is null.
            MsgCardData.Template template = new MsgCardData.Template(templateCode,
                    TextUtils.isEmpty(version) ? "" : version, templateParams);
            msgData = new MsgCardData(cardId, null, digest, template);
        }
        ImUtil.sendCardMessage(cId, ImUtil.getConversationType(cType), msgData);
    }

    private String getPathByUri(Uri fileUri) {
        HappService happService = com.xiaojinzi.component.impl.service.ServiceManager.get(HappService.class);
        String localFile;
        // The scheme is matched with contains. A content URI with no HappService fails this test
        // and the file test, and falls through to toString().
        if (fileUri.getScheme().contains("content") && happService != null) {
            localFile = happService.getPathByUri(fileUri);
        } else if (fileUri.getScheme().contains("file")) {
            localFile = fileUri.getHost() + fileUri.getPath();
        } else {
            localFile = fileUri.toString();
        }
        return localFile;
    }


    /**
     * Resolves the shared URIs to paths and stores them, with the type and bundle, in MessageApp
     * for the share flow.
     */
    @Override
    public void setShareData(String type, Uri singlePictureUri, Uri singleFileUri, List<Uri> imageUri, Bundle data) {
        //初始化参数
        HappService happService = com.xiaojinzi.component.impl.service.ServiceManager.get(HappService.class);

        String localFile = null;
        if (singlePictureUri != null) {
            // The single picture is resolved directly through HappService, not through
            // getPathByUri, so this branch needs HappService to be present.
            localFile = happService.getPathByUri(singlePictureUri);
        }

        // When both single URIs are given, the file URI wins, because it is resolved second and
        // overwrites localFile.
        if (singleFileUri != null) {
            localFile = getPathByUri(singleFileUri);
        }
        List<String> mlocalFiles = null;
        // mlocalFiles stays null for a null or empty image list. Otherwise it holds one path per
        // URI, in the same order.
        if (imageUri != null && imageUri.size() > 0) {
            mlocalFiles = new ArrayList<>();
            for (Uri uri : imageUri) {
                mlocalFiles.add(happService.getPathByUri(uri));
            }
        }

        Bundle mbundle = null;
        if (data != null) {
            mbundle = data;
        }
        MessageApp.getInstance().setShareFileInfo(type, localFile, mlocalFiles, mbundle);
    }

    /**
     * The share data must be stored in MessageApp first; ImUtil.shareFile is then started from the
     * current activity with no bundle.
     */
    @Override
    public void sendFileMsg(String fileType, Uri singlePictureUri, Uri singleFileUri, List<Uri> imageUri) {
        setShareData(fileType, singlePictureUri, singleFileUri, imageUri, null);
        ImUtil.shareFile(getActivity());
    }

    /**
     * Needs a current activity from ActivityManager. overridePendingTransition(0, 0) turns off the
     * open animation for the search screen.
     */
    @Override
    public void toConcatSearchAty() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        activity.startActivity(new Intent(activity, ConcatSearchWithEtAty.class));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Sends the Editable as a group announcement. It first fetches the group detail to collect
     * every member's IM id, then builds and sends the message. On an HTTP error it only shows the
     * message as a toast and sends nothing.
     */
    @Override
    public void sendMessage(Editable editable, String mUuid, boolean isAll) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        OutInterfaceUtilKt.getGroupDetail(activity, mUuid, new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String data) {
                GroupDetail groupDetail = new Gson().fromJson(data, GroupDetail.class);
                ArrayList<String> uidList = new ArrayList<>();
                // The member IM ids are passed along to sendNormalMessage as the final argument.
                for (GroupMember user : groupDetail.getUsers()) {
                    uidList.add(user.getImid());
                }
                realSendGroupMsg(editable, mUuid, isAll, uidList);
            }

            @Override
            public void onError(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Converts the Editable into typed content items, with text gaps, emoticons and @ mentions,
     * plus mention info, and sends them to the group. The caller's Editable is changed here: text
     * is appended and a prefix is inserted.
     */
    private void realSendGroupMsg(Editable editable, String mUuid, boolean isAll, ArrayList<String> uidList) {
        // For @all, a newline and an "@<group_all> " run fully covered by an AtDataSpan of type 1
        // are appended, so the loop below treats it like any other mention.
        if (isAll) {
            String allMembers = "@" + Base.INSTANCE.getApplication().getApplicationContext()
                    .getResources().getString(com.zennotec.im.R.string.group_all) + " ";
            //实例化Span
            AtDataSpan span = new AtDataSpan();
            span.setAtType(1);//at所有人
            span.setUid("");//uid为空
            span.setName(allMembers);
            final SpannableString spannableString = new SpannableString(allMembers);
            spannableString.setSpan(span, 0, allMembers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editable.append("\n");
            editable.append(spannableString);
        }
        //添加提示
        editable.insert(0, "群公告：");
        StringBuilder content = new StringBuilder(editable);
        CharacterStyle[] spans = editable.getSpans(0, editable.length(), CharacterStyle.class);
        int index = 0;
        // 内容类型: 1 文本, 3 图片, 4 @
        List<MsgNormalData.Content> mList = new ArrayList<>();
        //选中的成员列表
        Set<String> mentionedTarget = new HashSet<>();
        //@用户信息
        MentionedInfo mentionedInfo = null;
        if (spans != null) {
            if (spans != null) {
                // Spans are sorted by start because the loop walks the text left to right with
                // index. Unsorted spans would cut the gaps between them in the wrong places.
                Arrays.sort(spans, new Comparator<CharacterStyle>() {
                    @Override
                    public int compare(CharacterStyle span, CharacterStyle span2) {
                        return editable.getSpanStart(span) -
                                editable.getSpanStart(span2);
                    }
                });
            }

            // 2: @指定成员, 1: @所有人
            int atType = 2;
            // StyleSpans are skipped, so their text stays part of the plain-text gaps. For
            // example, "群公告：hi " at 0..7, followed by an AtDataSpan over "@A " at 7..10 and then
            // "x", gives TEXT "群公告：hi ", AT "@A ", TEXT "x".
            for (CharacterStyle span : spans) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                if (!(span instanceof StyleSpan)) {
                    if (start != index) {
                        mList.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, content.substring(index, start), "", "", ""));
                    }
                    if (span instanceof ImageSpan) {
                        // An ImageSpan is sent as an emotion item that carries the span's source
                        // string, not the covered characters.
                        mList.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_EMOTION, ((ImageSpan) span).getSource(), "", "", ""));
                    } else if (span instanceof AtDataSpan) {
                        AtDataSpan atSpan = (AtDataSpan) span;
                        String name = atSpan.getName();
                        String uid = atSpan.getUid();
                        MsgNormalData.Content c = new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_AT, atSpan.getName(), "", "", "");
                        // A type-1 span switches atType to 1 and clears earlier targets. atType
                        // stays 1 for every later span in the loop, so each later mention adds
                        // "1".
                        if (atSpan.getType() == 1) {//at所有人
                            atType = 1;
                            mentionedTarget.clear();
                        }
                        // A specific user is mentioned only while the name still appears in the
                        // text and no @all was seen. Otherwise the target and the {"x":...} ext
                        // use "1".
                        if (editable.toString().contains(name) && atType != 1) {
                            mentionedTarget.add(uid);
                            c.setExt("{\"x\":\"" + uid + "\"}");
                        } else {
                            mentionedTarget.add("1");
                            c.setExt("{\"x\":\"" + "1" + "\"}");
                        }
                        // Rebuilt for each mention around the same set, so the last one holds
                        // every target. It stays null when there is no AtDataSpan.
                        mentionedInfo = new MentionedInfo(atType, mentionedTarget);
                        mList.add(c);
                    } else {
                        // Any other CharacterStyle span, such as a colour span, sends the
                        // characters it covers as plain text.
                        mList.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, content.substring(start, end), "", "", ""));
                    }
                    index = end;
                }
            }

            // Whatever text follows the last handled span becomes a final TEXT item.
            if (index != content.length()) {
                mList.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, content.substring(index, content.length()), "", "", ""));
            }
        } else {
            mList.add(new MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, editable.toString(), "", "", ""));
        }

        MsgNormalData msgNormalData = new MsgNormalData(mList, "");
        // Sent as a MUC message to the group mUuid, with mention info and the member id list.
        imLibService.sendNormalMessage(mUuid, ConversationType.MUC.getCode(), msgNormalData, mentionedInfo, uidList);

    }

    /**
     * The current activity serves only as the Intent's context. The start itself goes through
     * ActivityUtils.
     */
    @Override
    public void toImSyncHistoryAty() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        ActivityUtils.startActivity(new Intent(activity, SyncHistoryMsgActivity.class));
    }

    @Override
    public void toImNotificationAty() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        ActivityUtils.startActivity(new Intent(activity, NotificationActivity.class));
    }

    /**
     * Sends each selected user a meeting-invite card and a notify message in their single chat.
     * One template and one extra JSON are built once and reused for every user. An empty selection
     * sends nothing.
     */
    @Override
    public void inviteMeetingUser(List<User> selectUser, String roomNo, String topic, String creator) {
        LoginService loginService = com.xiaojinzi.component.impl.service.ServiceManager.get(LoginService.class);
        UserInfo userInfo = loginService.loadUserInfo();
        JSONObject cardObj = new JSONObject();
        // The card id depends only on roomNo, so every invitee of one room gets the same card id.
        String cardId = "cocall-offical_#_" + roomNo;
        cardObj.put("card_id", cardId);
        // The topic is URL-encoded in the link, so "a b" becomes "a%20b". meeting_name keeps the
        // raw topic.
        cardObj.put("card_link", "//meeting/mt?meetingId=" + roomNo + "&meetingName=" + Uri.encode(topic) + "&audio=0&video=0");
        cardObj.put("meeting_status", "进入视频会议");
        cardObj.put("meeting_id", roomNo);
        cardObj.put("meeting_name", topic);
        // The creator argument fills the card and the extra. The text and notify sender use the
        // logged-in user's name instead.
        cardObj.put("meeting_creator", creator);
        cardObj.put("meeting_time", DateFormatUtil.longToStringWithWeekDay(System.currentTimeMillis()));
        MsgCardData.Template template = new MsgCardData.Template("meeting_invite",
                "", cardObj);

        JSONObject extra = new JSONObject();
        extra.fluentPut("meetingId", roomNo);
        extra.fluentPut("meetingName", topic);
        extra.fluentPut("creatorName", creator);
        extra.fluentPut("audio", "0");
        extra.fluentPut("video", "0");
        for (User user : selectUser) {
            //@用户
            List<String> mentionedTarget = new ArrayList<>();
            mentionedTarget.add(user.userId);
            mentionedTarget.add(BaseOutInterfaceKt.getLoginUser().userId);
            String content = userInfo.name + "邀请您参加视频会议";
            // This overload also receives the visible text "<name>邀请您参加视频会议" and a null argument,
            // plus a mention list of the invitee and the login user.
            imLibService.sendCardMessage(user.userId, ConversationType.SINGLE.getCode(),
                    new MsgCardData(cardId, null, topic, template), content, null, mentionedTarget);
            MsgNotifyData msgNotifyData = MsgNotifyData.createMeetingInviteNotify(roomNo, userInfo.userId, userInfo.name, Collections.singletonList(user.userId));
            msgNotifyData.setExt(extra.toJSONString());
            imLibService.sendNotifyMessage(user.userId, ConversationType.SINGLE.getCode(), msgNotifyData);
        }
    }

    /**
     * Parses a JSON array of file descriptions, stores them in MessageApp, and opens the chooser
     * in "isForwardFile" mode. Entries that are not objects are skipped. Any parse or cast failure
     * is printed, and then nothing is stored and the chooser does not open.
     */
    @Override
    public void forwardFile(String fileInfoArr) {
        try {
            JSONArray fileInfoArray = (JSONArray) JSON.parse(fileInfoArr);
            List<MsgFileData> fileList = new ArrayList<>();
            for (Object obj : fileInfoArray) {
                if (obj instanceof JSONObject) {
                    JSONObject json = (JSONObject) obj;
                    String fileId = json.getString("fileId");
                    String fileName = json.getString("name");
                    String md5 = json.getString("md5");
                    // A missing size, type or modifyTs reads as 0, so the entry is still
                    // forwarded.
                    long fileSize = json.getLongValue("size");
                    int fileType = json.getIntValue("type");
                    String mimeType = json.getString("mimeType");
                    long modifyTime = json.getLongValue("modifyTs");
                    String localFileName = "";
                    //类型为3时使用fileUrl参数
                    if (fileType == 3) {
                        localFileName = json.getString("fileUrl");
                    } else {
                        localFileName = json.getString("localFile");
                    }
                    // The last two constructor arguments are always empty strings for forwarded
                    // files.
                    fileList.add(new MsgFileData(fileId, fileName, md5, fileSize,
                            fileType, mimeType, modifyTime, localFileName, "", ""));
                }
            }
            MessageApp.getInstance().setMsgFileData(fileList);
            ImUtil.toChooseChat("isForwardFile");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the file viewer from the current activity. Every argument is passed unchanged, in
     * order, to CheckFileAty.newForwardShareFile.
     */
    @Override
    public void toCheckFileAty(String fileId, String fileName, long fileSize, String groupId, String localFilePath, String id, String md5, String mimeType, long modifyTs) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        ActivityUtils.startActivity(
                CheckFileAty.newForwardShareFile(activity,
                        fileId, fileName, fileSize,
                        groupId, localFilePath, id, md5, mimeType, modifyTs));
    }

    @Override
    public void sendCloudFile(String targetId, int conversationCode, String fileId, String fileUrl, String fileName,
                              long fileSize, String fileMd5, IConsumer<Pair<String, String>> consumer) {
        String msgId = "";
        try {
            // The send returns the message id synchronously. An exception leaves msgId empty, and
            // the consumer is still called, so an empty id is how a failure reaches the caller.
            msgId = imLibService.sendUrlFileMessage(targetId, conversationCode, fileId, fileUrl, fileName, fileSize, fileMd5, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        consumer.onComplete(new Pair<>(msgId, targetId));
    }

    /**
     * object must be an IM Message, or the cast throws. The whole message is forwarded as Gson
     * JSON, then the contact's last time is set from the message's received time.
     */
    @Override
    public void doOnReceiveMessage(Object object) {
        Message message = (Message) object;
        Log.d("onReceived", "onReceived: " + message.getData());
        OutInterfaceUtilKt.onReceiveMessage(new Gson().toJson(message));
        MessageApp.getInstance().updateContactTime(message.getTargetId(), message.getReceivedTime());
    }

    /**
     * Posts true under the LiveEventBus key "connected" so that observers of that key learn the
     * connection is up.
     */
    @Override
    public void doOnConnected() {
        LiveEventBus.get("connected").post(true);
    }

    /**
     * Const.LAST_CONVERSATION_TIME is read when the task runs on ThreadUtils' single pool. The
     * consumer is therefore called on that pool thread, not on the caller's thread.
     */
    @Override
    public void getOldestConversationTime(IConsumer<Long> consumer) {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                consumer.onComplete(Const.LAST_CONVERSATION_TIME);
            }
        });

    }

}
