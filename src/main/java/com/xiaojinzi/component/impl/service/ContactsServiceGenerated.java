/*
 * Publishes two services for the "contacts" host: a home-tab entry under HomeTabItemService with
 * the name "contacts", and the ContactsService implementation under its interface alone. onDestroy
 * removes both, using the same keys they were registered with, after the parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.contacts.service.ContactsServiceImpl;
import cn.talrira.emp.contacts.service.ContactsTabItemServiceImpl;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.HomeTabItemService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class ContactsServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // The key is the interface plus a name, so this tab can sit beside the other
        // HomeTabItemService entries registered by other hosts, such as "happ" or "im".
        ServiceManager.register(HomeTabItemService.class, "contacts", new SingletonCallable<ContactsTabItemServiceImpl>() {
            @Override
            protected ContactsTabItemServiceImpl getRaw() {
                return new ContactsTabItemServiceImpl();
            }
        });
        ServiceManager.register(ContactsService.class, new SingletonCallable<ContactsServiceImpl>() {
            @Override
            protected ContactsServiceImpl getRaw() {
                return new ContactsServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(HomeTabItemService.class, "contacts");
        ServiceManager.unregister(ContactsService.class);
    }

    @Override
    public String getHost() {
        return "contacts";
    }

}
