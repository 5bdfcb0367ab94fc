/*
 * Dagger factory that supplies ThirdHttpApi from the CommonProvideModule singleton. Each get call
 * invokes the module's provide method again, and a null result fails the precondition check.
 */
package cn.talrira.emp.jsapi.download.hiltmodule;

import cn.talrira.emp.jsapi.download.http.ThirdHttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProvideModule_ProvideThirdHttpApiFactory implements Factory<ThirdHttpApi> {
  @Override
  public ThirdHttpApi get() {
    return provideThirdHttpApi();
  }

  public static CommonProvideModule_ProvideThirdHttpApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdHttpApi provideThirdHttpApi() {
    return Preconditions.checkNotNullFromProvides(CommonProvideModule.INSTANCE.provideThirdHttpApi());
  }

  /**
   * Holder idiom: the single factory instance is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CommonProvideModule_ProvideThirdHttpApiFactory INSTANCE = new CommonProvideModule_ProvideThirdHttpApiFactory();
  }
}
