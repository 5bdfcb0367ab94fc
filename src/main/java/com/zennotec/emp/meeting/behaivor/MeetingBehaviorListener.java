/*
 * Ties an IM notification receiver to the login session: after login it registers a new
 * ImMeetingReceiver for the action com.zennotec.action.im.notify, and before logout it unregisters
 * the instance kept in the field. onPreLogout needs onLogined to have run first so that the field
 * holds the registered receiver. Entering home does nothing.
 */
package com.zennotec.emp.meeting.behaivor;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.talrira.emp.service.entity.UserInfo;

import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;
import com.zennotec.emp.meeting.ImMeetingReceiver;

@BehaviorListenerAnno
public class MeetingBehaviorListener implements IHomeBehaviorListener, ILoginBehaviorListener {

    private ImMeetingReceiver imMeetingReceiver;
    @Override
    public void onEnterHome(@Nullable Activity activity) {
    }

    @Override
    public void onLogined(@NonNull Context context, UserInfo userInfo) {
        imMeetingReceiver = new ImMeetingReceiver();
        // LocalBroadcastManager delivers only broadcasts sent through the same manager inside this
        // process, not system-wide ones.
        LocalBroadcastManager.getInstance(context).registerReceiver(imMeetingReceiver,new IntentFilter("com.zennotec.action.im.notify"));
    }

    @Override
    public void onPreLogout(@NonNull Context context, UserInfo userInfo){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(imMeetingReceiver);
    }

    @Override
    public int getPriority() {
        return 100;
    }

}
