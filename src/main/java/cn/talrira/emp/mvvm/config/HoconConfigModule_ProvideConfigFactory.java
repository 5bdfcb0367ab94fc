/*
 * Hands IConfig instances to Dagger by calling HoconConfigModule.provideConfig with a Context
 * taken from the supplied provider. The static provideConfig passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time and
 * does not reach callers later.
 */
package cn.talrira.emp.mvvm.config;

import android.content.Context;

import cn.talrira.emp.mvvm.base.IConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoconConfigModule_ProvideConfigFactory implements Factory<IConfig> {
  private final HoconConfigModule module;

  private final Provider<Context> contextProvider;

  public HoconConfigModule_ProvideConfigFactory(HoconConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IConfig get() {
    // A Context is fetched from the provider on every get call rather than captured once at
    // construction.
    return provideConfig(module, contextProvider.get());
  }

  public static HoconConfigModule_ProvideConfigFactory create(HoconConfigModule module,
      Provider<Context> contextProvider) {
    return new HoconConfigModule_ProvideConfigFactory(module, contextProvider);
  }

  public static IConfig provideConfig(HoconConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(context));
  }
}
