/*
 * Supplies ReadDetailViewModel instances as a Dagger Factory. create stores the Application and
 * ReadDetailModel providers without resolving them. get resolves one value from each and passes
 * them to newInstance, which invokes the constructor that reads the current user info.
 */
package com.zennotec.im.viewmodel;

import android.app.Application;

import com.zennotec.im.model.ReadDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadDetailViewModel_Factory implements Factory<ReadDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReadDetailModel> modelProvider;

  public ReadDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReadDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadDetailViewModel get() {
    // Each call queries both providers and builds a new view model; this class holds no instance.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ReadDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReadDetailModel> modelProvider) {
    return new ReadDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ReadDetailViewModel newInstance(Application application, ReadDetailModel model) {
    return new ReadDetailViewModel(application, model);
  }
}
