/*
 * Sets the injectable fields on an existing BindDeviceModel: the base config through
 * BaseModel_MembersInjector and deviceDao through the static helper. Each value is pulled from its
 * provider on every injectMembers call. The factory reuses the static helper, so both paths set
 * the field the same way.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDeviceModel_MembersInjector implements MembersInjector<BindDeviceModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public BindDeviceModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.configProvider = configProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  public static MembersInjector<BindDeviceModel> create(Provider<IConfig> configProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new BindDeviceModel_MembersInjector(configProvider, deviceDaoProvider);
  }

  @Override
  public void injectMembers(BindDeviceModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
  }

  public static void injectDeviceDao(BindDeviceModel instance, DeviceDao deviceDao) {
    // Direct write to the package-visible field; a later call replaces the earlier DAO.
    instance.deviceDao = deviceDao;
  }
}
