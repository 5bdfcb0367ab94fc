/*
 * Dagger factory for PageViewModel. `get` pulls a value from each provider and passes both to
 * `newInstance`. The static `create` only wraps the two providers.
 */
package cn.talrira.emp.micro.viewmodel;

import android.app.Application;

import cn.talrira.emp.micro.model.WebModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebModel> modelProvider;

  public PageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WebModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PageViewModel get() {
    // Both providers are asked again on every call, so whether the application and model are
    // shared depends on how they are scoped.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static PageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WebModel> modelProvider) {
    return new PageViewModel_Factory(applicationProvider, modelProvider);
  }

  public static PageViewModel newInstance(Application application, WebModel model) {
    return new PageViewModel(application, model);
  }
}
