/*
 * Supplies an AppDao by asking the DaoModule's provideAppDao. Both get() and the static
 * provideAppDao take this path, and a null from the module throws in checkNotNullFromProvides.
 */
package cn.talrira.emp.work.hilt;

import cn.talrira.emp.work.dao.AppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final DaoModule module;

  public DaoModule_ProvideAppDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public AppDao get() {
    return provideAppDao(module);
  }

  public static DaoModule_ProvideAppDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideAppDaoFactory(module);
  }

  public static AppDao provideAppDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao());
  }
}
