/*
 * Builds WebModel instances for Dagger. get() constructs one from the repository provider and then
 * sets its config member through BaseModel_MembersInjector, so each instance from get() carries
 * both dependencies. create() wraps the two providers in a factory, while newInstance() only
 * constructs and does no member injection.
 */
package cn.talrira.emp.micro.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public WebModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WebModel get() {
    WebModel instance = newInstance(dataRepositoryProvider.get());
    // Config is a member rather than a constructor argument, so it can only be set after
    // construction; without this step instances from get() would not receive it.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static WebModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new WebModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static WebModel newInstance(IDataRepository mRepository) {
    return new WebModel(mRepository);
  }
}
