/*
 * Sets the IConfig member on an already-built ChatMsgFileSearchModel. Each injectMembers call
 * pulls a value from configProvider and passes it to BaseModel_MembersInjector, which performs the
 * assignment on the BaseModel part of the instance.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMsgFileSearchModel_MembersInjector implements MembersInjector<ChatMsgFileSearchModel> {
  private final Provider<IConfig> configProvider;

  public ChatMsgFileSearchModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ChatMsgFileSearchModel> create(
      Provider<IConfig> configProvider) {
    return new ChatMsgFileSearchModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ChatMsgFileSearchModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
