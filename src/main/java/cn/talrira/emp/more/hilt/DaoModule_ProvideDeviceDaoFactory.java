/*
 * Factory for DeviceDao bound to one DaoModule; get() routes through the static provideDeviceDao.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.DeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideDeviceDaoFactory implements Factory<DeviceDao> {
  private final DaoModule module;

  public DaoModule_ProvideDeviceDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public DeviceDao get() {
    // Each call builds a fresh DeviceDao; a single shared instance comes only from the @Singleton
    // scope on the module method.
    return provideDeviceDao(module);
  }

  public static DaoModule_ProvideDeviceDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideDeviceDaoFactory(module);
  }

  public static DeviceDao provideDeviceDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao());
  }
}
