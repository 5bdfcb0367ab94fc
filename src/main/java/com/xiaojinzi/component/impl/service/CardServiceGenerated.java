/*
 * Registers ImCardMsgServiceImpl as the ImCardMsgService of the "card" host when the module is
 * created, and unregisters it under the same interface key when it is destroyed.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.ImCardMsgService;

import com.zennotec.emp.cardmsg.service.ImCardMsgServiceImpl;
import com.xiaojinzi.component.support.SingletonCallable;

public final class CardServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(ImCardMsgService.class, new SingletonCallable<ImCardMsgServiceImpl>() {
            @Override
            protected ImCardMsgServiceImpl getRaw() {
                return new ImCardMsgServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The class given here must be the one passed to register in onCreate, because it is the
        // whole key of this registration.
        ServiceManager.unregister(ImCardMsgService.class);
    }

    @Override
    public String getHost() {
        return "card";
    }

}
