/*
 * Builds PreviewModel instances in two steps: it constructs one with a repository from
 * dataRepositoryProvider, then sets its config through BaseModel_MembersInjector. Each get call
 * asks both providers again and returns a new model.
 */
package com.zennotec.aphone.remotefile;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewModel_Factory implements Factory<PreviewModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public PreviewModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PreviewModel get() {
    // The constructor takes only the repository, so config has to be set as a member afterwards,
    // in this order.
    PreviewModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static PreviewModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new PreviewModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static PreviewModel newInstance(IDataRepository dataRepository) {
    return new PreviewModel(dataRepository);
  }
}
