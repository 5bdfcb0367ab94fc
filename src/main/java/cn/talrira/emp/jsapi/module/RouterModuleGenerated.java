/*
 * Describes the JS API module "router" with five methods: push, replace, back, test and
 * navigateTo. Each newJSApiPlugin call creates a new RouterJSApiPlugin, and registerToRoot returns
 * true. The lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.RouterJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class RouterModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("router");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("push", "replace", "back", "test", "navigateTo");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new RouterJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
