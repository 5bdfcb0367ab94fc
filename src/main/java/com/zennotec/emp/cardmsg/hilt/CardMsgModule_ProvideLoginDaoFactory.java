/*
 * Dagger factory for CardMsgDao. get delegates to the module's provideLoginDao on every call, and
 * Preconditions.checkNotNullFromProvides throws if that method returns null. It holds no cached
 * instance itself.
 */
package com.zennotec.emp.cardmsg.hilt;

import com.zennotec.emp.cardmsg.dao.CardMsgDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardMsgModule_ProvideLoginDaoFactory implements Factory<CardMsgDao> {
  private final CardMsgModule module;

  public CardMsgModule_ProvideLoginDaoFactory(CardMsgModule module) {
    this.module = module;
  }

  @Override
  public CardMsgDao get() {
    return provideLoginDao(module);
  }

  public static CardMsgModule_ProvideLoginDaoFactory create(CardMsgModule module) {
    return new CardMsgModule_ProvideLoginDaoFactory(module);
  }

  public static CardMsgDao provideLoginDao(CardMsgModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDao());
  }
}
