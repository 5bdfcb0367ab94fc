/*
 * Registers MeetingVendorServiceImpl as the MeetingVendorService of the "hymeeting" host when the
 * module is created. It unregisters that interface key on destroy, in both cases after the
 * parent's call.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.hymeeting.MeetingVendorServiceImpl;

import com.xiaojinzi.component.support.SingletonCallable;

public final class HymeetingServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // The implementation is built by getRaw, not at this register call.
        ServiceManager.register(MeetingVendorService.class, new SingletonCallable<MeetingVendorServiceImpl>() {
            @Override
            protected MeetingVendorServiceImpl getRaw() {
                return new MeetingVendorServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(MeetingVendorService.class);
    }

    @Override
    public String getHost() {
        return "hymeeting";
    }

}
