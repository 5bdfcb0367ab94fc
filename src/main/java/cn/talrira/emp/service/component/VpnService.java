/*
 * Declares VPN control: connecting through an Activity, with or without a JSONObject of connection
 * data, disconnecting, clearing the account and reporting online state.
 */
package cn.talrira.emp.service.component;

import android.app.Activity;

import cn.talrira.emp.service.callback.IConsumerWithError;

import com.alibaba.fastjson.JSONObject;

public interface VpnService {
    void vpnConnect(Activity activity, IConsumerWithError<String> callback);
    void vpnDisconnect();

    void cleanVPNAccount();
    void onActivityResult(int requestCode, int resultCode);

    Boolean isVpnOnline();

    void vpnConnect(Activity activity, JSONObject connect, IConsumerWithError<String> callback);
}
