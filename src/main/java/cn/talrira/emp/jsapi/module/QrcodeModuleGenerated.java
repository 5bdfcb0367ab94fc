/*
 * Describes the JS API module "qrcode" with the two methods "scanQRCode" and "previewImage". Each
 * newJSApiPlugin call creates a new QRCodeJSApiPlugin, and registerToRoot returns true. Both name
 * lists are unmodifiable.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.jsapi.qrcode.QRCodeJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class QrcodeModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("qrcode");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("scanQRCode", "previewImage");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new QRCodeJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
