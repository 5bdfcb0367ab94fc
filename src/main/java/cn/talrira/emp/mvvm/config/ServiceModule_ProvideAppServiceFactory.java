/*
 * Supplies AppService by calling ServiceModule.provideAppService on the held module for each get.
 * The static method passes the result through Preconditions.checkNotNullFromProvides, so a service
 * missing from ServiceManager fails at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.component.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final ServiceModule module;

  public ServiceModule_ProvideAppServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AppService get() {
    return provideAppService(module);
  }

  public static ServiceModule_ProvideAppServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAppServiceFactory(module);
  }

  public static AppService provideAppService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService());
  }
}
