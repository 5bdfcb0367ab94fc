/*
 * Injects three fields into an existing EditMobileModel: the base config through
 * BaseModel_MembersInjector, then the MoreApi and the UserInfoDao through this class's static
 * helpers. Each injectMembers call asks every provider for one value, so the model receives
 * whatever instances the providers hand out at that moment.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.more.data.api.MoreApi;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMobileModel_MembersInjector implements MembersInjector<EditMobileModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<MoreApi> apiProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public EditMobileModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<MoreApi> apiProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<EditMobileModel> create(Provider<IConfig> configProvider,
      Provider<MoreApi> apiProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    return new EditMobileModel_MembersInjector(configProvider, apiProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(EditMobileModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectApi(instance, apiProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  /**
   * Static, so code that holds only a model and an api, such as a factory, can set the field
   * without building an injector instance.
   */
  public static void injectApi(EditMobileModel instance, MoreApi api) {
    instance.api = api;
  }

  public static void injectUserInfoDao(EditMobileModel instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
