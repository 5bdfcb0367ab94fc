/*
 * Builds BindDeviceDetailModel instances for Dagger. get constructs the model from the repository
 * provider, then sets the base config and the device DAO through the members injectors. The three
 * providers are kept for the factory's lifetime, and each is asked for a value on every get call.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindDeviceDetailModel_Factory implements Factory<BindDeviceDetailModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public BindDeviceDetailModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<DeviceDao> deviceDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public BindDeviceDetailModel get() {
    // The instance must exist before its fields can be written. The config is set before the
    // device DAO, the same order the members injector uses.
    BindDeviceDetailModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    BindDeviceDetailModel_MembersInjector.injectDeviceDao(instance, deviceDaoProvider.get());
    return instance;
  }

  public static BindDeviceDetailModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<DeviceDao> deviceDaoProvider) {
    return new BindDeviceDetailModel_Factory(dataRepositoryProvider, configProvider, deviceDaoProvider);
  }

  /**
   * Returns a model whose config and deviceDao fields this method leaves unset; only get fills
   * them in.
   */
  public static BindDeviceDetailModel newInstance(IDataRepository dataRepository) {
    return new BindDeviceDetailModel(dataRepository);
  }
}
