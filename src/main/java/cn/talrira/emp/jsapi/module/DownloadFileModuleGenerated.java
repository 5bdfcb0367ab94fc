/*
 * Describes the JS API module "downloadFile" with the single method "doDownloadFileIntoApp". Each
 * newJSApiPlugin call creates a new DownloadJSApiPlugin, and registerToRoot returns true. Both
 * name lists are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.download.DownloadJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class DownloadFileModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("downloadFile");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("doDownloadFileIntoApp");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new DownloadJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
