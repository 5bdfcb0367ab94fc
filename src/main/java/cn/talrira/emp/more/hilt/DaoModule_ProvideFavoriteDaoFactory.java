/*
 * Supplies FavoriteDao by calling provideFavoriteDao on the DaoModule passed to the constructor or
 * to create().
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.FavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final DaoModule module;

  public DaoModule_ProvideFavoriteDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoriteDao(module);
  }

  public static DaoModule_ProvideFavoriteDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideFavoriteDaoFactory(module);
  }

  public static FavoriteDao provideFavoriteDao(DaoModule instance) {
    // A null from the module method becomes a NullPointerException here, so it never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao());
  }
}
