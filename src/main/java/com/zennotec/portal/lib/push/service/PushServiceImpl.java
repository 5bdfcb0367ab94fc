/*
 * Connects this app to an MQTT push broker and shows push notifications. init calls
 * connectMqtt(true), which reads the stored PushNetConfig and the logged-in user's info, builds a
 * PushConfig and hands it to the shared MqttConnect instance. getPushType returns the constant
 * "mqtt", so connectMqtt and disconnect take their MQTT branches whenever a config is stored.
 * showNotification is independent of the connection: it builds a NotificationConfig and passes it
 * with the caller's Intent to NotificationHelper.
 */
package com.zennotec.portal.lib.push.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.common.PushService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.zennotec.aphone.base.Base;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.portal.lib.push.MqttConnect;
import com.zennotec.portal.lib.push.PushConfig;
import com.zennotec.portal.lib.push.PushMMKVUtil;
import com.zennotec.portal.lib.push.R;
import com.zennotec.portal.lib.push.data.PushNetConfig;
import com.zennotec.portal.lib.push.notification.NotificationConfig;
import com.zennotec.portal.lib.push.notification.NotificationHelper;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 消息推送服务模块
 */
public class PushServiceImpl extends BaseService implements PushService {

    private static final String TAG = "PushServiceImpl";

    @Override
    public void init() {
        connectMqtt(true);
    }

    @Override
    public void disconnect() {
        if (getPushType().equals("mqtt")) {
            MqttConnect.getInstance(getContext()).disconnect();
        }
    }

    @Override
    public void showNotification(int notifyId, String title, String txt, String logo, Intent intent) {
        // The build-config flag defaults to false; when it is set to true, every call returns
        // before any notification is built.
        boolean disableNotification = BuildConfigUtil.getBoolean("push_notification_disable", false);
        if (disableNotification) {
            return;
        }
        // The action is the package name, a fixed middle part and the J_ECODE value, so package
        // com.example.app with code X gives "com.example.app.feature.push.action.notify_X".
        StringBuilder sb = new StringBuilder(BuildConfigUtil.getApplication().getApplicationInfo().packageName).append(".feature.push.action.notify_");
        sb.append(BuildConfigUtil.getJ_ECODE());
        try {
            // notifyId is passed to the builder with the launcher icon, and logo becomes the tag;
            // importance is max and content is not hidden.
            NotificationConfig config = new NotificationConfig.Builder(Base.application, R.mipmap.ic_launcher, notifyId)
                    .title(title)//通知标题
                    .content(txt)//通知内容
                    .tag(logo)//通知标签
                    .importance(NotificationManager.IMPORTANCE_MAX)
                    .setAction(sb.toString())
                    .hideContent(false)
                    .build();
            NotificationHelper.getInstance().showNotification(config, intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void connectMqtt(boolean logoutShutDown) {
        PushNetConfig pushNetConfig = PushMMKVUtil.getPushNetConfig();
        String pushType = getPushType();
        // Both a stored config and the "mqtt" type are needed; otherwise the else branch only logs
        // both values.
        if (pushNetConfig != null && pushType.equals("mqtt")) {
            UserInfo userInfo = ServiceManager.get(LoginService.class).loadUserInfo();
            // The SSL address wins; TextUtils.isEmpty treats both null and "" as missing, and in
            // either case the TCP address is used.
            String mqttUrl = pushNetConfig.getClient_ssl();
            if (TextUtils.isEmpty(mqttUrl)) {
                mqttUrl = pushNetConfig.getClient_tcp();
            }
            // The builder gets the URL, "msg/" plus the user's imid, and the device id; it logs in
            // with imid as user name and the stored mqtt token as password, uses QoS 2 with auto
            // reconnect, and logoutShutDown is passed through unchanged.
            PushConfig.Builder builder = new PushConfig.Builder(mqttUrl, "msg/" + userInfo.imid, EmpInfoHelper.getInstance().getDeviceId());
            // qos 2: exactly once
            builder.userName(userInfo.imid).password(pushNetConfig.getMqtt_token()).qos(2).autoReconnect(true);
            MqttConnect.getInstance(getContext()).connect(builder.build(), logoutShutDown);
        } else {
            Log.i(TAG, "pushConfig:" + pushNetConfig + ",pushType:" + pushType);
        }
    }

    @Override
    public boolean mqttIsConnected() {
        return false;
    }

    @Override
    public String getPushToken() {
        return "";
    }

    @Override
    public String getPushType() {
        return "mqtt";
    }
}
