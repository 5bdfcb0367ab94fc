/*
 * Creates a new LoginModel on each get(). It calls the repository constructor, then sets config
 * through BaseModel's injector and loginDao through LoginModel2's injector, because that is where
 * the two fields are declared.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<LoginDao> loginDaoProvider;

  public LoginModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = newInstance(dataRepositoryProvider.get());
    // These run after the constructor returns. Code in the LoginModel, LoginModel2 or BaseModel
    // constructors sees neither field, and the getLoginDao() callers in LoginModel rely on this
    // step having run.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    LoginModel2_MembersInjector.injectLoginDao(instance, loginDaoProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<LoginDao> loginDaoProvider) {
    return new LoginModel_Factory(dataRepositoryProvider, configProvider, loginDaoProvider);
  }

  public static LoginModel newInstance(IDataRepository dataRepository) {
    return new LoginModel(dataRepository);
  }
}
