/*
 * Makes five component services injectable as singletons by looking each one up in ServiceManager
 * by its interface class. Since each provider is scoped, each lookup runs once per component and
 * the first instance returned is reused. If ServiceManager returns null for a class, the matching
 * factory's not-null check raises an error at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.common.ImageService;
import cn.talrira.emp.service.component.AppService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.LoginService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * service 对象单例注入类，方便注入
 */
@dagger.Module
public class ServiceModule {

    @Provides
    @Singleton
    AppService provideAppService() {
        return ServiceManager.get(AppService.class);
    }

    @Provides
    @Singleton
    LoginService provideLoginService() {
        return ServiceManager.get(LoginService.class);
    }

    @Provides
    @Singleton
    ContactsService provideContactsService() {
        return ServiceManager.get(ContactsService.class);
    }

    @Provides
    @Singleton
    FingerprintService provideFingerprintService() {
        return ServiceManager.get(FingerprintService.class);
    }

    @Provides
    @Singleton
    ImageService provideImageService() {
        return ServiceManager.get(ImageService.class);
    }
}
