/*
 * Supplies the "home" host's services. It registers an extension tab under HomeTabItemService with
 * the name "extend", and HomeServiceImpl under the HomeService interface alone. Both are added
 * after the parent's setup and removed with the same keys after the parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.home.extend.ExtendTabItemServiceImpl;
import cn.talrira.emp.home.service.HomeServiceImpl;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class HomeServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // The "extend" name keeps this tab apart from the HomeTabItemService entries that other
        // hosts register under their own names.
        ServiceManager.register(HomeTabItemService.class, "extend", new SingletonCallable<ExtendTabItemServiceImpl>() {
            @Override
            protected ExtendTabItemServiceImpl getRaw() {
                return new ExtendTabItemServiceImpl();
            }
        });
        ServiceManager.register(HomeService.class, new SingletonCallable<HomeServiceImpl>() {
            @Override
            protected HomeServiceImpl getRaw() {
                return new HomeServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The name must equal the one used at registration for the key to match.
        ServiceManager.unregister(HomeTabItemService.class, "extend");
        ServiceManager.unregister(HomeService.class);
    }

    @Override
    public String getHost() {
        return "home";
    }

}
