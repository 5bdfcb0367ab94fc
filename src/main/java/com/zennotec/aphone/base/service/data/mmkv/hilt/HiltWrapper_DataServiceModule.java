/*
 * Dagger module with no bindings of its own that only pulls in DataServiceModule.
 */
package com.zennotec.aphone.base.service.data.mmkv.hilt;

@dagger.Module(
  includes = DataServiceModule.class
)
public final class HiltWrapper_DataServiceModule {
}
