/*
 * Injects the IConfig member into an existing ChattingReadItemModel instance. It fetches a value
 * from configProvider on each injectMembers call and hands the assignment to
 * BaseModel_MembersInjector, which sets the field on the BaseModel part.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChattingReadItemModel_MembersInjector implements MembersInjector<ChattingReadItemModel> {
  private final Provider<IConfig> configProvider;

  public ChattingReadItemModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ChattingReadItemModel> create(
      Provider<IConfig> configProvider) {
    return new ChattingReadItemModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ChattingReadItemModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
