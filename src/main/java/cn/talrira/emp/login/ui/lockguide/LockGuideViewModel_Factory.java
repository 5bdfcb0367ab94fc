/*
 * Creates LockGuideViewModel objects for Dagger by taking a LockModel from the provider and
 * passing it to the constructor. newInstance exposes the construction step alone for callers that
 * already have a LockModel.
 */
package cn.talrira.emp.login.ui.lockguide;

import cn.talrira.emp.login.model.LockModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockGuideViewModel_Factory implements Factory<LockGuideViewModel> {
  private final Provider<LockModel> lockModelProvider;

  public LockGuideViewModel_Factory(Provider<LockModel> lockModelProvider) {
    this.lockModelProvider = lockModelProvider;
  }

  @Override
  public LockGuideViewModel get() {
    // Each call builds a new view model and asks the provider again.
    return newInstance(lockModelProvider.get());
  }

  public static LockGuideViewModel_Factory create(Provider<LockModel> lockModelProvider) {
    return new LockGuideViewModel_Factory(lockModelProvider);
  }

  public static LockGuideViewModel newInstance(LockModel lockModel) {
    return new LockGuideViewModel(lockModel);
  }
}
