/*
 * Dagger factory for EnterpriseDao. Both get() and the static provideEnterpriseDao call
 * provideEnterpriseDao() on the held LoginModule and pass the result through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package cn.talrira.emp.login.hilt;

import cn.talrira.emp.login.dao.EnterpriseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideEnterpriseDaoFactory implements Factory<EnterpriseDao> {
  private final LoginModule module;

  public LoginModule_ProvideEnterpriseDaoFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseDao get() {
    return provideEnterpriseDao(module);
  }

  public static LoginModule_ProvideEnterpriseDaoFactory create(LoginModule module) {
    return new LoginModule_ProvideEnterpriseDaoFactory(module);
  }

  public static EnterpriseDao provideEnterpriseDao(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnterpriseDao());
  }
}
