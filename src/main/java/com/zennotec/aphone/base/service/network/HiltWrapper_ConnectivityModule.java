/*
 * Dagger module with no bindings of its own that only pulls in ConnectivityModule.
 */
package com.zennotec.aphone.base.service.network;

@dagger.Module(
  includes = ConnectivityModule.class
)
public final class HiltWrapper_ConnectivityModule {
}
