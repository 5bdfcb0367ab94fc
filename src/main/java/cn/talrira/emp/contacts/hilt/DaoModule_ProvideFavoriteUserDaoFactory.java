/*
 * Factory that calls DaoModule.provideFavoriteUserDao on a stored module instance and rejects a
 * null result. get() does no caching itself: every call runs the module method again and builds a
 * new DAO. @ScopeMetadata only records the Singleton scope.
 */
package cn.talrira.emp.contacts.hilt;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideFavoriteUserDaoFactory implements Factory<FavoriteUserDao> {
  private final DaoModule module;

  public DaoModule_ProvideFavoriteUserDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FavoriteUserDao get() {
    return provideFavoriteUserDao(module);
  }

  public static DaoModule_ProvideFavoriteUserDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideFavoriteUserDaoFactory(module);
  }

  public static FavoriteUserDao provideFavoriteUserDao(DaoModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteUserDao());
  }
}
