/*
 * Builds EnterpriseDataServiceImpl objects for dependency injection, reading the ecode string from
 * its provider each time get runs, so each result carries whatever value the provider gives at
 * that moment.
 */
package com.zennotec.aphone.base.service.data.mmkv;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseDataServiceImpl_Factory implements Factory<EnterpriseDataServiceImpl> {
  private final Provider<String> ecodeProvider;

  public EnterpriseDataServiceImpl_Factory(Provider<String> ecodeProvider) {
    this.ecodeProvider = ecodeProvider;
  }

  @Override
  public EnterpriseDataServiceImpl get() {
    // The provider is queried on every call, and no ecode value is cached in the factory.
    return newInstance(ecodeProvider.get());
  }

  public static EnterpriseDataServiceImpl_Factory create(Provider<String> ecodeProvider) {
    return new EnterpriseDataServiceImpl_Factory(ecodeProvider);
  }

  public static EnterpriseDataServiceImpl newInstance(String ecode) {
    return new EnterpriseDataServiceImpl(ecode);
  }
}
