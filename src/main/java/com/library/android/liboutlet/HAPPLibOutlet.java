/*
 * Registers HAPPJsBridge under the JavaScript name StubApp with priority 0. It also owns the
 * static list into which HappOutletImpl gathers the LibInfo of every loaded outlet.
 */
package com.library.android.liboutlet;

import android.app.Application;
import android.content.Context;

import com.library.android.happlibrary.BuildConfig;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;
import com.zennotec.happ.stub.bridge.HAPPJsBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Lib接入类
 */
public class HAPPLibOutlet extends AbstractLibOutlet {

  public static final String JS_BRIDGE_NAME = "StubApp";

  /**
   * Shared for the life of the process. HappOutletImpl appends to it after all outlets are
   * initialized and skips null infos; nothing in this class removes entries.
   */
  public static final List<LibInfo> HAPP_LIBOUTLET_INFOS = new ArrayList();

  Context mContext;

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    super.initLib(application, hAPPNameSpace);
  }

  @Override
  public void initCurrentLibPlug() {
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge(JS_BRIDGE_NAME, HAPPJsBridge.class);
  }

  @Override
  public void terminalLib(Application application, String hAPPNameSpace) {

  }

  @Override
  public int getPriority() {
    // A priority of 0 sorts this outlet ahead of those returning -1.
    return 0;
  }

  @Override
  public LibInfo getLibInfo() {
    LibInfo libInfo = super.getLibInfo();
    libInfo.setLibName(BuildConfig.namespace);
    libInfo.setLibVersion(BuildConfig.HAPP_VERSION);
    libInfo.setBuildConfig(BuildConfig.class);
    return libInfo;
  }
}
