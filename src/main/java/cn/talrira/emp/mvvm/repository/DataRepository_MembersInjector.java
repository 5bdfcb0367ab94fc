/*
 * Sets DataRepository's injected application field. injectMembers sets it on an instance it is
 * given, with a value taken from the provider at that moment. The static injectApplication, which
 * DataRepository_Factory calls right after construction, sets it with a value passed in.
 */
package cn.talrira.emp.mvvm.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepository_MembersInjector implements MembersInjector<DataRepository> {
  private final Provider<Application> applicationProvider;

  public DataRepository_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DataRepository> create(Provider<Application> applicationProvider) {
    return new DataRepository_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DataRepository instance) {
    // The provider is asked again on each call, so the value comes from it at injection time.
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(DataRepository instance, Application application) {
    // This assigns the package-private field directly, which works only because this class shares
    // DataRepository's package.
    instance.application = application;
  }
}
