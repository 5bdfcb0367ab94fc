package com.zennotec.portal.lib.push.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.ImService;

/**
 * Where a tap on one of the app's notifications lands (action "&lt;package&gt;.feature.push.action.notify_&lt;eCode&gt;",
 * PushService.showNotification): a chat notification (type "im" with chatId and chatType) opens the chat, an app
 * notification (type "notification" with url) opens its page, anything else brings the app to the front.
 */
public class NotificationClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open(getIntent());
        finish();
    }

    private void open(Intent intent) {
        String type = intent.getStringExtra("type");
        String chatId = intent.getStringExtra("chatId");
        String url = intent.getStringExtra("url");
        if ("im".equals(type) && !TextUtils.isEmpty(chatId)) {
            ServiceManager.get(ImService.class).toChat(new JSONObject().fluentPut("cid", chatId)
                    .fluentPut("type", Integer.parseInt(intent.getStringExtra("chatType"))).toJSONString());
        } else if ("notification".equals(type) && !TextUtils.isEmpty(url)) {
            ServiceManager.get(RouterService.class).forward(url);
        } else {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(launch);
            }
        }
    }
}
