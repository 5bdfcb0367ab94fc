/*
 * Dagger module that supplies nine DAO types. Each provider method builds its DAO with a
 * no-argument constructor and is marked @Singleton, so a component using this module gives one
 * shared instance of each DAO to every model that injects it. The DaoModule_Provide…Factory
 * classes in this package call these methods.
 */
package cn.talrira.emp.more.hilt;

import cn.talrira.emp.more.dao.AppDao;
import cn.talrira.emp.more.dao.AppStoreDao;
import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.more.dao.FavoriteDao;
import cn.talrira.emp.more.dao.FeedbackDao;
import cn.talrira.emp.more.dao.FontSizeDao;
import cn.talrira.emp.more.dao.LanguageDao;
import cn.talrira.emp.more.dao.ThemeDao;
import cn.talrira.emp.more.dao.UserInfoDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DaoModule {

    /**
     * None of these methods take parameters, so no DAO built here receives any dependency from the
     * graph through this module.
     */
    @Provides
    @Singleton
    UserInfoDao provideUserInfoDao() {
        return new UserInfoDao();
    }

    @Provides
    @Singleton
    FavoriteDao provideFavoriteDao() {
        return new FavoriteDao();
    }

    @Provides
    @Singleton
    AppStoreDao provideAppStoreDao() {
        return new AppStoreDao();
    }

    @Provides
    @Singleton
    DeviceDao provideDeviceDao() {
        return new DeviceDao();
    }

    @Provides
    @Singleton
    LanguageDao provideLanguageDao() {
        return new LanguageDao();
    }

    @Provides
    @Singleton
    FontSizeDao provideFontSizeDao() {
        return new FontSizeDao();
    }

    @Provides
    @Singleton
    ThemeDao provideThemeDao() {
        return new ThemeDao();
    }

    @Provides
    @Singleton
    FeedbackDao provideFeedbackDao() {
        return new FeedbackDao();
    }

    @Provides
    @Singleton
    AppDao provideAppDao() {
        return new AppDao();
    }

}
