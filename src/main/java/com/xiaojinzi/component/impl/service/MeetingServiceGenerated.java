/*
 * Registers MeetingServiceImpl as the MeetingService of the "meeting" host on create, and removes
 * that interface key on destroy, each after the parent's call.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.MeetingService;

import com.zennotec.emp.meeting.service.MeetingServiceImpl;
import com.xiaojinzi.component.support.SingletonCallable;

public final class MeetingServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(MeetingService.class, new SingletonCallable<MeetingServiceImpl>() {
            @Override
            protected MeetingServiceImpl getRaw() {
                return new MeetingServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This key is separate from the MeetingVendorService key registered by the "hymeeting"
        // host.
        ServiceManager.unregister(MeetingService.class);
    }

    @Override
    public String getHost() {
        return "meeting";
    }

}
