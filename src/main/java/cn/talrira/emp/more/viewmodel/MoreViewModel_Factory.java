/*
 * Builds MoreViewModel from an Application provider and a MoreModel provider. get() asks each
 * provider again on every call, so each call constructs a new view model from whatever the
 * providers return. create only wraps the two providers, and the static newInstance constructs
 * directly from ready values.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.MoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MoreModel> modelProvider;

  public MoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MoreModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoreViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MoreModel> modelProvider) {
    return new MoreViewModel_Factory(applicationProvider, modelProvider);
  }

  public static MoreViewModel newInstance(Application application, MoreModel model) {
    return new MoreViewModel(application, model);
  }
}
