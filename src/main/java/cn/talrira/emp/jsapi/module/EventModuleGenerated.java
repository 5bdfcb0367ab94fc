/*
 * Describes the JS API module "event" with the two methods "on" and "emit". Each newJSApiPlugin
 * call creates a new EventJSApiPlugin, and registerToRoot returns false. Both name lists are
 * unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.EventJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class EventModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("event");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("on", "emit");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new EventJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
