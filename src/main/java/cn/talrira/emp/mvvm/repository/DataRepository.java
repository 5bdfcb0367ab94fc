/*
 * Implements IDataRepository by handing each lookup straight to the component framework's
 * ServiceManager, either by class alone or by class plus a name. Dagger builds it and then sets
 * the application field.
 */
package cn.talrira.emp.mvvm.repository;

import android.app.Application;

import com.xiaojinzi.component.impl.service.ServiceManager;

import javax.inject.Inject;

/**
 * Looks services up in the component framework's registry.
 */
public class DataRepository implements IDataRepository {
    @Inject
    Application application;

    @Inject
    public DataRepository() {
    }

    @Override
    public <T> T getComponentService(Class<T> clazz) {
        // Returns whatever ServiceManager holds for the class, with no caching here.
        return ServiceManager.get(clazz);
    }

    @Override
    public <T> T getComponentService(Class<T> clazz, String name) {
        return ServiceManager.get(clazz, name);
    }
}
