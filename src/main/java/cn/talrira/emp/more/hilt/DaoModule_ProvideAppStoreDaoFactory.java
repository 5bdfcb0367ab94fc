/*
 * Adapts DaoModule.provideAppStoreDao to Dagger's Factory interface, keeping the module it was
 * built with and calling it on every get().
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.AppStoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideAppStoreDaoFactory implements Factory<AppStoreDao> {
  private final DaoModule module;

  public DaoModule_ProvideAppStoreDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public AppStoreDao get() {
    return provideAppStoreDao(module);
  }

  public static DaoModule_ProvideAppStoreDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideAppStoreDaoFactory(module);
  }

  /**
   * This is static so callers can skip the factory object; checkNotNullFromProvides throws
   * NullPointerException if the module method ever returns null.
   */
  public static AppStoreDao provideAppStoreDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStoreDao());
  }
}
