/*
 * Registers ContactsExternalServiceImpl as the ContactsExternalService of the "contactsExternal"
 * host in onCreate, after the parent's setup. onDestroy removes the same interface key after the
 * parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.contacts.external.service.ContactsExternalServiceImpl;
import cn.talrira.emp.service.component.ContactsExternalService;

import com.xiaojinzi.component.support.SingletonCallable;

public final class ContactsExternalServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Only the SingletonCallable is handed to ServiceManager here; the
        // ContactsExternalServiceImpl instance comes from getRaw.
        ServiceManager.register(ContactsExternalService.class, new SingletonCallable<ContactsExternalServiceImpl>() {
            @Override
            protected ContactsExternalServiceImpl getRaw() {
                return new ContactsExternalServiceImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(ContactsExternalService.class);
    }

    @Override
    public String getHost() {
        return "contactsExternal";
    }

}
