/*
 * Dagger factory for PersonalDetailsModel whose get runs two ordered steps. It constructs the
 * model through newInstance with the repository provider's value, then sets the inherited config
 * through BaseModel_MembersInjector.injectConfig. The providers are just stored by create and read
 * on each get, and every get call yields a new model.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsModel_Factory implements Factory<PersonalDetailsModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public PersonalDetailsModel_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PersonalDetailsModel get() {
    PersonalDetailsModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static PersonalDetailsModel_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new PersonalDetailsModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static PersonalDetailsModel newInstance(IDataRepository dataRepository) {
    return new PersonalDetailsModel(dataRepository);
  }
}
