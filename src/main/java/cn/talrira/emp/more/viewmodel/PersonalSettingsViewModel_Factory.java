/*
 * Builds PersonalSettingsViewModel from an Application provider and a PersonalSettingsModel
 * provider. get() asks both providers again on each call, so every call constructs a new view
 * model. create only wraps the providers, and the static newInstance constructs straight from
 * ready values.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.PersonalSettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalSettingsViewModel_Factory implements Factory<PersonalSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonalSettingsModel> modelProvider;

  public PersonalSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonalSettingsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalSettingsViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static PersonalSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonalSettingsModel> modelProvider) {
    return new PersonalSettingsViewModel_Factory(applicationProvider, modelProvider);
  }

  public static PersonalSettingsViewModel newInstance(Application application,
      PersonalSettingsModel model) {
    return new PersonalSettingsViewModel(application, model);
  }
}
