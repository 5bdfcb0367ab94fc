/*
 * Dagger Factory for ContactsSelectionModel. get() builds the model from the repository provider
 * and then sets the base-class config through BaseModel_MembersInjector. Both providers are asked
 * again on every call.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSelectionModel_Factory implements Factory<ContactsSelectionModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  public ContactsSelectionModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContactsSelectionModel get() {
    // newInstance alone leaves the config unset; only get() performs both steps.
    ContactsSelectionModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static ContactsSelectionModel_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IConfig> configProvider) {
    return new ContactsSelectionModel_Factory(dataRepositoryProvider, configProvider);
  }

  public static ContactsSelectionModel newInstance(IDataRepository dataRepository) {
    return new ContactsSelectionModel(dataRepository);
  }
}
