/*
 * Produces ThemeDao through DaoModule.provideThemeDao for any consumer holding this Factory.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.ThemeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final DaoModule module;

  public DaoModule_ProvideThemeDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ThemeDao get() {
    // The factory holds no state beyond the module, so each call is independent and yields a new
    // ThemeDao.
    return provideThemeDao(module);
  }

  public static DaoModule_ProvideThemeDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideThemeDaoFactory(module);
  }

  public static ThemeDao provideThemeDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeDao());
  }
}
