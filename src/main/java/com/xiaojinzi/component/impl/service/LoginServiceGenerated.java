/*
 * Registers LoginServiceImpl as the LoginService of the "login" host when the module is created.
 * It unregisters that interface key when destroyed, each after the parent's call.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.login.service.LoginServiceImpl;
import cn.talrira.emp.service.component.LoginService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class LoginServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // The LoginServiceImpl object is produced by getRaw, not by this call.
        ServiceManager.register(LoginService.class, new SingletonCallable<LoginServiceImpl>() {
            @Override
            protected LoginServiceImpl getRaw() {
                return new LoginServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(LoginService.class);
    }

    @Override
    public String getHost() {
        return "login";
    }

}
