/*
 * Supplies LoginDao and EnterpriseDao to Hilt at application scope. With @Singleton, each is built
 * once through its no-argument constructor, and that same instance goes to every class that
 * injects it.
 */
package cn.talrira.emp.login.hilt

import cn.talrira.emp.login.dao.EnterpriseDao
import cn.talrira.emp.login.dao.LoginDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LoginModule {
    @Singleton
    @Provides
    fun provideLoginDao(): LoginDao {
        return LoginDao()
    }

    @Singleton
    @Provides
    fun provideEnterpriseDao(): EnterpriseDao {
        return EnterpriseDao()
    }

}
