/*
 * Dagger factory for HappDao: get delegates to the held HappModule, and the static provideAppDao
 * calls the module's provider method and checks its result.
 */
package com.zennotec.emp.happ.hilt;

import com.zennotec.emp.happ.viewmodle.HappDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HappModule_ProvideAppDaoFactory implements Factory<HappDao> {
  private final HappModule module;

  public HappModule_ProvideAppDaoFactory(HappModule module) {
    this.module = module;
  }

  @Override
  public HappDao get() {
    return provideAppDao(module);
  }

  public static HappModule_ProvideAppDaoFactory create(HappModule module) {
    return new HappModule_ProvideAppDaoFactory(module);
  }

  public static HappDao provideAppDao(HappModule instance) {
    // The precondition check throws when the module method returns null, so callers of get never
    // receive a null HappDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDao());
  }
}
