/*
 * Describes the JS API module "badge" with the single method "setBadge". Each newJSApiPlugin call
 * returns a fresh BadgeJSApiPlugin, and registerToRoot reports true. Both name lists are
 * unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.BadgeJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class BadgeModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("badge");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("setBadge");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new BadgeJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
