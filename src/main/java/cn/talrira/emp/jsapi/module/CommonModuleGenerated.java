/*
 * Describes the JS API module "common" with the single method "requestAuthCode". Each
 * newJSApiPlugin call builds a new NewJSApiPlugin, and registerToRoot returns true. Both returned
 * lists are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.happ.jsapi.NewJSApiPlugin;

import java.util.List;

public final class CommonModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("common");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("requestAuthCode");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new NewJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
