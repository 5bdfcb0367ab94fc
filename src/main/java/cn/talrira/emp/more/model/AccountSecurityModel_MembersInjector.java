/*
 * Injects fields into an AccountSecurityModel created elsewhere. injectMembers takes one value
 * from each of its three providers and assigns the base-class config, then deviceDao, then
 * userInfoDao, the same order AccountSecurityModel_Factory.get() follows. The repository passed to
 * the constructor is not touched here.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityModel_MembersInjector implements MembersInjector<AccountSecurityModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public AccountSecurityModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    this.configProvider = configProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<AccountSecurityModel> create(Provider<IConfig> configProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    return new AccountSecurityModel_MembersInjector(configProvider, deviceDaoProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(AccountSecurityModel instance) {
    // The providers are read on each call, so injecting the same instance twice replaces its
    // fields with whatever the providers return at that moment.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class sits in the model's
   * package; there is no null check, so a null DAO is stored as given.
   */
  public static void injectDeviceDao(AccountSecurityModel instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  public static void injectUserInfoDao(AccountSecurityModel instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
