/*
 * Dagger factory that builds StarContactsViewModel from an Application provider and a
 * StarContactsModel provider.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.StarContactsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarContactsViewModel_Factory implements Factory<StarContactsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StarContactsModel> modelProvider;

  /**
   * Stores the providers rather than their values, so resolution waits until get is called.
   */
  public StarContactsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StarContactsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public StarContactsViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static StarContactsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<StarContactsModel> modelProvider) {
    return new StarContactsViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds the view model directly from already resolved arguments; get goes through here.
   */
  public static StarContactsViewModel newInstance(Application application,
      StarContactsModel model) {
    return new StarContactsViewModel(application, model);
  }
}
