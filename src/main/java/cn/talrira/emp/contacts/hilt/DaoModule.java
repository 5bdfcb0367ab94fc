/*
 * Dagger module that builds the three DAOs with their no-argument constructors. Each provider is
 * marked @Singleton, so a Singleton-scoped component keeps one instance per DAO type.
 */
package cn.talrira.emp.contacts.hilt;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DaoModule {

    @Provides
    @Singleton
    UserNodeDao provideUserNodeDao() {
        return new UserNodeDao();
    }

    @Provides
    @Singleton
    ShortcutDao provideShortcutDao () {
        return new ShortcutDao();
    }

    @Provides
    @Singleton
    FavoriteUserDao provideFavoriteUserDao () {
        return new FavoriteUserDao();
    }
}
