/*
 * Returns UserInfoDao from DaoModule.provideUserInfoDao, wrapped in a null check, for use as a
 * Dagger Factory.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.UserInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideUserInfoDaoFactory implements Factory<UserInfoDao> {
  private final DaoModule module;

  public DaoModule_ProvideUserInfoDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoDao get() {
    return provideUserInfoDao(module);
  }

  public static DaoModule_ProvideUserInfoDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideUserInfoDaoFactory(module);
  }

  /**
   * A null from the module fails here with NullPointerException, at injection time rather than
   * later when the DAO is first used.
   */
  public static UserInfoDao provideUserInfoDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoDao());
  }
}
