/*
 * Fills in the two fields of an existing EnterpriseConfigModel: config, declared on BaseModel, and
 * enterpriseDao, declared on the model itself. The static injectEnterpriseDao writes the field
 * directly, so callers can also supply a DAO they already hold.
 */
package cn.talrira.emp.login.model;

import cn.talrira.emp.login.dao.EnterpriseDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseConfigModel_MembersInjector implements MembersInjector<EnterpriseConfigModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  public EnterpriseConfigModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider) {
    this.configProvider = configProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
  }

  public static MembersInjector<EnterpriseConfigModel> create(Provider<IConfig> configProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider) {
    return new EnterpriseConfigModel_MembersInjector(configProvider, enterpriseDaoProvider);
  }

  @Override
  public void injectMembers(EnterpriseConfigModel instance) {
    // The inherited field is set before the subclass field, and every injectMembers call asks both
    // providers again rather than reusing earlier values.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectEnterpriseDao(instance, enterpriseDaoProvider.get());
  }

  public static void injectEnterpriseDao(EnterpriseConfigModel instance,
      EnterpriseDao enterpriseDao) {
    instance.enterpriseDao = enterpriseDao;
  }
}
