/*
 * Dagger members injector for HappBehaviorListener. create wraps a HappDao provider, and each call
 * to injectMembers takes one HappDao from it and assigns that object to the listener's
 * package-private happDao field.
 */
package com.zennotec.emp.happ.behavior;

import com.zennotec.emp.happ.viewmodle.HappDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappBehaviorListener_MembersInjector implements MembersInjector<HappBehaviorListener> {
  private final Provider<HappDao> happDaoProvider;

  public HappBehaviorListener_MembersInjector(Provider<HappDao> happDaoProvider) {
    this.happDaoProvider = happDaoProvider;
  }

  public static MembersInjector<HappBehaviorListener> create(Provider<HappDao> happDaoProvider) {
    return new HappBehaviorListener_MembersInjector(happDaoProvider);
  }

  @Override
  public void injectMembers(HappBehaviorListener instance) {
    // get() is called once per injection, so whether listeners share one HappDao depends on how
    // the provider is scoped.
    injectHappDao(instance, happDaoProvider.get());
  }

  public static void injectHappDao(HappBehaviorListener instance, HappDao happDao) {
    instance.happDao = happDao;
  }
}
