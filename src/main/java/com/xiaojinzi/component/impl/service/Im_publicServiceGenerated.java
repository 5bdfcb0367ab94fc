/*
 * Registers ImPublicServiceImpl as the ImPublicService of the "im-public" host in onCreate. It
 * removes the same interface key in onDestroy, each after the parent's call.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.ImPublicService;

import com.zennotec.emp.impublic.service.ImPublicServiceImpl;
import com.xiaojinzi.component.support.SingletonCallable;

public final class Im_publicServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(ImPublicService.class, new SingletonCallable<ImPublicServiceImpl>() {
            @Override
            protected ImPublicServiceImpl getRaw() {
                return new ImPublicServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(ImPublicService.class);
    }

    @Override
    public String getHost() {
        // The host string uses a hyphen, while the class name uses an underscore.
        return "im-public";
    }

}
