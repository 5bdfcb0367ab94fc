/*
 * Adapts DaoModule.provideAppDao to Dagger's Factory interface, and get() delegates to the static
 * provideAppDao helper.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.AppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final DaoModule module;

  public DaoModule_ProvideAppDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public AppDao get() {
    // Nothing is cached here, so each call builds a new AppDao; a single shared instance comes
    // only from the @Singleton scope on the module method.
    return provideAppDao(module);
  }

  public static DaoModule_ProvideAppDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideAppDaoFactory(module);
  }

  public static AppDao provideAppDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao());
  }
}
