/*
 * Factory that hands out FontSizeDao from DaoModule.provideFontSizeDao and checks it for null
 * before returning it.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.FontSizeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideFontSizeDaoFactory implements Factory<FontSizeDao> {
  private final DaoModule module;

  public DaoModule_ProvideFontSizeDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FontSizeDao get() {
    return provideFontSizeDao(module);
  }

  /**
   * create() does the same thing as the public constructor; the static form lets callers build the
   * factory without new.
   */
  public static DaoModule_ProvideFontSizeDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideFontSizeDaoFactory(module);
  }

  public static FontSizeDao provideFontSizeDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFontSizeDao());
  }
}
