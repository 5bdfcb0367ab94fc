/*
 * Injects the IConfig member into an existing ChatMsgImgSearchModel instance. On each
 * injectMembers call it takes a value from the provider and lets BaseModel_MembersInjector store
 * it on the BaseModel part of the model.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMsgImgSearchModel_MembersInjector implements MembersInjector<ChatMsgImgSearchModel> {
  private final Provider<IConfig> configProvider;

  public ChatMsgImgSearchModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ChatMsgImgSearchModel> create(
      Provider<IConfig> configProvider) {
    return new ChatMsgImgSearchModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ChatMsgImgSearchModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
