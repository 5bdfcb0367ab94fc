/*
 * Describes the JS API module "requestapi" with the single method "request". Each newJSApiPlugin
 * call creates a new RequestJSApiPlugin, and registerToRoot returns true. Both name lists are
 * unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.RequestJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class RequestapiModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("requestapi");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("request");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new RequestJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
