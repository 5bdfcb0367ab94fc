/*
 * Supplies LoginService by calling ServiceModule.provideLoginService on the held module for each
 * get. The static method passes the result through Preconditions.checkNotNullFromProvides, so a
 * null lookup from ServiceManager fails at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.component.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final ServiceModule module;

  public ServiceModule_ProvideLoginServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public LoginService get() {
    return provideLoginService(module);
  }

  public static ServiceModule_ProvideLoginServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideLoginServiceFactory(module);
  }

  public static LoginService provideLoginService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService());
  }
}
