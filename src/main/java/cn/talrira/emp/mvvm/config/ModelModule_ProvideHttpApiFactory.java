/*
 * Supplies HttpApi by calling ModelModule.provideHttpApi on the held module on each get. The
 * static method checks the result with Preconditions.checkNotNullFromProvides, so a null from
 * RetrofitManager fails at injection time.
 */
package cn.talrira.emp.mvvm.config;

import cn.talrira.emp.service.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideHttpApiFactory implements Factory<HttpApi> {
  private final ModelModule module;

  public ModelModule_ProvideHttpApiFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public HttpApi get() {
    return provideHttpApi(module);
  }

  public static ModelModule_ProvideHttpApiFactory create(ModelModule module) {
    return new ModelModule_ProvideHttpApiFactory(module);
  }

  public static HttpApi provideHttpApi(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpApi());
  }
}
