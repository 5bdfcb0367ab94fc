/*
 * Wires the UI library into the outlet system. It creates six plug outlets, registers UIJsBridge
 * under the JavaScript name HostApp, and then initializes the plugs in list order. Termination
 * calls terminalPlug on each plug and empties the list. getPlugOutletByClass finds a plug by its
 * exact class.
 */
package com.library.android.liboutlet;

import android.app.Application;

import com.library.android.ui.BuildConfig;
import com.library.android.ui.browser.bridge.UIJsBridge;
import com.library.android.ui.browser.cache.delegate.CDRPlugOutlet;
import com.library.android.ui.browser.cache.delegate.LocalCachePlugOutlet;
import com.library.android.ui.browser.delegate.BrowserPlugOutlet;
import com.library.android.ui.browser.memcache.delegate.BrowserMemcachePlugOutlet;
import com.library.android.ui.router.delegate.RouterPlugOutlet;
import com.library.android.ui.zxing.delegate.ZxingPlugOutlet;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;
import com.library.android.widget.outlet.basic.PlugOutlet;

import java.util.ArrayList;

/**
 * @Description: Lib接入类
 */
public class UiLibOutlet extends AbstractLibOutlet {

  private ArrayList<PlugOutlet> plugOutlets = new ArrayList<>();

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    // All plugs are added and the bridge is registered before any plug's initPlug runs.
    initCurrentLibPlug();
    initCurrentLibBridge();
    initCDRProperties();
    for (PlugOutlet plugOutlet : plugOutlets) {
      plugOutlet.initPlug(application, hAPPNameSpace);
    }
  }

  @Override
  public void terminalLib(Application application, String hAPPNameSpace) {
    for (PlugOutlet plugOutlet : plugOutlets) {
      plugOutlet.terminalPlug(application, hAPPNameSpace);
    }
    // Emptying the list keeps a repeated initLib from adding every plug a second time.
    plugOutlets.clear();
  }

  //初始化Plug
  @Override
  public void initCurrentLibPlug() {
    // Insertion order is also initialization and termination order: LocalCachePlugOutlet comes
    // first and CDRPlugOutlet last.
    plugOutlets.add(new LocalCachePlugOutlet());
    plugOutlets.add(new BrowserMemcachePlugOutlet());
    plugOutlets.add(new ZxingPlugOutlet());
    plugOutlets.add(new BrowserPlugOutlet());
    plugOutlets.add(new RouterPlugOutlet());
    plugOutlets.add(new CDRPlugOutlet());
  }

  private void initCDRProperties() {
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge("HostApp", UIJsBridge.class);
  }

  @Override
  public PlugOutlet getPlugOutletByClass(Class<?> plugOutletClazz) {
    if (null == plugOutletClazz) {
      return null;
    }
    for (PlugOutlet plugOutlet : plugOutlets) {
      // Matches only the exact runtime class; returns null for a null class or one with no plug in
      // the list.
      if (plugOutlet.getClass() == plugOutletClazz) {
        return plugOutlet;
      }
    }
    return null;
  }

  @Override
  public int getPriority() {
    return -1;
  }

  @Override
  public LibInfo getLibInfo() {
    LibInfo libInfo = super.getLibInfo();
    libInfo.setLibName("ui-library-release");
    libInfo.setLibVersion("6.0.0");
    libInfo.setBuildConfig(BuildConfig.class);
    return libInfo;
  }
}
