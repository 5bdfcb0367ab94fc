/*
 * Supplies ImageService by calling ServiceModule.provideImageService on the held module for each
 * get. The static method passes the result through Preconditions.checkNotNullFromProvides, so a
 * service missing from ServiceManager fails at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.common.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final ServiceModule module;

  public ServiceModule_ProvideImageServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ImageService get() {
    return provideImageService(module);
  }

  public static ServiceModule_ProvideImageServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideImageServiceFactory(module);
  }

  public static ImageService provideImageService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageService());
  }
}
