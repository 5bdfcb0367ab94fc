/*
 * Handles IM notification broadcasts that carry a MsgNotifyData under "data", acting only on
 * meeting notifications caused by someone other than the logged-in user. An "invite" opens
 * ReceiveTalkActivity from the current activity and passes the notification on as "meetingInfo". A
 * "reminded" closes the ringing screen, but only if that screen shows the same meeting, as matched
 * by dataId.
 */
package com.zennotec.emp.meeting;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.talrira.emp.service.helper.ActivityManager;

import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.meeting.activity.ReceiveTalkActivity;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;

public class ImMeetingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.zennotec.action.im.notify".equals(action)) {
            MsgNotifyData data = intent.getParcelableExtra("data");
            if (TextUtils.equals(data.getType(), "meeting")) {
                String dataId = data.getDataId();
                String oper = data.getOper();
                String operator = data.getOperator();
                // Skips notifications whose operator is the logged-in user's imid, so the user's
                // own actions neither ring nor close their own screen.
                if (TextUtils.equals(operator, BaseOutInterfaceKt.getLoginUser().imid)) {
                    return;
                }
                if (TextUtils.equals("invite", oper)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("meetingInfo", data);
                    ReceiveTalkActivity.startActivity(ActivityManager.getInstance().getCurrentActivity(), bundle);
                } else if (TextUtils.equals("reminded", oper)) {
                    Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                    // Comparing dataId stops a reminder about a different meeting from dismissing
                    // the call that is currently ringing.
                    if ((currentActivity instanceof ReceiveTalkActivity)
                            && (TextUtils.equals(dataId, ((ReceiveTalkActivity) currentActivity).getMeetingInfo().getDataId()))) {
                        currentActivity.finish();
                    }
                } else if (TextUtils.equals("hangup", oper)) {
                }

            }
        }
    }
}
