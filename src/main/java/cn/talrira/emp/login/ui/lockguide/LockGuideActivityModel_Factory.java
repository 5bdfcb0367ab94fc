/*
 * Builds LockGuideActivityModel instances for Dagger. Each get call creates a new model through
 * the no-argument constructor and then sets its config from a fresh provider lookup.
 */
package cn.talrira.emp.login.ui.lockguide;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockGuideActivityModel_Factory implements Factory<LockGuideActivityModel> {
  private final Provider<IConfig> configProvider;

  public LockGuideActivityModel_Factory(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LockGuideActivityModel get() {
    // Construction must come first because injectConfig works on an existing instance. Calling
    // newInstance alone skips the config injection step.
    LockGuideActivityModel instance = newInstance();
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static LockGuideActivityModel_Factory create(Provider<IConfig> configProvider) {
    return new LockGuideActivityModel_Factory(configProvider);
  }

  public static LockGuideActivityModel newInstance() {
    return new LockGuideActivityModel();
  }
}
