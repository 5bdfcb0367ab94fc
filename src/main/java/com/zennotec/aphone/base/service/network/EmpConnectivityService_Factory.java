/*
 * Builds EmpConnectivityService objects for dependency injection from an internet and an intranet
 * connectivity service. The factory stores providers rather than instances, so get asks both
 * providers on every call and hands the results to the constructor. Whether those services are
 * shared or fresh objects depends on how their providers are bound, not on this class.
 */
package com.zennotec.aphone.base.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpConnectivityService_Factory implements Factory<EmpConnectivityService> {
  private final Provider<InternetConnectivityService> internetNetworkServiceProvider;

  private final Provider<IntranetNetworkService> intranetNetworkServiceProvider;

  public EmpConnectivityService_Factory(
      Provider<InternetConnectivityService> internetNetworkServiceProvider,
      Provider<IntranetNetworkService> intranetNetworkServiceProvider) {
    this.internetNetworkServiceProvider = internetNetworkServiceProvider;
    this.intranetNetworkServiceProvider = intranetNetworkServiceProvider;
  }

  @Override
  public EmpConnectivityService get() {
    // Java evaluates arguments left to right, so the internet service is resolved before the
    // intranet one, matching the constructor's parameter order.
    return newInstance(internetNetworkServiceProvider.get(), intranetNetworkServiceProvider.get());
  }

  public static EmpConnectivityService_Factory create(
      Provider<InternetConnectivityService> internetNetworkServiceProvider,
      Provider<IntranetNetworkService> intranetNetworkServiceProvider) {
    return new EmpConnectivityService_Factory(internetNetworkServiceProvider, intranetNetworkServiceProvider);
  }

  public static EmpConnectivityService newInstance(
      InternetConnectivityService internetNetworkService,
      IntranetNetworkService intranetNetworkService) {
    return new EmpConnectivityService(internetNetworkService, intranetNetworkService);
  }
}
