/*
 * Describes the JS API module "remoteFile" with the single method "openRemoteFile". Each
 * newJSApiPlugin call creates a new RemoteFileJSApiPlugin, and registerToRoot returns true. Both
 * name lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.aphone.remotefile.RemoteFileJSApiPlugin;

import java.util.List;

public final class RemoteFileModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("remoteFile");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("openRemoteFile");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new RemoteFileJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
