/*
 * Creates EnterpriseConfigViewModel for Dagger by resolving the Application and
 * EnterpriseConfigModel providers and calling the constructor. No fields are injected afterwards.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import cn.talrira.emp.login.model.EnterpriseConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseConfigViewModel_Factory implements Factory<EnterpriseConfigViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EnterpriseConfigModel> modelProvider;

  public EnterpriseConfigViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnterpriseConfigModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseConfigViewModel get() {
    // A new view model is built on every call, from freshly resolved provider values.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static EnterpriseConfigViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<EnterpriseConfigModel> modelProvider) {
    return new EnterpriseConfigViewModel_Factory(applicationProvider, modelProvider);
  }

  public static EnterpriseConfigViewModel newInstance(Application application,
      EnterpriseConfigModel model) {
    return new EnterpriseConfigViewModel(application, model);
  }
}
