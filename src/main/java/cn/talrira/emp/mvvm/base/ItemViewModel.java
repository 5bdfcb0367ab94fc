/*
 * Base for item view models. It ties an item to a parent BaseViewModel and a layout resource id,
 * and copies the parent's application and model and the model's config, router and HTTP handles at
 * construction. The parent must have a non-null model, or the constructor throws a
 * NullPointerException.
 */
package cn.talrira.emp.mvvm.base;

import android.app.Application;

import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.router.RouterApi;

public abstract class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    private int layoutResId;

    protected Application application;

    protected BaseModel model;

    protected IConfig config;

    protected RouterApi routerApi;

    protected HttpApi httpApi;

    public ItemViewModel(VM viewModel, int layoutResId) {
        this.viewModel = viewModel;
        this.layoutResId = layoutResId;
        application = viewModel.getApplication();
        this.model = viewModel.model;
        config = this.model.config;
        routerApi = this.model.routerApi;
        httpApi = this.model.httpApi;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public String getString(int resId) {
        return application.getString(resId);
    }
}
