/*
 * Injects only the base-class config into an existing ContactsSelectionModel, because the model
 * declares no injected fields of its own. Each injectMembers call takes a value from the provider
 * again.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSelectionModel_MembersInjector implements MembersInjector<ContactsSelectionModel> {
  private final Provider<IConfig> configProvider;

  public ContactsSelectionModel_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ContactsSelectionModel> create(
      Provider<IConfig> configProvider) {
    return new ContactsSelectionModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ContactsSelectionModel instance) {
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
  }
}
