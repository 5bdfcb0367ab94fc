/*
 * Dagger module binding IDataRepository to DataRepository, so injecting the interface yields one
 * shared DataRepository per singleton component.
 */
package cn.talrira.emp.mvvm.config

import cn.talrira.emp.mvvm.repository.DataRepository
import cn.talrira.emp.mvvm.repository.IDataRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindDataRepository(dataRepository: DataRepository): IDataRepository
}
