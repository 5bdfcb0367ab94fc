/*
 * Supplies IntranetNetworkService instances for dependency injection; both get and newInstance run
 * the no-argument constructor, so each call returns a new service.
 */
package com.zennotec.aphone.base.service.network;

import dagger.internal.Factory;

public final class IntranetNetworkService_Factory implements Factory<IntranetNetworkService> {
  @Override
  public IntranetNetworkService get() {
    return newInstance();
  }

  public static IntranetNetworkService_Factory create() {
    // The single factory instance lives in a holder class that is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static IntranetNetworkService newInstance() {
    return new IntranetNetworkService();
  }

  private static final class InstanceHolder {
    private static final IntranetNetworkService_Factory INSTANCE = new IntranetNetworkService_Factory();
  }
}
