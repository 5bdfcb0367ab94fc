/*
 * Dagger factory that builds ThirdDownloadServiceImpl from a ThirdHttpApi provider. Each get call
 * asks the provider for an api and constructs a new service, so nothing is cached here. The static
 * newInstance lets callers that already hold an api construct the service directly.
 */
package cn.talrira.emp.jsapi.download.service;

import cn.talrira.emp.jsapi.download.http.ThirdHttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdDownloadServiceImpl_Factory implements Factory<ThirdDownloadServiceImpl> {
  private final Provider<ThirdHttpApi> httpApiProvider;

  public ThirdDownloadServiceImpl_Factory(Provider<ThirdHttpApi> httpApiProvider) {
    this.httpApiProvider = httpApiProvider;
  }

  @Override
  public ThirdDownloadServiceImpl get() {
    return newInstance(httpApiProvider.get());
  }

  public static ThirdDownloadServiceImpl_Factory create(Provider<ThirdHttpApi> httpApiProvider) {
    return new ThirdDownloadServiceImpl_Factory(httpApiProvider);
  }

  public static ThirdDownloadServiceImpl newInstance(ThirdHttpApi httpApi) {
    return new ThirdDownloadServiceImpl(httpApi);
  }
}
