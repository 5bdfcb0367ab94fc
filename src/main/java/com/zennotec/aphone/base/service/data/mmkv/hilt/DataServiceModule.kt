package com.zennotec.aphone.base.service.data.mmkv.hilt

import cn.talrira.emp.service.data.DataServiceFactory
import com.zennotec.aphone.base.service.data.mmkv.factory.DataServiceFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataServiceModule {
    @Binds
    abstract fun bindDataServiceFactory(impl: DataServiceFactoryImpl): DataServiceFactory
}
