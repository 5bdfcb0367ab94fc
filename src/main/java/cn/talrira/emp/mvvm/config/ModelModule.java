/*
 * Exposes three shared singletons for injection: the default MMKV store, the HttpApi built by
 * RetrofitManager, and a RouterApi proxy from Router.withApi. Each method only delegates to its
 * library or manager.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.router.RouterApi;

import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.impl.Router;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 模块内部实现类初始化注入
 */
@dagger.Module
public class ModelModule {

    @Provides
    @Singleton
    MMKV provideMMKV() {
        return MMKV.defaultMMKV();
    }

    @Provides
    @Singleton
    HttpApi provideHttpApi() {
        return RetrofitManager.getInstance().httpApi();
    }

    @Provides
    @Singleton
    RouterApi provideRouterApi() {
        return Router.withApi(RouterApi.class);
    }
}
