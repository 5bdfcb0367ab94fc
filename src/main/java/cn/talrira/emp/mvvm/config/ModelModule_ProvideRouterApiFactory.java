/*
 * Supplies RouterApi by calling ModelModule.provideRouterApi on the held module each time get
 * runs. The static method rejects a null proxy from Router.withApi through
 * Preconditions.checkNotNullFromProvides, so the failure surfaces at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.router.RouterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideRouterApiFactory implements Factory<RouterApi> {
  private final ModelModule module;

  public ModelModule_ProvideRouterApiFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public RouterApi get() {
    return provideRouterApi(module);
  }

  public static ModelModule_ProvideRouterApiFactory create(ModelModule module) {
    return new ModelModule_ProvideRouterApiFactory(module);
  }

  public static RouterApi provideRouterApi(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterApi());
  }
}
