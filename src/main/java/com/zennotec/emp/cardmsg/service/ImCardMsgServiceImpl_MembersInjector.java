/*
 * Dagger members injector that fills the package-visible cardMsgDao field of an
 * ImCardMsgServiceImpl. injectMembers asks the provider for a value on each call, so whether
 * instances repeat depends on that provider's scope. The static injectCardMsgDao assigns a given
 * DAO directly.
 */
package com.zennotec.emp.cardmsg.service;

import com.zennotec.emp.cardmsg.dao.CardMsgDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImCardMsgServiceImpl_MembersInjector implements MembersInjector<ImCardMsgServiceImpl> {
  private final Provider<CardMsgDao> cardMsgDaoProvider;

  public ImCardMsgServiceImpl_MembersInjector(Provider<CardMsgDao> cardMsgDaoProvider) {
    this.cardMsgDaoProvider = cardMsgDaoProvider;
  }

  public static MembersInjector<ImCardMsgServiceImpl> create(
      Provider<CardMsgDao> cardMsgDaoProvider) {
    return new ImCardMsgServiceImpl_MembersInjector(cardMsgDaoProvider);
  }

  @Override
  public void injectMembers(ImCardMsgServiceImpl instance) {
    injectCardMsgDao(instance, cardMsgDaoProvider.get());
  }

  public static void injectCardMsgDao(ImCardMsgServiceImpl instance, CardMsgDao cardMsgDao) {
    instance.cardMsgDao = cardMsgDao;
  }
}
