/*
 * Completes an existing EditPasswordModel by setting its base config and its UserInfoDao, each
 * taken from a provider on every injectMembers call. The config goes through
 * BaseModel_MembersInjector. The static injectUserInfoDao writes the DAO field, so that field must
 * stay visible within the package.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordModel_MembersInjector implements MembersInjector<EditPasswordModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public EditPasswordModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.configProvider = configProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<EditPasswordModel> create(Provider<IConfig> configProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    return new EditPasswordModel_MembersInjector(configProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(EditPasswordModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  /**
   * Stores the given DAO as is, null included, replacing any earlier value.
   */
  public static void injectUserInfoDao(EditPasswordModel instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
