/*
 * Supplies MoreApiImpl objects to Dagger. Each get() builds one with the no-argument constructor
 * and then fills its userInfoDao field.
 */
package cn.talrira.emp.more.data.api;

import cn.talrira.emp.more.dao.UserInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreApiImpl_Factory implements Factory<MoreApiImpl> {
  private final Provider<UserInfoDao> userInfoDaoProvider;

  public MoreApiImpl_Factory(Provider<UserInfoDao> userInfoDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public MoreApiImpl get() {
    MoreApiImpl instance = newInstance();
    // The DAO is set only after construction, so MoreApiImpl's constructor cannot use it. The
    // provider is asked again on every get().
    MoreApiImpl_MembersInjector.injectUserInfoDao(instance, userInfoDaoProvider.get());
    return instance;
  }

  public static MoreApiImpl_Factory create(Provider<UserInfoDao> userInfoDaoProvider) {
    return new MoreApiImpl_Factory(userInfoDaoProvider);
  }

  public static MoreApiImpl newInstance() {
    return new MoreApiImpl();
  }
}
