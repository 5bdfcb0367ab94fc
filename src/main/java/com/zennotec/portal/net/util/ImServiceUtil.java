/*
 * Turns H5 bridge requests, given as JSON text, into calls on the group, chat, contacts and
 * meeting services found through ServiceManager. Each answering method parses its options, answers
 * with code 500 and a message when its service is absent, and otherwise answers through the
 * consumer once the service reports back. Answers are built by ok and fail, so each is a JSON
 * object text holding code plus data or msg. enterMeeting answers nothing.
 */
package com.zennotec.portal.net.util;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat, group and meeting actions that H5 bridges ask for, done through the app's services.
 * Each answer is a JSON text with "code" (200 = done) and "data" or "msg".
 */
public class ImServiceUtil {
    private static final int CODE_OK = 200;
    private static final int CODE_FAIL = 500;

    /**
     * options: members (user ids, or objects with id), name. Answers data = the new group's cid.
     */
    public void createGroup(String options, IConsumer<String> consumer) {
        JSONObject param = JSONObject.parseObject(options);
        GroupService groupService = ServiceManager.get(GroupService.class);
        if (groupService == null) {
            consumer.onComplete(fail("群组服务不可用"));
            return;
        }
        List<String> ids = new ArrayList<>();
        JSONArray members = param.getJSONArray("members");
        // A missing members array leaves ids empty. A map item (a JSON object) gives its id and
        // any other item gives its text, so ["u1", {"id":"u2"}] gives ["u1", "u2"].
        for (int i = 0; members != null && i < members.size(); i++) {
            Object member = members.get(i);
            ids.add(member instanceof Map ? String.valueOf(((Map) member).get("id")) : String.valueOf(member));
        }
        String name = param.getString("name");
        // The group is created on the foreground activity that ActivityManager holds, and a
        // missing name becomes an empty string.
        groupService.createOrJoinGroup(ActivityManager.getInstance().getAppCompatActivity(), ids, name == null ? "" : name, "", new IConsumerWithHttpError<String>() {
            @Override
            public void onSuccess(String cid) {
                consumer.onComplete(ok(cid));
            }

            @Override
            public void onError(int code, String msg) {
                // Service errors keep the service's own code and message instead of the 500 that
                // fail uses.
                consumer.onComplete(new JSONObject().fluentPut("code", code).fluentPut("msg", msg).toJSONString());
            }
        });
    }

    /**
     * Lets the user pick chats; data = [{cid, cType, cName}].
     */
    public void selectConversation(String options, IConsumer<String> consumer) {
        ImService imService = ServiceManager.get(ImService.class);
        if (imService == null) {
            consumer.onComplete(fail("消息服务不可用"));
            return;
        }
        // Each picked chat arrives as one JSON object text, and toArray turns the list into the
        // JSON array that is answered.
        imService.selectConversation(9, new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> list) {
                consumer.onComplete(ok(toArray(list)));
            }
        });
    }

    /**
     * options: cardId, templateCode, version, digest, templateParams. The card goes to each chat
     * the user picks; data = the picked chats.
     */
    public void shareCardMessage(String options, IConsumer<String> consumer) {
        JSONObject param = JSONObject.parseObject(options);
        ImService imService = ServiceManager.get(ImService.class);
        if (imService == null) {
            consumer.onComplete(fail("消息服务不可用"));
            return;
        }
        imService.selectConversation(9, new IConsumer<List<String>>() {
            @Override
            public void onComplete(List<String> list) {
                JSONArray chats = toArray(list);
                // Each picked chat gets the card, with the whole options object passed as its
                // parameters. The answer follows the loop and is an empty array when nothing was
                // picked.
                for (int i = 0; i < chats.size(); i++) {
                    JSONObject chat = chats.getJSONObject(i);
                    imService.sendCardMsg(chat.getString("cid"), chat.getIntValue("cType"), param.getString("cardId"), param, null);
                }
                consumer.onComplete(ok(chats));
            }
        });
    }

    /**
     * options: cid, type (the conversation type code).
     */
    public void openChat(String options, IConsumer<String> consumer) {
        ImService imService = ServiceManager.get(ImService.class);
        if (imService == null) {
            consumer.onComplete(fail("消息服务不可用"));
            return;
        }
        // The options go to the chat service unchanged. The answer carries only the cid and is
        // sent without waiting for any result of toChat.
        imService.toChat(options);
        consumer.onComplete(ok(JSONObject.parseObject(options).getString("cid")));
    }

    /**
     * options: userIds. Answers data = the users found, once.
     */
    public void getUsersInfo(Activity activity, String options, IConsumer<String> consumer) {
        JSONArray ids = JSONObject.parseObject(options).getJSONArray("userIds");
        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        if (contactsService == null || ids == null) {
            // The message tells which precondition failed: the contacts service is absent, or
            // userIds is missing.
            consumer.onComplete(fail(contactsService == null ? "通讯录服务不可用" : "userIds不能为空"));
            return;
        }
        LiveData<List<User>> users = contactsService.getUsersByUserIds(ids.toJavaList(String.class).toArray(new String[0]));
        // The activity must be a LifecycleOwner, and because of LiveData.observe this must run on
        // the main thread. Delivery waits until the activity is at least started.
        users.observe((LifecycleOwner) activity, new Observer<List<User>>() {
            @Override
            public void onChanged(List<User> list) {
                // The observer removes itself on the first change, so the consumer hears once even
                // if the LiveData updates again.
                users.removeObserver(this);
                consumer.onComplete(ok(JSONArray.toJSON(list)));
            }
        });
    }

    /**
     * params: roomId, meetingName, video, audio ("1" or 1 = on), creatorName.
     */
    public void enterMeeting(Activity activity, JSONObject params) {
        MeetingVendorService service = ServiceManager.get(MeetingVendorService.class);
        if (service != null) {
            String creatorName = params.getString("creatorName");
            // Video and audio are on only when their text is "1", and a number 1 reads as "1" too,
            // while true or "true" means off. A missing creatorName becomes "".
            service.enterMeeting(activity, params.getString("roomId"), params.getString("meetingName"),
                    "1".equals(params.getString("video")), "1".equals(params.getString("audio")), creatorName == null ? "" : creatorName);
        }
    }

    private static JSONArray toArray(List<String> list) {
        JSONArray array = new JSONArray();
        // A null list yields an empty array.
        if (list != null) {
            for (String item : list) {
                array.add(JSONObject.parseObject(item));
            }
        }
        return array;
    }

    private static String ok(Object data) {
        // With data "c1" the answer is the text of an object holding code 200 and data "c1".
        // fastjson serializes data, so lists and objects become nested JSON.
        return new JSONObject().fluentPut("code", CODE_OK).fluentPut("data", data).toJSONString();
    }

    private static String fail(String msg) {
        return new JSONObject().fluentPut("code", CODE_FAIL).fluentPut("msg", msg).toJSONString();
    }
}
