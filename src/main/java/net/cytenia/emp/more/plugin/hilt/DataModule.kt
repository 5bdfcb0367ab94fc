/*
 * Hilt module in the singleton component that binds MoreApi to MoreApiImpl, so every injection of
 * MoreApi shares one scoped instance.
 */
package net.cytenia.emp.more.plugin.hilt

import cn.talrira.emp.more.data.api.MoreApi
import cn.talrira.emp.more.data.api.MoreApiImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataModule{
    @Singleton
    @Binds
    fun bindMoreApi(impl: MoreApiImpl): MoreApi
 }
