/*
 * Exposes LocationJsBridge to JavaScript under the name LocationApp and reports a LibInfo; it has
 * no plugs or routes.
 */
package com.library.android.liboutlet;

import android.app.Application;

import com.library.android.maplocation.browser.bridge.LocationJsBridge;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;

/**
 * @Description: Lib接入类
 */
public class LocationLibOutlet extends AbstractLibOutlet {

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    // Bypasses the base initialization and registers only the bridge.
    initCurrentLibBridge();
  }

  @Override
  public void initCurrentLibPlug() {
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge("LocationApp", LocationJsBridge.class);
  }

  @Override
  public void terminalLib(Application application, String hAPPNameSpace) {

  }

  @Override
  public int getPriority() {
    return -1;
  }

  @Override
  public LibInfo getLibInfo() {
    // Builds a new LibInfo instead of starting from the base class's, and, unlike the other
    // outlets here, sets no BuildConfig class.
    LibInfo libInfo = new LibInfo();
    libInfo.setLibName("location-library-release");
    libInfo.setLibVersion("2.1.0");
    return libInfo;
  }
}
