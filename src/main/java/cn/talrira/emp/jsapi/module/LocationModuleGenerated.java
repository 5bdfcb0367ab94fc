/*
 * Describes the JS API module "location" with the single method "getLatitudeAndLongitude". Each
 * newJSApiPlugin call creates a new LocationJSApiPlugin, and registerToRoot returns true. Both
 * name lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.happ.jsapi.LocationJSApiPlugin;

import java.util.List;

public final class LocationModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("location");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("getLatitudeAndLongitude");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new LocationJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
