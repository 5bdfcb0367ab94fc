/*
 * Dagger Factory that builds a fully wired ContactsModel. get() takes the repository from its
 * provider, constructs the model, then fills the base-class config and the three DAO fields
 * through the members injectors. Each get() asks every provider again, so whether instances are
 * shared depends on the providers given to create. newInstance only runs the constructor and
 * leaves the injected fields unset.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsModel_Factory implements Factory<ContactsModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<ShortcutDao> shortcutDaoProvider;

  private final Provider<FavoriteUserDao> favoriteUserDaoProvider;

  private final Provider<UserNodeDao> userNodeDaoProvider;

  public ContactsModel_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<ShortcutDao> shortcutDaoProvider,
      Provider<FavoriteUserDao> favoriteUserDaoProvider,
      Provider<UserNodeDao> userNodeDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.configProvider = configProvider;
    this.shortcutDaoProvider = shortcutDaoProvider;
    this.favoriteUserDaoProvider = favoriteUserDaoProvider;
    this.userNodeDaoProvider = userNodeDaoProvider;
  }

  @Override
  public ContactsModel get() {
    // The instance must exist before the field injections below can write into it. The config is
    // set through the base-class injector because that field belongs to BaseModel.
    ContactsModel instance = newInstance(dataRepositoryProvider.get());
    BaseModel_MembersInjector.injectConfig(instance, configProvider.get());
    ContactsModel_MembersInjector.injectShortcutDao(instance, shortcutDaoProvider.get());
    ContactsModel_MembersInjector.injectFavoriteUserDao(instance, favoriteUserDaoProvider.get());
    ContactsModel_MembersInjector.injectUserNodeDao(instance, userNodeDaoProvider.get());
    return instance;
  }

  public static ContactsModel_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IConfig> configProvider, Provider<ShortcutDao> shortcutDaoProvider,
      Provider<FavoriteUserDao> favoriteUserDaoProvider,
      Provider<UserNodeDao> userNodeDaoProvider) {
    // The providers are only stored here, so no dependency is created until get() is called.
    return new ContactsModel_Factory(dataRepositoryProvider, configProvider, shortcutDaoProvider, favoriteUserDaoProvider, userNodeDaoProvider);
  }

  public static ContactsModel newInstance(IDataRepository dataRepository) {
    return new ContactsModel(dataRepository);
  }
}
