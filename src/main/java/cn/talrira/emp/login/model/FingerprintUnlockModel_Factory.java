/*
 * Creates a new FingerprintUnlockModel on each get(). The model is built with the repository, then
 * the config field from BaseModel and the loginDao field from UnlockBaseModel are injected.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintUnlockModel_Factory implements Factory<FingerprintUnlockModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<LoginDao> loginDaoProvider;

  public FingerprintUnlockModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  @Override
  public FingerprintUnlockModel get() {
    FingerprintUnlockModel instance = newInstance(dataRepositoryProvider.get());
    // These setters run after the constructor, so neither field is available during construction.
    // Swapping these two lines would not matter, because each writes a different field.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    UnlockBaseModel_MembersInjector.injectLoginDao(instance, loginDaoProvider.get());
    return instance;
  }

  public static FingerprintUnlockModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    return new FingerprintUnlockModel_Factory(dataRepositoryProvider, configProvider, loginDaoProvider);
  }

  public static FingerprintUnlockModel newInstance(IDataRepository dataRepository) {
    return new FingerprintUnlockModel(dataRepository);
  }
}
