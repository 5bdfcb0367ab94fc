/*
 * Sets the config of an already existing LockGuideActivityModel through BaseModel_MembersInjector,
 * the same step the model's factory runs right after construction.
 */
package cn.talrira.emp.login.ui.lockguide;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockGuideActivityModel_MembersInjector implements MembersInjector<LockGuideActivityModel> {
  private final Provider<IConfig> configProvider;

  public LockGuideActivityModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<LockGuideActivityModel> create(Provider<IConfig> configProvider) {
    return new LockGuideActivityModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(LockGuideActivityModel instance) {
    // The provider is read on every call, so injecting more than once can hand over a different
    // config if the provider is unscoped.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
