/*
 * Dagger factory that builds a DepartmentDetailsModel in two ordered steps: it constructs the
 * model with the data repository, then sets the config inherited from BaseModel.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentDetailsModel_Factory implements Factory<DepartmentDetailsModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public DepartmentDetailsModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DepartmentDetailsModel get() {
    // Constructor injection comes first and the config is written afterwards, so the config is not
    // yet set while the constructor runs.
    DepartmentDetailsModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static DepartmentDetailsModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new DepartmentDetailsModel_Factory(dataRepositoryProvider, configProvider);
  }

  /**
   * newInstance alone only runs the constructor; the config step is done in get or by
   * DepartmentDetailsModel_MembersInjector.
   */
  public static DepartmentDetailsModel newInstance(IDataRepository dataRepository) {
    return new DepartmentDetailsModel(dataRepository);
  }
}
