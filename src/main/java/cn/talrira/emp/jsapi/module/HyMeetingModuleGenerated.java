/*
 * Describes one JS API module under two names, "hyMeeting" and "mt", with the single method
 * "enterMeeting". Each newJSApiPlugin call creates a new HyMeetingJSApiPlugin, and registerToRoot
 * returns false.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;
import cn.talrira.hymeeting.HyMeetingJSApiPlugin;

import java.util.List;

public final class HyMeetingModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("hyMeeting", "mt");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("enterMeeting");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new HyMeetingJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return false;
  }
}
