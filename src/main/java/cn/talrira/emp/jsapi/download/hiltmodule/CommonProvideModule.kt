/*
 * Hilt module in the singleton component that builds one Retrofit-backed ThirdHttpApi from
 * RetrofitManager's shared instance, which is then injected into the download service.
 */
package cn.talrira.emp.jsapi.download.hiltmodule

import cn.talrira.emp.jsapi.download.http.ThirdHttpApi
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonProvideModule {

    @Provides
    @Singleton
    fun provideThirdHttpApi(): ThirdHttpApi {
        // Because of @Singleton, this create call runs only once per application component.
        return RetrofitManager.getInstance().create(ThirdHttpApi::class.java)
    }
}

private val TAG = CommonProvideModule::class.simpleName
