/*
 * Drives the meeting library's plugs. Initialization fills the plug list with a MeetingInitPlug,
 * registers MeetingJsBridge as MeetingApp, and then calls initPlug on each plug. Termination calls
 * terminalPlug on each plug and empties the list. getPlugOutletByClass lets callers reach a plug
 * instance by its exact class.
 */
package com.library.android.liboutlet;

import android.app.Application;

import com.library.android.meeting.BuildConfig;
import com.library.android.meeting.bridge.MeetingJsBridge;
import com.library.android.meeting.plug.MeetingInitPlug;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;
import com.library.android.widget.outlet.basic.PlugOutlet;

import java.util.ArrayList;

/**
 * @Description: Lib接入类
 */
public class MeetingLibOutlet extends AbstractLibOutlet {

  private ArrayList<PlugOutlet> plugOutlets = new ArrayList<>();

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    // The list must be filled before the loop below, which is the only place plugs are
    // initialized.
    initCurrentLibPlug();
    initCurrentLibBridge();
    for (PlugOutlet plugOutlet : plugOutlets) {
      plugOutlet.initPlug(application, hAPPNameSpace);
    }
  }

  @Override
  public void terminalLib(Application application, String hAPPNameSpace) {
    for (PlugOutlet plugOutlet : plugOutlets) {
      plugOutlet.terminalPlug(application, hAPPNameSpace);
    }
    // Clearing lets a later initLib start from an empty list; otherwise initCurrentLibPlug would
    // add a second MeetingInitPlug.
    plugOutlets.clear();
  }

  @Override
  public void initCurrentLibPlug() {
    plugOutlets.add(new MeetingInitPlug());
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge("MeetingApp", MeetingJsBridge.class);
  }

  @Override
  public PlugOutlet getPlugOutletByClass(Class<?> plugOutletClazz) {
    if (null == plugOutletClazz) {
      return null;
    }
    for (PlugOutlet plugOutlet : plugOutlets) {
      // Compares exact classes, so a subclass instance is not returned for its superclass; null
      // comes back when nothing matches.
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
    libInfo.setLibName("meeting-library-release");
    libInfo.setLibVersion("6.0.0");
    libInfo.setBuildConfig(BuildConfig.class);
    return libInfo;
  }
}
