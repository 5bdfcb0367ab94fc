/*
 * Starts a meeting from a chat in one of two ways chosen by the build setting meetingVendor. For
 * the value hyMeeting it builds a start URL from server or build configuration, tags it with the
 * chat target and type, and hands it to the micro-app service. Otherwise it collects participants,
 * either self and the peer or self and picked group members, asks the server to create a room,
 * then notifies those members and enters the room through the vendor service while a
 * non-cancelable loading popup is shown.
 */
package com.zennotec.emp.meeting.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.MeetingService;
import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.microapp.MicroAppService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class MeetingServiceImpl extends BaseService implements MeetingService {

    //打开视频会议web
    void openWebview(Context context, String targetId, int conversationType) {
        // 获取模块的服务实现类
        MicroAppService microAppService = ServiceManager.get(MicroAppService.class);
        if (microAppService != null) {
            ServerConfig serverConfig = new ServerConfig();
            // The URL is looked up in order: the short server key, the nested server key, then the
            // build setting hyMeetingStartUrl; the first non-empty value wins.
            String url = new ServerConfig().getString("hymeeting_config.start_meeting_url", "");
            if (TextUtils.isEmpty(url)) {
                serverConfig = new ServerConfig();
                url = serverConfig.getString("meeting_config.hymeeting_config.start_meeting_url", "");
            }

            if (TextUtils.isEmpty(url)) {
                url = BuildConfigUtil.getString("hyMeetingStartUrl", "");
            }

            HttpUrl httpUrl = HttpUrl.parse(url);
            // An empty or malformed URL makes parse return null, and the call ends with nothing
            // opened.
            if (httpUrl == null) {
                return;
            }
            url = addParameter(httpUrl.toString(), targetId, conversationType);

            //empoa地址
            url = HttpUtils.toEmpOaUrl(url);

            if (conversationType == 1) {  //单聊发送web链接
                microAppService.runInBackground(url);
            } else {
                microAppService.forward(url, "发起会议");
            }
        }
    }

    /**
     * Appends emp_targetId and emp_conversationType as encoded query parameters, keeping any
     * existing ones; for target u1 and type 1 a base without a query gains
     * ?emp_targetId=u1&emp_conversationType=1.
     */
    public static String addParameter(String url, String targetId,int conversationType) {
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            HttpUrl.Builder builder = httpUrl.newBuilder();
            builder.addQueryParameter("emp_targetId", targetId);
            builder.addQueryParameter("emp_conversationType", conversationType + "");

            httpUrl = builder.build();
            return httpUrl.toString();
        } catch (Exception e) {

        }

        // Reached when parsing or building throws, for example when parse returns null for a
        // string that is not a URL, so the input comes back unchanged.
        return url;
    }

    public String getUserId() {
        UserInfo loginUserInfo = BaseOutInterfaceKt.getLoginUser();
        // Gives an empty string when nobody is logged in, so the participant entry then carries an
        // empty id.
        return loginUserInfo != null
                ? loginUserInfo.userId
                : "";
    }

    public void startMeetingCallSingle(Activity activity, String targetId, boolean videoCall) {

        final String roomName = EmpInfoHelper.getInstance().getUserInfo().name + "的会议";

        // The participant list holds the caller first and the peer second, each as an object with
        // a single userId field.
        JSONArray participants = new JSONArray();
        JSONObject self = new JSONObject();
        self.put("userId", getUserId());
        participants.add(self);

        JSONObject target = new JSONObject();
        target.put("userId", targetId);
        participants.add(target);

        createAndEnterMeeting(roomName, targetId, ConversationType.SINGLE.getCode(), participants,
                new IConsumer<String>() {
            @Override
            public void onComplete(String result) {
                ImService imService = ServiceManager.get(ImService.class);
                if (imService != null) {
                    // Runs only after the server returned a non-empty room id, which arrives as
                    // result and is sent to the peer with the room name.
                    imService.sendSingleMediaCallNotify(targetId, result, roomName);
                }
            }
        });
    }

    private void createAndEnterMeeting(String roomName, String targetId, int chatType, JSONArray participants,
                                       final IConsumer<String> consumer) {

        // The target id goes in as cid with the chat type code as cType, and the room name serves
        // as both meetingName and topic.
        JSONObject obj = new JSONObject();
        obj.put("meetingName", roomName);
        obj.put("cid", targetId);
        obj.put("cType", chatType);
        obj.put("topic", roomName);
        obj.put("participants", participants);

        Boolean CancelableStatus = false;

        // Both flags are false, so the user cannot dismiss the popup; it closes only in onSuccess
        // or onError.
        BasePopupView loading = ViewUtils.showLoading(getActivity(), "正在进入视频会议...",
                CancelableStatus, CancelableStatus);

        loading.show();

        HttpCallback.of(httpApi.createMeetingRoom(obj))
                        .onComplete(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String result, long timestamp) {
                if (result != null && !result.isEmpty()) {
                    MeetingVendorService meetingVendorService =
                            ServiceManager.get(MeetingVendorService.class);
                    if (meetingVendorService != null) {
                        // The consumer's notifications go out before enterMeeting; if the vendor
                        // service is missing neither runs, and an empty result skips both.
                        if (consumer != null) {
                            consumer.onComplete(result);
                        }
                        meetingVendorService.enterMeeting(getContext(), result, roomName, "", false, true);
                    }
                }

                loading.dismiss();
            }

            @Override
            public void onError(int errcode, String errMsg) {
                loading.dismiss();
            }
        });
    }

    public void startMeetingCallMuc(Activity activity, String targetId, boolean videoCall) {
        GroupService groupService = ServiceManager.get(GroupService.class);
        groupService.selectGroupMember("selected", targetId, new ArrayList<>(), new IConsumer<List<String>>() {

            @Override
            public void onComplete(List<String> members) {

                final String roomName = EmpInfoHelper.getInstance().getUserInfo().name + "发起的会议";

                JSONArray participants = new JSONArray();
                JSONObject self = new JSONObject();
                self.put("userId", getUserId());
                participants.add(self);
                // Members keep the picker's order after the caller; an empty selection still
                // creates a room holding only the caller.
                for (int i = 0; i < members.size(); i++) {
                    String userId = members.get(i);
                    JSONObject member = new JSONObject();
                    member.put("userId", userId);
                    participants.add(member);
                }

                createAndEnterMeeting(roomName, targetId, ConversationType.MUC.getCode(), participants,
                        new IConsumer<String>() {
                    @Override
                    public void onComplete(String result) {
                        ImService imService = ServiceManager.get(ImService.class);
                        if (imService != null) {
                            // Each picked member gets a separate one-to-one call notice carrying
                            // the same room id and name.
                            for (int i = 0; i < members.size(); i++) {
                                String userId = members.get(i);
                                imService.sendSingleMediaCallNotify(userId, result, roomName);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void startMeetingCall(Activity activity, String targetId, int conversationType, boolean videoCall) {
        String meetingVendor = BuildConfigUtil.getString("meetingVendor", "");
        if (meetingVendor.equals("hyMeeting")) { //用url打开会议
            openWebview(activity, targetId, conversationType);
        } else {
            // Types other than single and group chat fall through with no action.
            if (conversationType == ConversationType.SINGLE.getCode()) {
                startMeetingCallSingle(activity, targetId, videoCall);
            } else if (conversationType == ConversationType.MUC.getCode()) {
                startMeetingCallMuc(activity, targetId, videoCall);
            }
        }
    }

    @Override
    public boolean meetingIsEnable() {
        return true;
    }
}
