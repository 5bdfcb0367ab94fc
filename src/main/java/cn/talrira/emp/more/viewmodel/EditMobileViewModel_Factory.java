/*
 * Builds EditMobileViewModel for Dagger. The constructor and create only store one Provider per
 * constructor argument. Each get call asks both providers for an Application and an
 * EditMobileModel and passes them to newInstance, which calls the constructor. No instance is
 * cached, so every get call returns a new view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.EditMobileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditMobileViewModel_Factory implements Factory<EditMobileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditMobileModel> modelProvider;

  public EditMobileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditMobileModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditMobileViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static EditMobileViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<EditMobileModel> modelProvider) {
    return new EditMobileViewModel_Factory(applicationProvider, modelProvider);
  }

  // Can also be called directly when the arguments are already at hand.
  public static EditMobileViewModel newInstance(Application application, EditMobileModel model) {
    return new EditMobileViewModel(application, model);
  }
}
