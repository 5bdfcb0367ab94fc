/*
 * Connects the file picker library to the outlet system by registering FilePickerJsBridge under
 * the JavaScript name FilePickerApp. It adds no routes or plugs and reports its own LibInfo.
 */
package com.library.android.liboutlet;

import android.app.Application;
import android.content.Context;

import com.library.android.filepicker.browser.bridge.FilePickerJsBridge;
import com.library.android.filepickerlibrary.BuildConfig;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;

/**
 * @Description: Lib接入类
 */
public class FilePickerLibOutlet extends AbstractLibOutlet {

  Context mContext;

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    // Replaces the base initialization entirely: it keeps the Application as the context and runs
    // its own plug and bridge registration, of which only the bridge registration does anything.
    mContext = application;
    initCurrentLibPlug();
    initCurrentLibBridge();
  }

  @Override
  public void initCurrentLibPlug() {
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge("FilePickerApp", FilePickerJsBridge.class);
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
    LibInfo libInfo = super.getLibInfo();
    libInfo.setLibName("filepicker-library-release");
    libInfo.setLibVersion("6.0.0");
    libInfo.setBuildConfig(BuildConfig.class);
    return libInfo;
  }
}
