/*
 * Describes the JS API module "app" with the single method "waterMark". Each newJSApiPlugin call
 * returns a fresh AppJSApiPlugin, and registerToRoot reports true. List.of makes both name lists
 * unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.AppJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class AppModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("app");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("waterMark");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new AppJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
