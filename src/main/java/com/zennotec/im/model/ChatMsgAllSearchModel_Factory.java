/*
 * Builds ChatMsgAllSearchModel instances for Dagger: get first constructs the model with a
 * repository from its provider, then sets the BaseModel config from the second provider. Each get
 * call asks both providers again, so whether repositories or configs are shared depends on the
 * providers passed in.
 */
package com.zennotec.im.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMsgAllSearchModel_Factory implements Factory<ChatMsgAllSearchModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ChatMsgAllSearchModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChatMsgAllSearchModel get() {
    // Config injection must follow construction because it targets the finished instance.
    ChatMsgAllSearchModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ChatMsgAllSearchModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new ChatMsgAllSearchModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static ChatMsgAllSearchModel newInstance(IDataRepository dataRepository) {
    return new ChatMsgAllSearchModel(dataRepository);
  }
}
