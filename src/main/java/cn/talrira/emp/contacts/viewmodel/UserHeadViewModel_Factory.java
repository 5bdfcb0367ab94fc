/*
 * Dagger factory that builds UserHeadViewModel from an Application provider and a UserHeadModel
 * provider.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.UserHeadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHeadViewModel_Factory implements Factory<UserHeadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserHeadModel> modelProvider;

  /**
   * Keeps the providers themselves, so nothing is resolved until get runs.
   */
  public UserHeadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserHeadModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserHeadViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static UserHeadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserHeadModel> modelProvider) {
    return new UserHeadViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Direct construction from resolved arguments; get delegates here.
   */
  public static UserHeadViewModel newInstance(Application application, UserHeadModel model) {
    return new UserHeadViewModel(application, model);
  }
}
