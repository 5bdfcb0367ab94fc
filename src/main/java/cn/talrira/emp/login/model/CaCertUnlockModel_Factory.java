/*
 * Builds a CaCertUnlockModel in three steps: it constructs the model with the IDataRepository,
 * sets the config field declared on BaseModel, then sets the loginDao field declared on
 * UnlockBaseModel. Each get() makes a new model and calls all three providers again.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaCertUnlockModel_Factory implements Factory<CaCertUnlockModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<LoginDao> loginDaoProvider;

  public CaCertUnlockModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  @Override
  public CaCertUnlockModel get() {
    CaCertUnlockModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection runs after construction. Code in the CaCertUnlockModel, UnlockBaseModel or
    // BaseModel constructors therefore runs before config and loginDao are set here and must not
    // rely on them.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    UnlockBaseModel_MembersInjector.injectLoginDao(instance, loginDaoProvider.get());
    return instance;
  }

  public static CaCertUnlockModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    return new CaCertUnlockModel_Factory(dataRepositoryProvider, configProvider, loginDaoProvider);
  }

  public static CaCertUnlockModel newInstance(IDataRepository dataRepository) {
    return new CaCertUnlockModel(dataRepository);
  }
}
