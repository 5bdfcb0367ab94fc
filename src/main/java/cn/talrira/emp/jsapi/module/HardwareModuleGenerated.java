/*
 * Describes the JS API module "hardware" with four fingerprint-named methods:
 * isDeviceSupportFinger, isDeviceHasFinger, isAppOpenFinger and verifyFinger. Each newJSApiPlugin
 * call creates a new HardwareJSApiPlugin, and registerToRoot returns true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.happ.jsapi.HardwareJSApiPlugin;

import java.util.List;

public final class HardwareModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("hardware");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("isDeviceSupportFinger", "isDeviceHasFinger", "isAppOpenFinger", "verifyFinger");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new HardwareJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
