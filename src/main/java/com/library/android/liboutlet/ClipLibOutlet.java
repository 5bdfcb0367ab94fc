/*
 * Plugs the clip library into the outlet system. It registers four activity routes in RouterTable,
 * exposes ClipJsBridge to JavaScript under the name ClipApp, and reports its own LibInfo. With
 * priority -1, HappOutletImpl initializes it after any outlet of priority 0.
 */
package com.library.android.liboutlet;

import android.app.Application;
import android.content.Context;

import com.library.android.ui.router.Router;
import com.library.android.ui.router.RouterTable;
import com.library.android.widget.outlet.LibInfo;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.outlet.basic.AbstractLibOutlet;
import com.zennotec.happ.clip.BuildConfig;
import com.zennotec.happ.clip.ClipJsFrameActivity;
import com.zennotec.happ.clip.ClipJsLinearActivity;
import com.zennotec.happ.clip.ClipJsStatusBarActivity;
import com.zennotec.happ.clip.activity.ClipJsNoTitlePortraitLinearActivity;
import com.zennotec.happ.clip.bridge.ClipJsBridge;

/**
 * @Description: Lib接入类
 */
public class ClipLibOutlet extends AbstractLibOutlet {

  public static final String JS_BRIDGE_NAME = "ClipApp";

  Context mContext;

  /**
   * 初始化lib
   */
  @Override
  public void initLib(Application application, String hAPPNameSpace) {
    // Only delegates to AbstractLibOutlet; this class does not itself call the route and bridge
    // methods below.
    super.initLib(application, hAPPNameSpace);
  }

  @Override
  public void initCurrentLibPlug() {
    //调用Router注册
    Router router = new Router("suibianxie", ClipJsNoTitlePortraitLinearActivity.class);
    // Each route is keyed by the Router's getName() rather than by the literal passed to the
    // constructor.
    RouterTable.putRouter(router.getName(), router);
    //导入状态栏 沉浸式状态栏组件
    Router routerStub = new Router("router_clip_js_immersion", ClipJsStatusBarActivity.class);
    RouterTable.putRouter(routerStub.getName(), routerStub);
    Router routerFrame = new Router("router_clip_js_frame", ClipJsFrameActivity.class);
    RouterTable.putRouter(routerFrame.getName(), routerFrame);
    Router routerLinear = new Router("router_clip_js_linear", ClipJsLinearActivity.class);
    RouterTable.putRouter(routerLinear.getName(), routerLinear);
  }

  @Override
  public void initCurrentLibBridge() {
    OutletCenter.putJsBridge(JS_BRIDGE_NAME, ClipJsBridge.class);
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
    // Starts from the base class's LibInfo and overwrites its name, version and BuildConfig class
    // with the clip library's own.
    LibInfo libInfo = super.getLibInfo();
    libInfo.setLibName("clip-library-release");
    libInfo.setLibVersion("6.0.0");
    libInfo.setBuildConfig(BuildConfig.class);
    return libInfo;
  }
}
