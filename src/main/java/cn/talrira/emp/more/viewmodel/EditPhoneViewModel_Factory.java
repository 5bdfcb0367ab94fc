/*
 * Builds EditPhoneViewModel for Dagger. The constructor and create only store an Application
 * provider and an EditPhoneModel provider. Each get call resolves both providers and passes the
 * values to newInstance, which calls the constructor directly. Nothing is cached, so each get call
 * yields a new view model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.EditPhoneModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditPhoneModel> modelProvider;

  public EditPhoneViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditPhoneModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static EditPhoneViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EditPhoneModel> modelProvider) {
    return new EditPhoneViewModel_Factory(applicationProvider, modelProvider);
  }

  public static EditPhoneViewModel newInstance(Application application, EditPhoneModel model) {
    return new EditPhoneViewModel(application, model);
  }
}
