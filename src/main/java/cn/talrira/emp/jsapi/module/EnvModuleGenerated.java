/*
 * Describes the JS API module "env" with an empty method list from Collections.emptyList. Each
 * newJSApiPlugin call creates a new EnvJSApiPlugin, and registerToRoot returns false.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.EnvJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class EnvModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("env");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.Collections.emptyList();
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new EnvJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
