/*
 * Dagger members injector for HomeModel that sets only the config member inherited from BaseModel,
 * reading a value from its provider on every injectMembers call; construction is left to the
 * factory or the caller.
 */
package cn.talrira.emp.home.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<IConfig> configProvider;

  public HomeModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<IConfig> configProvider) {
    return new HomeModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
