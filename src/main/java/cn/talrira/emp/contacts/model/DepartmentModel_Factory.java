/*
 * Dagger factory for DepartmentModel. get builds the model through newInstance with the repository
 * from one provider, then sets the BaseModel config from the other. Construction must come before
 * injectConfig, because the instance exists only after the constructor returns. create just stores
 * both providers, and nothing is read from them until get is called.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentModel_Factory implements Factory<DepartmentModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public DepartmentModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DepartmentModel get() {
    DepartmentModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static DepartmentModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new DepartmentModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static DepartmentModel newInstance(IDataRepository dataRepository) {
    return new DepartmentModel(dataRepository);
  }
}
