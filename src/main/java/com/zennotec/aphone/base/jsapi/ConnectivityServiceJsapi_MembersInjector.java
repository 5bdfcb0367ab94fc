/*
 * Dagger members injector that fills the connectivityService field of a ConnectivityServiceJsapi.
 * create wraps a Provider, and injectMembers asks that provider for a service on each call and
 * hands it to the static injectConnectivityService, which can also be called directly with a ready
 * service.
 */
package com.zennotec.aphone.base.jsapi;

import cn.talrira.emp.service.component.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityServiceJsapi_MembersInjector implements MembersInjector<ConnectivityServiceJsapi> {
  private final Provider<ConnectivityService> connectivityServiceProvider;

  public ConnectivityServiceJsapi_MembersInjector(
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  public static MembersInjector<ConnectivityServiceJsapi> create(
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new ConnectivityServiceJsapi_MembersInjector(connectivityServiceProvider);
  }

  @Override
  public void injectMembers(ConnectivityServiceJsapi instance) {
    // The provider is queried on every injection; whether instances are shared depends on that
    // provider.
    injectConnectivityService(instance, connectivityServiceProvider.get());
  }

  public static void injectConnectivityService(ConnectivityServiceJsapi instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }
}
