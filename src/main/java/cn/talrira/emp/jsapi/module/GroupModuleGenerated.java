/*
 * Describes the JS API module "group" with the single method "selectGroupMember". Each
 * newJSApiPlugin call creates a new GroupJSApiPlugin, and registerToRoot returns false. Both name
 * lists are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.group.jsapi.GroupJSApiPlugin;

import java.util.List;

public final class GroupModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("group");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("selectGroupMember");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new GroupJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
