/*
 * Binds the DataServiceFactory interface to DataServiceFactoryImpl for the "base" host. onCreate
 * registers it after the parent's setup, and onDestroy removes the same interface key after the
 * parent's teardown.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import cn.talrira.emp.service.data.DataServiceFactory;

import com.zennotec.aphone.base.service.data.mmkv.factory.DataServiceFactoryImpl;
import com.xiaojinzi.component.support.SingletonCallable;

public final class BaseServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Only the anonymous SingletonCallable is built at this point; DataServiceFactoryImpl is
        // created inside getRaw, which onCreate itself never calls.
        ServiceManager.register(DataServiceFactory.class, new SingletonCallable<DataServiceFactoryImpl>() {
            @Override
            protected DataServiceFactoryImpl getRaw() {
                return new DataServiceFactoryImpl();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(DataServiceFactory.class);
    }

    @Override
    public String getHost() {
        return "base";
    }

}
