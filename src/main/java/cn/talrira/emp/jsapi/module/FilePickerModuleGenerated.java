/*
 * Describes the JS API module "filePicker" with the two methods "fileChoose" and "happFilePicker".
 * Each newJSApiPlugin call creates a new FilePickerJSApiPlugin, and registerToRoot returns true.
 * Both lists come from List.of.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.zennotec.emp.happ.jsapi.FilePickerJSApiPlugin;

import java.util.List;

public final class FilePickerModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("filePicker");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("fileChoose", "happFilePicker");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new FilePickerJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
