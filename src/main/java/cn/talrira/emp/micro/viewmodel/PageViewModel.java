/*
 * Builds a view model from an injected application and WebModel and adds nothing to what its base
 * class does.
 */
package cn.talrira.emp.micro.viewmodel;

import android.app.Application;

import cn.talrira.emp.micro.model.WebModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import javax.inject.Inject;

public class PageViewModel extends BaseViewModel<WebModel> {
    @Inject
    public PageViewModel(Application application, WebModel model) {
        super(application, model);
    }
}
