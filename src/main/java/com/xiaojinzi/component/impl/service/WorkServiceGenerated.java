/*
 * Service registration for the "work" host. onCreate registers WorkService and a
 * HomeTabItemService entry under the name "work", and onDestroy removes both.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.service.component.WorkService;
import cn.talrira.emp.work.service.WorkServiceImpl;
import cn.talrira.emp.work.service.WorkTabItemServiceImpl;

import com.xiaojinzi.component.support.SingletonCallable;

/**
 * Adds WorkService and the "work" home tab entry.
 */
public final class WorkServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // The implementation is built only inside getRaw, so the callable decides when a
        // WorkServiceImpl is created.
        ServiceManager.register(WorkService.class, new SingletonCallable<WorkServiceImpl>() {
            @Override
            protected WorkServiceImpl getRaw() {
                return new WorkServiceImpl();
            }
        });
        // The tab item is registered under the name "work", so it sits alongside other
        // HomeTabItemService implementations.
        ServiceManager.register(HomeTabItemService.class, "work", new SingletonCallable<WorkTabItemServiceImpl>() {
            @Override
            protected WorkTabItemServiceImpl getRaw() {
                return new WorkTabItemServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same class and name keys used in onCreate; if either key changes
        // there, it must change here too.
        ServiceManager.unregister(WorkService.class);
        ServiceManager.unregister(HomeTabItemService.class, "work");
    }

    @Override
    public String getHost() {
        return "work";
    }

}
