/*
 * Builds PrivacySettingsViewModel instances for Dagger. Providers for the Application and the
 * model are kept, and each get call takes one value from each and passes them to newInstance,
 * which calls the view model's constructor. create is a static shortcut for the factory's
 * constructor.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.PrivacySettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivacySettingsModel> modelProvider;

  public PrivacySettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivacySettingsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // Providers are read on every call and newInstance always uses new, so no instance is reused.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static PrivacySettingsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PrivacySettingsModel> modelProvider) {
    return new PrivacySettingsViewModel_Factory(applicationProvider, modelProvider);
  }

  public static PrivacySettingsViewModel newInstance(Application application,
      PrivacySettingsModel model) {
    return new PrivacySettingsViewModel(application, model);
  }
}
