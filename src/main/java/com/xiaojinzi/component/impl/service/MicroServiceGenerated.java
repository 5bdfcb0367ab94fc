/*
 * Registers the six services of the "micro" host. MicroAppService, WebFragmentService,
 * JSApiService, MicroService and MicroFuncService are keyed by interface alone, and a home tab is
 * keyed by HomeTabItemService with the name "micro". Each factory is a SingletonCallable whose
 * getRaw creates the implementation, so onCreate itself instantiates none of them. onDestroy
 * removes the six keys in the order they were added, after the parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.micro.multiprocess.MicroServiceImpl;
import cn.talrira.emp.micro.service.JSApiServiceImpl;
import cn.talrira.emp.micro.service.MicroAppServiceImpl;
import cn.talrira.emp.micro.service.MicroAppTabItemServiceImpl;
import cn.talrira.emp.micro.service.MicroFuncServiceImpl;
import cn.talrira.emp.micro.service.WebFragmentServiceImpl;
import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.service.jsapi.JSApiService;
import cn.talrira.emp.service.microapp.MicroAppService;
import cn.talrira.emp.service.microapp.MicroFuncService;
import cn.talrira.emp.service.microapp.MicroService;
import cn.talrira.emp.service.microapp.WebFragmentService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class MicroServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // This is the first registration; if the parent's onCreate throws, none of the six is
        // added.
        ServiceManager.register(MicroAppService.class, new SingletonCallable<MicroAppServiceImpl>() {
            @Override
            protected MicroAppServiceImpl getRaw() {
                return new MicroAppServiceImpl();
            }
        });
        // This tab is keyed by both HomeTabItemService and "micro", so it coexists with the tabs
        // that other hosts register under the same interface.
        ServiceManager.register(HomeTabItemService.class, "micro", new SingletonCallable<MicroAppTabItemServiceImpl>() {
            @Override
            protected MicroAppTabItemServiceImpl getRaw() {
                return new MicroAppTabItemServiceImpl();
            }
        });
        ServiceManager.register(WebFragmentService.class, new SingletonCallable<WebFragmentServiceImpl>() {
            @Override
            protected WebFragmentServiceImpl getRaw() {
                return new WebFragmentServiceImpl();
            }
        });
        ServiceManager.register(JSApiService.class, new SingletonCallable<JSApiServiceImpl>() {
            @Override
            protected JSApiServiceImpl getRaw() {
                return new JSApiServiceImpl();
            }
        });
        // MicroServiceImpl is imported from the multiprocess package, while the other
        // implementations here come from the service package.
        ServiceManager.register(MicroService.class, new SingletonCallable<MicroServiceImpl>() {
            @Override
            protected MicroServiceImpl getRaw() {
                return new MicroServiceImpl();
            }
        });
        // This is registered last, and onDestroy also removes it last.
        ServiceManager.register(MicroFuncService.class, new SingletonCallable<MicroFuncServiceImpl>() {
            @Override
            protected MicroFuncServiceImpl getRaw() {
                return new MicroFuncServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(MicroAppService.class);
        // The name must match the one given at registration; otherwise this call targets a
        // different key.
        ServiceManager.unregister(HomeTabItemService.class, "micro");
        ServiceManager.unregister(WebFragmentService.class);
        ServiceManager.unregister(JSApiService.class);
        ServiceManager.unregister(MicroService.class);
        ServiceManager.unregister(MicroFuncService.class);
    }

    @Override
    public String getHost() {
        return "micro";
    }

}
