/*
 * Sets the userInfoDao field of an existing MoreApiImpl. injectMembers draws the value from the
 * stored provider, while the static injectUserInfoDao takes it directly and is also what
 * MoreApiImpl_Factory calls after building an instance.
 */
package cn.talrira.emp.more.data.api;

import cn.talrira.emp.more.dao.UserInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreApiImpl_MembersInjector implements MembersInjector<MoreApiImpl> {
  private final Provider<UserInfoDao> userInfoDaoProvider;

  public MoreApiImpl_MembersInjector(Provider<UserInfoDao> userInfoDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<MoreApiImpl> create(Provider<UserInfoDao> userInfoDaoProvider) {
    return new MoreApiImpl_MembersInjector(userInfoDaoProvider);
  }

  @Override
  public void injectMembers(MoreApiImpl instance) {
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  public static void injectUserInfoDao(MoreApiImpl instance, UserInfoDao userInfoDao) {
    // Writes the field directly, so the field must be visible to this package. A null DAO is
    // stored as given.
    instance.userInfoDao = userInfoDao;
  }
}
