/*
 * Connects JavaScript "im" calls to the app's chat services. It covers opening a chat, sending
 * card messages and meeting-invite notifications, describing a conversation and its members,
 * picking group members, and showing a forwarded batch of messages. Results go back through the
 * caller's "success" function, often asynchronously from service callbacks or LiveData observers.
 * Member details for group descriptions and member picks are gathered by collectUsers, which waits
 * for every lookup and keeps the requested order. openMessages turns posted message snapshots into
 * Message objects and stores them in MergeMsgCache under a fresh key, and getInitData turns a
 * cached list back into snapshots next to the cached conversation info.
 */
package com.zennotec.im.jsapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImCardMsgService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.zennotec.emp.im.base.UserAdapter;
import com.zennotec.im.activity.MergeScanAty;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.MergeMsgCache;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java9.util.concurrent.CompletionStage;
import java9.util.function.Function;

@JSApiPluginAnno(
    value = "im",
    registerToRoot = false
)
public class IMessageJSApiPlugin extends JSApiPlugin {
    /**
     * Looked up once when the class loads and shared by every instance; only sendCommonNotify uses
     * it.
     */
    private static ImLibService imLibService = ServiceUtils.getImLibService();

    /**
     * Opens a chat screen. For type 3 the conversation id comes from groupId, for any other type
     * from id; so {type: 3, groupId: g1, id: x} opens cid g1. Nothing happens when no ImService is
     * registered.
     */
    public void createImSession(final JSApiObject args) {
        final int conversationType = args.getInteger("type", 0);
        final String selectedId = args.getString("groupId");
        final String conversationId = args.getString("id");
        args.getString("name");

        JSONObject entity = new JSONObject();
        entity.put("cid", conversationType == 3 ? selectedId : conversationId);
        entity.put("type", conversationType);

        ImService im = ServiceManager.get(ImService.class);
        if (im != null) {
            im.toChat(entity.toJSONString());
        }

    }

    /**
     * Fetches the rendered card for the template, then sends it to each JSONObject entry of
     * chatMessageHeads using that entry's cid and cType. success is called once per head sent, so
     * not at all when heads is null or holds no JSON objects, and only after getTemplate has
     * completed.
     */
    public void sendCardMessage(final JSApiObject args) {
        Object[] heads = args.getArray("chatMessageHeads");
        JSApiFunction success = args.getFunction("success");
        String templateCode = args.getString("templateCode");
        JSONObject templateParam = (JSONObject) args.getMap("templateParam");
        String cardId = args.getString("cardId");
        String version = args.getString("version");
        String digest = args.getString("digest");

        // A missing version becomes an empty string, so the Template always receives a non-null
        // version.
        if (StringUtils.isEmpty(version)) {
            version = "";
        }

        MsgCardData.Template template = new MsgCardData.Template(templateCode, version, templateParam);
        ImCardMsgService imCardMsgService = ServiceManager.get(ImCardMsgService.class);

        // Because version is empty here whenever none was passed, this branch depends on digest as
        // well: with neither one the card is marked as an old template and its digest is taken
        // from the card_content parameter. The flag is written into templateParam before
        // getTemplate receives it.
        if (StringUtils.isEmpty(version) && StringUtils.isEmpty(digest)) {
            templateParam.put("isOldTemplate", true);
            digest = templateParam.getString("card_content");
        } else {
            templateParam.put("isOldTemplate", false);
        }
        // Copied into a final local because digest may be reassigned above and the anonymous
        // Function below captures it.
        final String finalDigest = digest;
        imCardMsgService.getTemplate(templateCode, templateParam, cardId).thenCompose(new Function<String, CompletionStage<Void>>() {
            @Override
            public CompletionStage<Void> apply(String s) {
                // The template reply is parsed as JSON, and its content.card object becomes the
                // body of one MsgCardData shared by every send below.
                MsgCardData cardData = new MsgCardData(cardId, JSON.parseObject(s).getJSONObject("content").getJSONObject("card"), finalDigest, template);
                if (null!=heads){
                    for (Object object : heads) {
                        if (object instanceof JSONObject) {
                            JSONObject head=(JSONObject)object;
                            ImUtil.sendCardMessage(head.getString("cid"),ImUtil.getConversationType(head.getInteger("cType")),cardData);
                            success.call();
                        }

                    }
                }
                return null;
            }
        });

    }

    /**
     * Sends a notification only when data.type is "meeting" and oper is "invite"; any other
     * combination does nothing. For each JSONObject head a fresh meeting-invite notify is built
     * from dataId, operator, operatorName and operands. ext is attached as JSON text when present,
     * and the notify is sent through the shared ImLibService.
     */
    public void sendCommonNotify(final JSApiObject args)
    {
        Object[] heads = args.getArray("chatMessageHeads");
        JSONObject data = (JSONObject) args.getMap("data");
        String dataId = data.getString("dataId");
        String type = data.getString("type");
        String operator = data.getString("operator");
        String operatorName = data.getString("operatorName");
        JSONArray operands = data.getJSONArray("operands");
        String oper = data.getString("oper");
        JSONObject ext = data.getJSONObject("ext");

        if (StringUtils.equals("meeting", type)) {
            if (null!=heads){
                for (Object object : heads) {
                    if (object instanceof JSONObject) {
                        JSONObject head=(JSONObject)object;
                        if (oper.equals("invite")) {
                            // operands become a String list wrapped as a type-checked list, so a
                            // later insertion of another type throws ClassCastException.
                            MsgNotifyData notify = MsgNotifyData.createMeetingInviteNotify(dataId, operator, operatorName, Collections.checkedList(operands.toJavaList(String.class), String.class));
                            if (ext != null) {
                                notify.setExt(ext.toJSONString());
                            }
                            // cType is read as an Integer and mapped to its conversation type's
                            // numeric code for the library call.
                            imLibService.sendNotifyMessage(head.getString("cid"), ImUtil.getConversationType((Integer) head.get("cType")).getCode(),notify);
                        }
                    }

                }
            }
        }
    }

    /**
     * Replies with conversationType, conversationId, conversationName, conversationAvatar and
     * conversationMembers. Each member carries name, avatar, empId and username.
     */
    public void conversationInfo(final JSApiObject args)
    {
        final String cType = args.getString("cType");
        final String cId = args.getString("cid");
        final JSApiFunction callBack = args.getFunction("success");

        // cType arrives as text and is parsed to compare it with the single-chat code; any other
        // value takes the group path.
        if (ConversationType.SINGLE.getCode() == Integer.valueOf(cType)) {
            final ContactsService contactsService = ServiceManager.get(ContactsService.class);
            final LoginService loginService = ServiceManager.get(LoginService.class);
            if (contactsService != null) {
                // The logged-in user's info is loaded before observing, so the reply lists that
                // user first and the peer second.
                final UserInfo userInfo = loginService.loadUserInfo();
                // The reply is sent from the LiveData observer, so it is bound to the hosting
                // activity's lifecycle and sent again for each value the lookup delivers.
                contactsService.getUserByUserIdWithNet(cId).observe((LifecycleOwner) getActivity(), new Observer<User>() {
                    @Override
                    public void onChanged(User user) {
                        Map<String, Object> map = new HashMap<>();
                        JSONArray members = new JSONArray();
                        map.put("conversationType", cType);
                        map.put("conversationId", cId);
                        map.put("conversationName", user.name);
                        map.put("conversationAvatar", user.icon);
                        members.add(new JSONObject().fluentPut("name", userInfo.name).
                                fluentPut("avatar", userInfo.icon).
                                fluentPut("empId", userInfo.userId).
                                fluentPut("username", userInfo.username));
                        members.add(new JSONObject().fluentPut("name", user.name).
                                fluentPut("avatar", user.icon).
                                fluentPut("empId", user.userId).
                                fluentPut("username", user.username));
                        // 会话成员
                        map.put("conversationMembers", members);
                        callBack.call(map);
                    }
                });
            }
        } else {
            /* 群聊 */
            ServiceManager.get(GroupService.class).getGroupDetail(((AppCompatActivity) getActivity()), cId, new IConsumerWithHttpError<String>() {
                @Override
                public void onSuccess(String s) {
                    // The group detail arrives as JSON text. Its name, icon and users array feed
                    // the reply, and each users entry contributes its id.
                    JSONObject groupInfo = JSON.parseObject(s);
                    JSONArray users = null;
                    JSONArray members = new JSONArray();
                    Map<String, Object> map = new HashMap<>();
                    map.put("conversationType", cType);
                    map.put("conversationId", cId);
                    map.put("conversationName", groupInfo.getString("name"));
                    map.put("conversationAvatar", groupInfo.getString("icon"));
                    users = groupInfo.getJSONArray("users");
                    ContactsService contactsService = ServiceManager.get(ContactsService.class);
                    // Without a contacts service the caller still gets success, but with no
                    // arguments.
                    if (contactsService == null) {
                        callBack.call();
                        return;
                    }
                    List<String> userIds = new ArrayList<>();
                    for (int i = 0; i < users.size(); i++) {
                        // Members are collected once each lookup has loaded, in the group's own
                        // order.
                        userIds.add(users.getJSONObject(i).getString("id"));
                    }
                    // conversationMembers is added and the reply sent only when collectUsers
                    // reports every member.
                    collectUsers(contactsService, userIds, new IConsumer<JSONArray>() {
                        @Override
                        public void onComplete(JSONArray memberList) {
                            map.put("conversationMembers", memberList);
                            callBack.call(map);
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    // A failed group lookup also calls success with no arguments, the same as the
                    // missing-service case.
                    callBack.call();
                }
            });

        }

    }

    /**
     * Opens the group member picker for cid with the given ids preselected. It then replies with
     * {data: [...]}, holding name, avatar, empId and username for each picked id in the order the
     * picker returned them.
     */
    public void selectMembers(final JSApiObject args)
    {
        final String cid = args.getString("cid");
        Object[] selected = args.getArray("selected");
        final JSApiFunction success = args.getFunction("success");

        // The preselected ids are copied into a growable ArrayList instead of passing the
        // fixed-size Arrays.asList view.
        ServiceManager.get(GroupService.class).selectGroupMember(null, cid, new ArrayList<String>((List) Arrays.asList(selected)), new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> strings) {

                Map<String, Object> map = new HashMap<>();
                JSONArray users = new JSONArray();
                ContactsService contactsService = ServiceManager.get(ContactsService.class);
                if (contactsService == null) {
                    success.call();
                    return;
                }
                collectUsers(contactsService, strings, new IConsumer<JSONArray>() {
                    @Override
                    public void onComplete(JSONArray userList) {
                        map.put("data", userList);
                        success.call(map);
                    }
                });

            }
        });

    }

    /**
     * Looks up each id through its own LiveData observer and calls done once, when every slot has
     * a user. The array lists the users in request order, whatever order the lookups finish in.
     */
    private void collectUsers(final ContactsService contactsService, final List<String> userIds, final IConsumer<JSONArray> done) {
        // Arrays are used because the observers can capture only effectively final variables, yet
        // must update shared state. There is one slot per requested id, and a duplicate id simply
        // fills its own slot.
        final User[] loaded = new User[userIds.size()];
        final int[] remaining = {userIds.size()};
        // An empty id list completes at once with an empty array, since no observer would ever
        // fire to do it.
        if (remaining[0] == 0) {
            done.onComplete(new JSONArray());
            return;
        }
        for (int i = 0; i < userIds.size(); i++) {
            final int index = i;
            contactsService.getUserByUserIdWithNet(userIds.get(i)).observe((LifecycleOwner) getActivity(), new Observer<User>() {
                @Override
                public void onChanged(User user) {
                    // Null values and repeat values for an already filled slot are ignored, so
                    // each slot counts remaining down exactly once. done therefore fires only if
                    // every id yields a non-null user.
                    if (user == null || loaded[index] != null) {
                        return;
                    }
                    loaded[index] = user;
                    // Example: for ids [a, b, c] answering in the order b, c, a, remaining goes 2,
                    // 1, 0. Only a's arrival builds the result, which is listed as a, b, c.
                    if (--remaining[0] == 0) {
                        JSONArray result = new JSONArray();
                        for (User u : loaded) {
                            result.add(new JSONObject().fluentPut("name", u.name).
                                    fluentPut("avatar", u.icon).
                                    fluentPut("empId", u.userId).
                                    fluentPut("username", u.username));
                        }
                        done.onComplete(result);
                    }
                }
            });
        }
    }

    public com.zennotec.emp.im.base.User getUserById(String userId) {
        // An empty id returns null without any lookup, and so does a user not loaded yet.
        if (userId.isEmpty()) {
            return null;
        }
        // Reads only the value the contacts LiveData holds at this moment, without observing it,
        // and wraps a found user in UserAdapter as the im base User type.
        User user = (User) ServiceManager.get(ContactsService.class).getUserByUserIdWithNet(userId).getValue();
        return user == null ? null : new UserAdapter(user);
    }

    /**
     * Shows a forwarded batch of messages. The posted snapshots are converted and cached under a
     * random UUID key. Only that key goes to MergeScanAty, as "data" in the bundle, along with
     * title, cType, cId and scanMode "scan".
     */
    public void openMessages(final JSApiObject args) {

        final JSApiFunction success = args.getFunction("success");

        try {

            String cid = args.getString("cid");
            int type = args.getInteger("type");
            String title = args.getString("name");
            Object[] msgObList = args.getArray("messages");

            Bundle bundle = new Bundle();
            bundle.putString("scanMode", "scan");
            String dataKey = UUID.randomUUID().toString();
            MergeMsgCache.putMsgList(dataKey, mergeMsgToMsgs(msgObList));
            bundle.putString("data", dataKey);
            bundle.putString("title", title );
            bundle.putInt("cType", type);
            bundle.putString("cId", cid);
            // With no activity the method returns without starting the screen and without calling
            // success; the list has already been cached under its key by then.
            if (getActivity() == null) {
                return;
            }
            MergeScanAty.startActivity(getActivity(), bundle);
            success.call();
        } catch (Exception e) {
            success.call(new JSONObject().fluentPut("error", e.toString()));
        }
    }

    /**
     * Looks up the message list and conversation info that MergeMsgCache holds under the
     * ccExtraInfo key. It converts each message back to a snapshot and returns the info object
     * with a messages array added. Any exception is reported through success as {error: ...}.
     */
    public void getInitData(final JSApiObject args) {

        final JSApiFunction success = args.getFunction("success");

        try {

            String ccExtraInfo = args.getString("ccExtraInfo");
            List<Message> msgList = MergeMsgCache.getMsgList(ccExtraInfo);
            List<Object> msgSnapshotList = new ArrayList<>();
            for (Message msg : msgList) {
                MsgSnapshot s = switchData2Snapshot(msg);
                msgSnapshotList.add(s);
            }
            JSONObject bundle = MergeMsgCache.getConversationInfo(ccExtraInfo);
            bundle.put("messages", new JSONArray(msgSnapshotList));

            success.call(bundle);
        } catch (Exception e) {
            success.call(new JSONObject().fluentPut("error", e.toString()));
        }
    }

    /**
     * The synchronized modifier and the inner block lock the same monitor, this; Java monitors are
     * reentrant, so entering the block never blocks. A null array yields an empty list, and
     * entries that are not JSONObjects are skipped.
     */
    synchronized private List<Message> mergeMsgToMsgs(Object[] msgObList) {
        synchronized (this) {
            List<Message> msgList = new ArrayList<>();
            if (null == msgObList) {
                return msgList;
            }
            for (Object object : msgObList) {
                if (object instanceof JSONObject) {
                    // fastjson binds each JSON entry to a MsgSnapshot by its property names before
                    // it is converted to a Message.
                    MsgSnapshot snapshot = ((JSONObject) object).toJavaObject(MsgSnapshot.class);
                    msgList.add(switchData2Msg(snapshot));
                }
            }
            return msgList;
        }
    }

    /**
     * The snapshot's data is stored as its toString text, and its single send time fills both the
     * sent and received times of the Message.
     */
    private Message switchData2Msg(MsgSnapshot msgSnapshot) {
        Message msg = new Message();
        msg.setMsgType(msgSnapshot.getmType());
        msg.setData(msgSnapshot.getData().toString());
        msg.setMessageId(msgSnapshot.getMsgId());
        msg.setSenderUserId(msgSnapshot.getSender());
        msg.setSentTime(msgSnapshot.getSendTime());
        msg.setReceivedTime(msgSnapshot.getSendTime());
        return msg;
    }

    /**
     * Reverses switchData2Msg: data is parsed back from JSON text, and a null sent time falls back
     * to the received time. For example, sentTime null with receivedTime 1700 gives a sendTime of
     * 1700.
     */
    private MsgSnapshot switchData2Snapshot(Message msg) {
        MsgSnapshot snapshot = new MsgSnapshot();
        snapshot.setmType(msg.getMsgType());
        snapshot.setData(JSON.parse(msg.getData()));
        snapshot.setMsgId(msg.getMessageId());
        snapshot.setSender(msg.getSenderUserId());
        Long sendTime = msg.getSentTime();
        snapshot.setSendTime(sendTime == null ? msg.getReceivedTime() : sendTime);
        return snapshot;
    }

}
