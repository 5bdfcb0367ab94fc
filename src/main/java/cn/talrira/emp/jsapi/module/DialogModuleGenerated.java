/*
 * Describes the JS API module "dialog" with four methods: showToast, showLoading, hideLoading and
 * showModel. Each newJSApiPlugin call creates a new DialogJSApiPlugin, and registerToRoot returns
 * true. The lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.DialogJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class DialogModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("dialog");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("showToast", "showLoading", "hideLoading", "showModel");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new DialogJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
