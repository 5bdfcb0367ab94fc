/*
 * Lets the injector get FeedbackDao through the Factory interface by delegating to
 * DaoModule.provideFeedbackDao.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.FeedbackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideFeedbackDaoFactory implements Factory<FeedbackDao> {
  /**
   * The module is fixed when the factory is built, and every get() calls that same module, which
   * makes a new FeedbackDao each time unless the binding's scope caches it.
   */
  private final DaoModule module;

  public DaoModule_ProvideFeedbackDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FeedbackDao get() {
    return provideFeedbackDao(module);
  }

  public static DaoModule_ProvideFeedbackDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideFeedbackDaoFactory(module);
  }

  public static FeedbackDao provideFeedbackDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackDao());
  }
}
