package com.zennotec.aphone.base.service.network

import cn.talrira.emp.service.component.ConnectivityService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ConnectivityModule {
    @Binds
    abstract fun bindConnectivityService(service: EmpConnectivityService): ConnectivityService
}
