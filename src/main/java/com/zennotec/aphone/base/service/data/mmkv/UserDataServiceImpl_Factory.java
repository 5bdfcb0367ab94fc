/*
 * Builds UserDataServiceImpl objects for dependency injection from two string providers, ecode and
 * userId, which get reads afresh on every call and passes to the constructor in that order.
 */
package com.zennotec.aphone.base.service.data.mmkv;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataServiceImpl_Factory implements Factory<UserDataServiceImpl> {
  private final Provider<String> ecodeProvider;

  private final Provider<String> userIdProvider;

  public UserDataServiceImpl_Factory(Provider<String> ecodeProvider,
      Provider<String> userIdProvider) {
    this.ecodeProvider = ecodeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserDataServiceImpl get() {
    // Order matters here: both values are Strings, so swapping the providers would still compile
    // but would pass userId as ecode.
    return newInstance(ecodeProvider.get(), userIdProvider.get());
  }

  public static UserDataServiceImpl_Factory create(Provider<String> ecodeProvider,
      Provider<String> userIdProvider) {
    return new UserDataServiceImpl_Factory(ecodeProvider, userIdProvider);
  }

  public static UserDataServiceImpl newInstance(String ecode, String userId) {
    return new UserDataServiceImpl(ecode, userId);
  }
}
