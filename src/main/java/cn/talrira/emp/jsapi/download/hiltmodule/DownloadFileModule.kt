/*
 * Hilt binding that makes the singleton component satisfy every ThirdDownloadService request with
 * ThirdDownloadServiceImpl, whose constructor receives the ThirdHttpApi supplied by
 * CommonProvideModule.
 */
package cn.talrira.emp.jsapi.download.hiltmodule

import cn.talrira.emp.jsapi.download.service.ThirdDownloadService
import cn.talrira.emp.jsapi.download.service.ThirdDownloadServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DownloadFileModule {

    @Singleton
    @Binds
    fun bindThirdDownloadService(
        thirdDownloadServiceImpl: ThirdDownloadServiceImpl
    ): ThirdDownloadService
}
