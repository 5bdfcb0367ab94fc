/*
 * Sets the IConfig on a RecordVideoModel that already exists. The single injected member is
 * declared on BaseModel, so the work is delegated to BaseModel_MembersInjector.
 */
package cn.talrira.emp.mvvm.ui.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordVideoModel_MembersInjector implements MembersInjector<RecordVideoModel> {
  private final Provider<IConfig> configProvider;

  public RecordVideoModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<RecordVideoModel> create(Provider<IConfig> configProvider) {
    return new RecordVideoModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(RecordVideoModel instance) {
    // A fresh provider lookup happens on each call, so injecting the same instance twice may
    // assign a different config.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
