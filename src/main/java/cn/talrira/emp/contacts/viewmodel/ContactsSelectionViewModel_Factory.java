/*
 * Dagger factory for ContactsSelectionViewModel. It keeps providers for the Application and the
 * model, and on each get it pulls both and builds a new view model, so nothing is cached. create
 * wraps the providers, and newInstance is the plain constructor call that get delegates to.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.model.ContactsSelectionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSelectionViewModel_Factory implements Factory<ContactsSelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContactsSelectionModel> modelProvider;

  public ContactsSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContactsSelectionModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactsSelectionViewModel get() {
    // Both providers are queried on every call, so each get may receive fresh dependencies.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ContactsSelectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ContactsSelectionModel> modelProvider) {
    return new ContactsSelectionViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ContactsSelectionViewModel newInstance(Application application,
      ContactsSelectionModel model) {
    return new ContactsSelectionViewModel(application, model);
  }
}
