/*
 * Produces ready AccountSecurityModel instances. Each is constructed with an IDataRepository, then
 * given the base config, deviceDao and userInfoDao in that order. The factory holds four providers
 * and reads each one once per get(), so every call returns a new model, while the DAOs are shared
 * when their bindings are scoped.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityModel_Factory implements Factory<AccountSecurityModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public AccountSecurityModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public AccountSecurityModel get() {
    // Construction comes first because injection needs an instance; until the three inject calls
    // below run, deviceDao and userInfoDao are null.
    AccountSecurityModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    // Reuses the static helpers in AccountSecurityModel_MembersInjector so that field assignment
    // stays in one place for both ways of creating the model.
    AccountSecurityModel_MembersInjector.injectDeviceDao(instance, deviceDaoProvider.get());
    AccountSecurityModel_MembersInjector.injectUserInfoDao(instance, userInfoDaoProvider.get());
    return instance;
  }

  public static AccountSecurityModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    return new AccountSecurityModel_Factory(dataRepositoryProvider, configProvider, deviceDaoProvider, userInfoDaoProvider);
  }

  /**
   * This is a bare constructor call with no fields injected; unless a caller then runs
   * AccountSecurityModel_MembersInjector, queryBindDevice and the other DAO calls throw
   * NullPointerException.
   */
  public static AccountSecurityModel newInstance(IDataRepository dataRepository) {
    return new AccountSecurityModel(dataRepository);
  }
}
