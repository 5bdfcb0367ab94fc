/*
 * Builds InternetConnectivityService objects for dependency injection, passing each one the
 * Android Context that the provider yields when get is called; create returns a new factory each
 * time rather than a shared one.
 */
package com.zennotec.aphone.base.service.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectivityService_Factory implements Factory<InternetConnectivityService> {
  private final Provider<Context> contextProvider;

  public InternetConnectivityService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectivityService get() {
    // No Context is cached here; only the provider is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static InternetConnectivityService_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectivityService_Factory(contextProvider);
  }

  public static InternetConnectivityService newInstance(Context context) {
    return new InternetConnectivityService(context);
  }
}
