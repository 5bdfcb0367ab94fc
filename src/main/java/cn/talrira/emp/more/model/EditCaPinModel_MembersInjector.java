/*
 * Injects fields into an existing EditCaPinModel. injectMembers pulls one config and one
 * UserInfoDao from its providers, hands the config to the base model's injector, and writes the
 * DAO through the static injectUserInfoDao.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCaPinModel_MembersInjector implements MembersInjector<EditCaPinModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public EditCaPinModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.configProvider = configProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<EditCaPinModel> create(Provider<IConfig> configProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    return new EditCaPinModel_MembersInjector(configProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(EditCaPinModel instance) {
    // The base-class field is set first, then the subclass's own field, matching the order of the
    // other model injectors here.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  public static void injectUserInfoDao(EditCaPinModel instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
