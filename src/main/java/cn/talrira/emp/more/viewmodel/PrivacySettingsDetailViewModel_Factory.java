/*
 * Builds PrivacySettingsDetailViewModel instances for Dagger. The factory keeps providers for the
 * Application and the model. On each get call it asks both providers for a value and hands them to
 * newInstance, which calls the view model's constructor. create is a static shortcut for the
 * factory's constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.PrivacySettingsDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsDetailViewModel_Factory implements Factory<PrivacySettingsDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivacySettingsDetailModel> modelProvider;

  public PrivacySettingsDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivacySettingsDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivacySettingsDetailViewModel get() {
    // Both providers are queried on every call, and newInstance always uses new, so each get
    // returns a fresh view model.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static PrivacySettingsDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PrivacySettingsDetailModel> modelProvider) {
    return new PrivacySettingsDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static PrivacySettingsDetailViewModel newInstance(Application application,
      PrivacySettingsDetailModel model) {
    return new PrivacySettingsDetailViewModel(application, model);
  }
}
