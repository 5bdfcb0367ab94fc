/*
 * Describes the JS API module "params" with an empty method list from Collections.emptyList. Each
 * newJSApiPlugin call creates a new ParamsJSApiPlugin, and registerToRoot returns false. The name
 * list is unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.ParamsJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class ParamsModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("params");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.Collections.emptyList();
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new ParamsJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
