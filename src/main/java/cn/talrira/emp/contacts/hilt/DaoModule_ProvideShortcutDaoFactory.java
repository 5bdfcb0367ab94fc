/*
 * Factory that calls DaoModule.provideShortcutDao on the stored module and checks the result for
 * null. It keeps no instance, so each get() builds a new ShortcutDao. The Singleton scope is only
 * recorded in @ScopeMetadata.
 */
package cn.talrira.emp.contacts.hilt;

import cn.talrira.emp.contacts.dao.ShortcutDao;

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
public final class DaoModule_ProvideShortcutDaoFactory implements Factory<ShortcutDao> {
  private final DaoModule module;

  public DaoModule_ProvideShortcutDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ShortcutDao get() {
    return provideShortcutDao(module);
  }

  public static DaoModule_ProvideShortcutDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideShortcutDaoFactory(module);
  }

  public static ShortcutDao provideShortcutDao(DaoModule instance) {
    // Throws NullPointerException if the module method returns null instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideShortcutDao());
  }
}
