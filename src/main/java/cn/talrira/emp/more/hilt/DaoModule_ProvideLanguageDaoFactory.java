/*
 * Connects DaoModule.provideLanguageDao to Dagger's Factory so that LanguageDao can be requested
 * through a provider.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.LanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final DaoModule module;

  public DaoModule_ProvideLanguageDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public LanguageDao get() {
    return provideLanguageDao(module);
  }

  public static DaoModule_ProvideLanguageDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideLanguageDaoFactory(module);
  }

  /**
   * Works without an instance of this class; it calls the module method and throws
   * NullPointerException on a null result.
   */
  public static LanguageDao provideLanguageDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDao());
  }
}
