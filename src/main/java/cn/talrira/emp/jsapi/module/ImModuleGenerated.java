/*
 * Describes the JS API module "im" with seven methods, from createImSession to getInitData. Each
 * newJSApiPlugin call creates a new IMessageJSApiPlugin, and registerToRoot returns false. Both
 * name lists come from List.of and are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.im.jsapi.IMessageJSApiPlugin;

import java.util.List;

public final class ImModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("im");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("createImSession", "sendCardMessage", "sendCommonNotify", "conversationInfo", "selectMembers", "openMessages", "getInitData");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new IMessageJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
