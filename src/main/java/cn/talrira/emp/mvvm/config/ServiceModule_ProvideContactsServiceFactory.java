/*
 * Supplies ContactsService by calling ServiceModule.provideContactsService on the held module for
 * each get. The static method passes the result through Preconditions.checkNotNullFromProvides, so
 * a null lookup from ServiceManager fails at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.component.ContactsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideContactsServiceFactory implements Factory<ContactsService> {
  private final ServiceModule module;

  public ServiceModule_ProvideContactsServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ContactsService get() {
    return provideContactsService(module);
  }

  public static ServiceModule_ProvideContactsServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideContactsServiceFactory(module);
  }

  public static ContactsService provideContactsService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsService());
  }
}
