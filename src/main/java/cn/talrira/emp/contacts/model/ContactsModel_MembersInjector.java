/*
 * Sets ContactsModel's injected fields on an existing instance. injectMembers takes one value from
 * each of the four providers and assigns the config through the base-class injector and the three
 * DAOs through the static setters here. ContactsModel_Factory calls the same static setters, so
 * both construction paths assign the fields the same way. The constructor's repository argument is
 * not handled here.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsModel_MembersInjector implements MembersInjector<ContactsModel> {
  private final Provider<IConfig> configProvider;

  private final Provider<ShortcutDao> shortcutDaoProvider;

  private final Provider<FavoriteUserDao> favoriteUserDaoProvider;

  private final Provider<UserNodeDao> userNodeDaoProvider;

  public ContactsModel_MembersInjector(Provider<IConfig> configProvider,
      Provider<ShortcutDao> shortcutDaoProvider,
      Provider<FavoriteUserDao> favoriteUserDaoProvider,
      Provider<UserNodeDao> userNodeDaoProvider) {
    this.configProvider = configProvider;
    this.shortcutDaoProvider = shortcutDaoProvider;
    this.favoriteUserDaoProvider = favoriteUserDaoProvider;
    this.userNodeDaoProvider = userNodeDaoProvider;
  }

  public static MembersInjector<ContactsModel> create(Provider<IConfig> configProvider,
      Provider<ShortcutDao> shortcutDaoProvider,
      Provider<FavoriteUserDao> favoriteUserDaoProvider,
      Provider<UserNodeDao> userNodeDaoProvider) {
    return new ContactsModel_MembersInjector(configProvider, shortcutDaoProvider, favoriteUserDaoProvider, userNodeDaoProvider);
  }

  @Override
  public void injectMembers(ContactsModel instance) {
    // The base-class config is assigned first, then this model's own fields.
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    injectShortcutDao(instance, shortcutDaoProvider.get());
    injectFavoriteUserDao(instance, favoriteUserDaoProvider.get());
    injectUserNodeDao(instance, userNodeDaoProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which requires the field in ContactsModel to stay
   * non-private and in this package.
   */
  public static void injectShortcutDao(ContactsModel instance, ShortcutDao shortcutDao) {
    instance.shortcutDao = shortcutDao;
  }

  public static void injectFavoriteUserDao(ContactsModel instance,
      FavoriteUserDao favoriteUserDao) {
    instance.favoriteUserDao = favoriteUserDao;
  }

  public static void injectUserNodeDao(ContactsModel instance, UserNodeDao userNodeDao) {
    instance.userNodeDao = userNodeDao;
  }
}
