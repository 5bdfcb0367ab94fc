/*
 * Dagger factory that builds HomeModel in two steps: the constructor receives the data repository,
 * then the config member is injected through BaseModel_MembersInjector. Both values come from
 * providers given at creation. create only wraps those providers, and newInstance performs the
 * construction alone without injecting the config.
 */
package cn.talrira.emp.home.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public HomeModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HomeModel get() {
    // The object has to exist before its config member can be injected, so construction comes
    // first. Each get() pulls fresh values from both providers and returns a new instance.
    HomeModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    return new HomeModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static HomeModel newInstance(IDataRepository dataRepository) {
    return new HomeModel(dataRepository);
  }
}
