/*
 * Dagger factory that builds UserNodeViewModel from an Application provider and a UserNodeModel
 * provider.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.UserNodeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNodeViewModel_Factory implements Factory<UserNodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserNodeModel> modelProvider;

  /**
   * Holds the providers, so their values are fetched only when get runs.
   */
  public UserNodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserNodeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserNodeViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static UserNodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserNodeModel> modelProvider) {
    return new UserNodeViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds the view model from already resolved arguments; get uses this.
   */
  public static UserNodeViewModel newInstance(Application application, UserNodeModel model) {
    return new UserNodeViewModel(application, model);
  }
}
