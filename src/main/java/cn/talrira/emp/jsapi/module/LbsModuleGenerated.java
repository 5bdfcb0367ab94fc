/*
 * Describes the JS API module "lbs" with the single method "getLocation". Each newJSApiPlugin call
 * creates a new LbsJSApiPlugin, and registerToRoot returns true. Both name lists are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.lbs.LbsJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class LbsModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("lbs");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("getLocation");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new LbsJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
