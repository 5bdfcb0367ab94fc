/*
 * Registers two different GroupService interfaces for the "group" host, each with its own
 * implementation that shares the simple name GroupServiceImpl. onDestroy removes both after the
 * parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.GroupService;

import com.zennotec.emp.group.service.GroupServiceImpl;
import com.xiaojinzi.component.support.SingletonCallable;

public final class GroupServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(final Application application) {
        super.onCreate(application);
        ServiceManager.register(GroupService.class, new SingletonCallable<GroupServiceImpl>() {
            @Override
            protected GroupServiceImpl getRaw() {
                return new GroupServiceImpl();
            }
        });
        // Fully qualified names are needed because GroupService and GroupServiceImpl are already
        // imported from other packages; this pair is a separate key from the registration above.
        ServiceManager.register(com.zennotec.emp.im.base.service.GroupService.class, new SingletonCallable<com.zennotec.emp.group.service.base.GroupServiceImpl>() {
            @Override
            protected com.zennotec.emp.group.service.base.GroupServiceImpl getRaw() {
                return new com.zennotec.emp.group.service.base.GroupServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(GroupService.class);
        ServiceManager.unregister(com.zennotec.emp.im.base.service.GroupService.class);
    }

    @Override
    public String getHost() {
        return "group";
    }

}
