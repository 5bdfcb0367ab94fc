/*
 * Factory that calls DaoModule.provideUserNodeDao on the stored module and checks the result for
 * null. Nothing is cached here, so each get() builds a new UserNodeDao. @ScopeMetadata only notes
 * the Singleton scope.
 */
package cn.talrira.emp.contacts.hilt;

import cn.talrira.emp.contacts.dao.UserNodeDao;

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
public final class DaoModule_ProvideUserNodeDaoFactory implements Factory<UserNodeDao> {
  private final DaoModule module;

  public DaoModule_ProvideUserNodeDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public UserNodeDao get() {
    return provideUserNodeDao(module);
  }

  public static DaoModule_ProvideUserNodeDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideUserNodeDaoFactory(module);
  }

  public static UserNodeDao provideUserNodeDao(DaoModule instance) {
    // Throws NullPointerException if the module returns null, so no null UserNodeDao is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNodeDao());
  }
}
