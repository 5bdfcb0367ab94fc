/*
 * Injects the IConfig member into an existing ChatMsgAllSearchModel instance. It fetches a value
 * from the provider on each injectMembers call and delegates the actual assignment to
 * BaseModel_MembersInjector, so the model itself needs no setter logic.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMsgAllSearchModel_MembersInjector implements MembersInjector<ChatMsgAllSearchModel> {
  private final Provider<IConfig> configProvider;

  public ChatMsgAllSearchModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ChatMsgAllSearchModel> create(
      Provider<IConfig> configProvider) {
    return new ChatMsgAllSearchModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ChatMsgAllSearchModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
