/*
 * Backs the "happ" host with four registrations. Two are home tabs, "happ" and "schedule", both
 * under HomeTabItemService and told apart only by name. HappService and HappFuncService are
 * registered under their interfaces alone. onCreate registers after the parent's setup; onDestroy
 * removes the same four keys, in the same order, after the parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.common.HappService;
import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.service.microapp.HappFuncService;

import com.zennotec.emp.happ.service.HappFuncServiceImpl;
import com.zennotec.emp.happ.service.HappServiceImpl;
import com.zennotec.emp.happ.service.HappTabItemService;
import com.zennotec.emp.happ.service.ScheduleTabItemService;
import com.xiaojinzi.component.support.SingletonCallable;

public final class HappServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // HappTabItemService is a concrete class here, not an interface; it is the implementation
        // behind the "happ" tab name.
        ServiceManager.register(HomeTabItemService.class, "happ", new SingletonCallable<HappTabItemService>() {
            @Override
            protected HappTabItemService getRaw() {
                return new HappTabItemService();
            }
        });
        ServiceManager.register(HappService.class, new SingletonCallable<HappServiceImpl>() {
            @Override
            protected HappServiceImpl getRaw() {
                return new HappServiceImpl();
            }
        });
        // A second tab from the same module; it needs a name distinct from "happ" to get its own
        // key under HomeTabItemService.
        ServiceManager.register(HomeTabItemService.class, "schedule", new SingletonCallable<ScheduleTabItemService>() {
            @Override
            protected ScheduleTabItemService getRaw() {
                return new ScheduleTabItemService();
            }
        });
        ServiceManager.register(HappFuncService.class, new SingletonCallable<HappFuncServiceImpl>() {
            @Override
            protected HappFuncServiceImpl getRaw() {
                return new HappFuncServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The names repeat those used in onCreate, so each tab is removed under the key it was
        // added with.
        ServiceManager.unregister(HomeTabItemService.class, "happ");
        ServiceManager.unregister(HappService.class);
        ServiceManager.unregister(HomeTabItemService.class, "schedule");
        ServiceManager.unregister(HappFuncService.class);
    }

    @Override
    public String getHost() {
        return "happ";
    }

}
