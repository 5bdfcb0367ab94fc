/*
 * Supplies the "more" host's services. MoreServiceImpl is registered under the MoreService
 * interface alone, and a tab is registered under HomeTabItemService with the name "more". Both are
 * removed with the same keys in onDestroy, after the parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.more.service.MoreServiceImpl;
import cn.talrira.emp.more.service.MoreTabItemServiceImpl;
import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.service.component.MoreService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class MoreServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        ServiceManager.register(MoreService.class, new SingletonCallable<MoreServiceImpl>() {
            @Override
            protected MoreServiceImpl getRaw() {
                return new MoreServiceImpl();
            }
        });
        // The "more" name separates this tab from the other HomeTabItemService entries registered
        // by other hosts.
        ServiceManager.register(HomeTabItemService.class, "more", new SingletonCallable<MoreTabItemServiceImpl>() {
            @Override
            protected MoreTabItemServiceImpl getRaw() {
                return new MoreTabItemServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(MoreService.class);
        // The name repeats the one used in onCreate so the same key is removed.
        ServiceManager.unregister(HomeTabItemService.class, "more");
    }

    @Override
    public String getHost() {
        return "more";
    }

}
