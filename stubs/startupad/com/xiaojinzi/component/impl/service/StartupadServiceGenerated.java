// Stands in for the startup-ad module's service table (not in the tree).
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.AdLoadingService;

import com.xiaojinzi.component.support.SingletonCallable;

import standin.startupad.AdLoadingStandIn;

public final class StartupadServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(AdLoadingService.class, new SingletonCallable<AdLoadingStandIn>() {
            @Override
            protected AdLoadingStandIn getRaw() {
                return new AdLoadingStandIn();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(AdLoadingService.class);
    }

    @Override
    public String getHost() {
        return "startupad";
    }
}
