/*
 * Supplies MMKV by calling ModelModule.provideMMKV on the held module whenever get is called. A
 * null default store is rejected by Preconditions.checkNotNullFromProvides at injection time.
 */
package cn.talrira.emp.mvvm.config;

import com.tencent.mmkv.MMKV;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideMMKVFactory implements Factory<MMKV> {
  private final ModelModule module;

  public ModelModule_ProvideMMKVFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public MMKV get() {
    return provideMMKV(module);
  }

  public static ModelModule_ProvideMMKVFactory create(ModelModule module) {
    return new ModelModule_ProvideMMKVFactory(module);
  }

  public static MMKV provideMMKV(ModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMMKV());
  }
}
