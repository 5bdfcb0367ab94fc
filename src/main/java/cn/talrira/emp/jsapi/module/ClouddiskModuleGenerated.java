/*
 * Describes the JS API module "clouddisk" with the single method "sendFileMessages". Each
 * newJSApiPlugin call builds a new CloudDiskJSApiPlugin, and registerToRoot returns true. Both
 * name lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.micro.jsapi.CloudDiskJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class ClouddiskModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("clouddisk");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("sendFileMessages");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new CloudDiskJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
