/*
 * Dagger module providing one singleton-scoped AppDao instance per component.
 */
package cn.talrira.emp.work.hilt

import cn.talrira.emp.work.dao.AppDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DaoModule {


    @Singleton
    @Provides
    fun provideAppDao(): AppDao = AppDao()

}
