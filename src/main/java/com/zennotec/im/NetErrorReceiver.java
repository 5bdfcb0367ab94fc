/*
 * Starts re-login when a broadcast carries errorCode 401; any other code, or a missing extra (read
 * as 0), is ignored.
 */
package com.zennotec.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennotec.bridge.OutInterfaceUtilKt;

public class NetErrorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int errorCode = intent.getIntExtra("errorCode", 0);
        if (errorCode == 401) {
            //跳转登录页面
            OutInterfaceUtilKt.reLogin();
        }
    }
}
