/*
 * Dagger's factory for DataRepository. get builds an instance with the no-argument constructor,
 * then sets its application field from the provider through DataRepository_MembersInjector. Each
 * call therefore yields a new, injected object.
 */
package cn.talrira.emp.mvvm.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<Application> applicationProvider;

  public DataRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataRepository get() {
    DataRepository instance = newInstance();
    // Field injection has to follow construction, because the field can only be set on an instance
    // that exists.
    DataRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DataRepository_Factory create(Provider<Application> applicationProvider) {
    return new DataRepository_Factory(applicationProvider);
  }

  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
