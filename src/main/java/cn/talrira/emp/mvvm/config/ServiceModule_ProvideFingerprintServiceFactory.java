/*
 * Supplies FingerprintService by calling ServiceModule.provideFingerprintService on the held
 * module for each get. The static method passes the result through
 * Preconditions.checkNotNullFromProvides, so a null lookup from ServiceManager fails at injection
 * time and not later.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.common.FingerprintService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFingerprintServiceFactory implements Factory<FingerprintService> {
  private final ServiceModule module;

  public ServiceModule_ProvideFingerprintServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FingerprintService get() {
    return provideFingerprintService(module);
  }

  public static ServiceModule_ProvideFingerprintServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideFingerprintServiceFactory(module);
  }

  public static FingerprintService provideFingerprintService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintService());
  }
}
