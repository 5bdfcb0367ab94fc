/*
 * Describes one JS API module to the JSApiModule host: the module name "android", the single
 * method "requestPermissions", and a RequestPermissionJSApiPlugin created anew on every call.
 * registerToRoot returns false.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.common.RequestPermissionJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class AndroidModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("android");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("requestPermissions");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new RequestPermissionJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
