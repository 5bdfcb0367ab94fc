/*
 * Creates LockGuideActivityViewModel objects for Dagger. get fetches the Application from its
 * provider and passes it to the constructor through newInstance, which callers that already hold
 * an Application can also use directly.
 */
package cn.talrira.emp.login.ui.lockguide;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockGuideActivityViewModel_Factory implements Factory<LockGuideActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public LockGuideActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LockGuideActivityViewModel get() {
    // Builds a new view model on each call; this factory caches no instance.
    return newInstance(applicationProvider.get());
  }

  public static LockGuideActivityViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new LockGuideActivityViewModel_Factory(applicationProvider);
  }

  public static LockGuideActivityViewModel newInstance(Application application) {
    return new LockGuideActivityViewModel(application);
  }
}
