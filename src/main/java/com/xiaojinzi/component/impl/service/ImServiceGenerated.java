/*
 * For the "im" host, onCreate lets the parent set up and then registers five services. Two of
 * them, ImLibService "cocall" and HomeTabItemService "im", are keyed by interface plus name; the
 * other three are keyed by interface alone. onDestroy lets the parent tear down and then removes
 * the same five keys in the same order.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.common.PushService;
import cn.talrira.emp.service.component.HomeTabItemService;
import cn.talrira.emp.service.component.ImSearchService;
import cn.talrira.emp.service.component.ImService;

import com.zennotec.emp.search.service.ImSearchServiceImpl;
import com.zennotec.im.service.CoCallImLibServiceImpl;
import com.zennotec.im.service.ImServiceImpl;
import com.zennotec.im.service.ImTabItemServiceImpl;
import com.zennotec.portal.lib.push.service.PushServiceImpl;
import com.xiaojinzi.component.support.SingletonCallable;

/**
 * Adds a named ImLibService, the ImService, the global ImSearchService, the MQTT PushService and the "im" home
 * tab entry.
 */
public final class ImServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(final Application application) {
        super.onCreate(application);
        // Keyed by ImLibService together with the name "cocall"; onDestroy unregisters that exact
        // pair.
        ServiceManager.register(ImLibService.class, "cocall", new SingletonCallable<CoCallImLibServiceImpl>() {
            @Override
            protected CoCallImLibServiceImpl getRaw() {
                return new CoCallImLibServiceImpl();
            }
        });
        ServiceManager.register(ImService.class, new SingletonCallable<ImServiceImpl>() {
            @Override
            protected ImServiceImpl getRaw() {
                return new ImServiceImpl();
            }
        });
        ServiceManager.register(ImSearchService.class, new SingletonCallable<ImSearchServiceImpl>() {
            @Override
            protected ImSearchServiceImpl getRaw() {
                return new ImSearchServiceImpl();
            }
        });
        // PushServiceImpl comes from a different package than the other implementations registered
        // here, yet it is added and removed with this host's lifecycle.
        ServiceManager.register(PushService.class, new SingletonCallable<PushServiceImpl>() {
            @Override
            protected PushServiceImpl getRaw() {
                return new PushServiceImpl();
            }
        });
        ServiceManager.register(HomeTabItemService.class, "im", new SingletonCallable<ImTabItemServiceImpl>() {
            @Override
            protected ImTabItemServiceImpl getRaw() {
                return new ImTabItemServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The names here must stay identical to those in onCreate; renaming only one side leaves
        // the register and unregister calls out of step.
        ServiceManager.unregister(ImLibService.class, "cocall");
        ServiceManager.unregister(ImService.class);
        ServiceManager.unregister(ImSearchService.class);
        ServiceManager.unregister(PushService.class);
        ServiceManager.unregister(HomeTabItemService.class, "im");
    }

    @Override
    public String getHost() {
        return "im";
    }

}
