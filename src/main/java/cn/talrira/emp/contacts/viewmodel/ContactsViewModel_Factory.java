/*
 * Dagger factory for ContactsViewModel. It holds providers for the Application and the
 * ContactsModel; on each get it pulls one value from each and passes them to the constructor, so
 * every call yields a new view model.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.ContactsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContactsModel> modelProvider;

  public ContactsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContactsModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Both providers are asked again on every call; nothing is cached here.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ContactsModel> modelProvider) {
    return new ContactsViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no providers
   * involved.
   */
  public static ContactsViewModel newInstance(Application app, ContactsModel model) {
    return new ContactsViewModel(app, model);
  }
}
