/*
 * Model base that holds the default MMKV store, a router API proxy and the HTTP API taken from the
 * RetrofitManager singleton. Component service lookups delegate to the data repository, which only
 * the injected constructor sets. The config field is filled by member injection after
 * construction.
 */
package cn.talrira.emp.mvvm.base;

import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.router.RouterApi;

import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.impl.Router;

import javax.inject.Inject;

/**
 * 说明：Model基类
 */
public class BaseModel implements IModel {

    protected MMKV mmkv;
    protected RouterApi routerApi;
    /**
     * Captured once at construction; BaseFragment replaces it when the "emp_refresh_retrofit"
     * event fires.
     */
    protected HttpApi httpApi;

    /**
     * Assigned by member injection after the constructor, so it is still null inside either
     * constructor.
     */
    @Inject
    public IConfig config;

    private IDataRepository mDataRepository;

    @Inject
    public BaseModel(IDataRepository dataRepository) {
        this.mDataRepository = dataRepository;
        this.mmkv = MMKV.defaultMMKV();
        this.routerApi = Router.withApi(RouterApi.class);
        this.httpApi = RetrofitManager.getInstance().httpApi();
    }

    /**
     * Leaves the repository null, so getComponentService cannot be used on a model built this way.
     */
    public BaseModel() {
        this.mmkv = MMKV.defaultMMKV();
        this.routerApi = Router.withApi(RouterApi.class);
        this.httpApi = RetrofitManager.getInstance().httpApi();
    }

    @Override
    public void onCleared() {
        // After this, both getComponentService methods fail because the repository is gone.
        mDataRepository = null;
    }

    /**
     * 获取组件服务
     */
    public <T> T getComponentService(Class<T> clazz) {
        return mDataRepository.getComponentService(clazz);
    }

    /**
     * 获取组件服务
     */
    public <T> T getComponentService(Class<T> clazz, String name) {
        return mDataRepository.getComponentService(clazz, name);
    }
}
