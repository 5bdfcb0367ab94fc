/*
 * Lets a page drive its native window: show an alert, set the title bar text and top-right button,
 * close or open pages, and receive activity lifecycle callbacks. The title and button work through
 * the WebViewModel tied to the web view, and they fail with an error callback when there is none.
 * Button clicks depend on onActivityCreate having registered an observer that runs whichever
 * handler setRightButton last stored. pageLifecycleListener stores page functions in fields that
 * the lifecycle overrides call with no arguments.
 */
package cn.talrira.emp.micro.jsapi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.micro.util.ClosePositionUtil;
import cn.talrira.emp.micro.util.StringUtils;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;
import cn.talrira.emp.service.microapp.MicroAppService;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Description : js对应api
 */
@JSApiPluginAnno(value = "window", registerToRoot = true)
public class WindowJSApiPlugin extends JSApiPlugin {

    private final static String TAG = "WindowJSApiPlugin";


    /**
     * Failures building or showing the popup are logged and reported to error as {msg}; the outer
     * catch only logs anything thrown outside that, including from the error callback itself.
     */
    public void alert(JSApiObject params) {
        try {
            JSApiFunction success = params.getFunction("success");
            JSApiFunction error = params.getFunction("error");
            try {
                String title = params.getString("title");
                String content = params.getString("content");
                String button = params.getString("button");
                // The dialog has a single button labelled by button and no cancel button; success
                // is called with no arguments when it is pressed.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，最好加上这个，防止内存泄漏
                        .asConfirm(title, content,
                                null, button,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (success != null) {
                                            success.call();
                                        }
                                    }
                                }, null, true).show();
            } catch (Exception e) {
                Log.e(TAG, "setRightButton error:" + e.getMessage(), e);
                if (error != null) {
                    Map data = new HashMap();
                    data.put("msg", "" + e.getMessage());
                    error.call(data);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setTitle error:" + e.getMessage(), e);
        }
    }

    public void setTitle(JSApiObject params) {
        try {
            JSApiFunction success = params.getFunction("success");
            JSApiFunction error = params.getFunction("error");
            try {
                Map title = params.getMap("title");
                // title must be an object whose text is non-blank: {text: "Home"} sets the title,
                // while a missing title or {text: " "} ends in the catch and reaches error with
                // the exception message.
                if (title==null){
                    throw new IllegalArgumentException("title is null");
                }
                // A null text becomes an empty string, which then fails the blank check.
                String data = title.get("text") == null ? "" : String.valueOf(title.get("text"));
                if (StringUtils.isNotBlank(data)) {
                    WebViewModel webViewModel = getWebViewModel();
                    if (webViewModel == null) {
                        Log.w(TAG, "webViewModel is null,直接使用的webview，没有webViewModel，不需要处理标题和右上角按钮");
                        throw new Exception("webViewModel is null");
                    }
                    webViewModel.setTitle(data);
                    if (success != null) {
                        success.call();
                    }
                }else{
                    throw new IllegalArgumentException("title.text is blank");
                }
            } catch (Exception e) {
                Log.e(TAG, "setRightButton error:" + e.getMessage(), e);
                if (error != null) {
                    Map data = new HashMap();
                    data.put("msg", "" + e.getMessage());
                    error.call(data);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setTitle error:" + e.getMessage(), e);
        }
    }

    /**
     * Holds the handlers from the latest setRightButton call; it is run by the click observer
     * registered in onActivityCreate.
     */
    Runnable rightButtonOnClickObserver = null;//右上角按钮点击回调

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        //右上角按钮点击回调
        JSApiPluginKt.observeRightButtonClick(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (rightButtonOnClickObserver != null) rightButtonOnClickObserver.run();
                return null;
            }
        });
    }

    /**
     * Null when the web view is used on its own without a WebViewModel; setTitle and
     * setRightButton treat that as an error.
     */
    private WebViewModel getWebViewModel() {
        return JSApiPluginKt.getWebViewModel(getWebView());
    }

    public void setRightButton(JSApiObject params) {
        try {
            String text = params.getString("text");
            String icon = params.getString("icon");
            JSApiFunction success = params.getFunction("success");
            JSApiFunction error = params.getFunction("error");
            JSApiFunction onClick = params.getFunction("onClick");
            try {
                WebViewModel webViewModel = getWebViewModel();
                if (webViewModel == null) {
                    Log.w(TAG, "webViewModel is null,直接使用的webview，没有webViewModel，不需要处理标题和右上角按钮");
                    throw new Exception("webViewModel is null");
                }
                // Empty text or icon leaves the current value on the button untouched.
                if (!TextUtils.isEmpty(text))
                    webViewModel.setTopRightBtnText(text);
                if (!TextUtils.isEmpty(icon))
                    webViewModel.setTopRightBtnIcon(icon);
                // When neither success nor onClick is given, the handler from an earlier call
                // stays in place; otherwise a click calls success, then onClick, both with no
                // arguments.
                if (success != null || onClick != null)
                    rightButtonOnClickObserver = () -> {
                        if (success != null) {
                            success.call();
                        }
                        if (onClick != null) {
                            onClick.call();
                        }
                    };
            } catch (Exception e) {
                Log.e(TAG, "setRightButton error:" + e.getMessage(), e);
                if (error != null) {
                    Map data = new HashMap();
                    data.put("msg", "" + e.getMessage());
                    error.call(data);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setRightButton error:" + e.getMessage(), e);
        }
    }

    public void close(JSApiObject params) {
        //如果 webview在一个容器中，判断容器
        if (getWebView().getParent() != null) {
            Activity activity = WindowJSApiPluginKt.getActivity(getWebView().getContext());
            if (activity != null) {
                activity.finish();
            }
        }
        MicroAppService microAppService = ServiceManager.get(MicroAppService.class);
        if (microAppService != null) {
            microAppService.releaseWebView(getWebView());
        }
    }

    // dataType 为 2 时调起手机应用，否则通过路由跳转到 data
    public void open(JSApiObject params) {
        params.getString("id");
        String title = params.getString("title");
        // dataType defaults to 0; for 2, data is passed to AppUtils.launchApp as a package name,
        // and any other value forwards to data, after
        // ClosePositionUtil.appendClosePositionFragmentIfNeed with the web view, under the given
        // title.
        int dataType = params.getInteger("dataType", 0);
        String data = params.getString("data");
        if (dataType == 2) {
            AppUtils.launchApp(data);
        } else {
            ServiceManager.get(RouterService.class).forward(ClosePositionUtil.INSTANCE.appendClosePositionFragmentIfNeed(getWebView(), data), title);
        }
    }

    private JSApiFunction onResume;
    private JSApiFunction onStop;
    private JSApiFunction onPause;
    private JSApiFunction onStart;

    public void pageLifecycleListener(JSApiObject params) {
        // Only keys present in params are replaced, so a later call with just onPause keeps the
        // earlier onResume, onStop and onStart functions.
        if (params.containsKey("onResume")) {
            onResume = params.getFunction("onResume");
        }
        if (params.containsKey("onStop")) {
            onStop = params.getFunction("onStop");
        }
        if (params.containsKey("onPause")) {
            onPause = params.getFunction("onPause");
        }
        if (params.containsKey("onStart")) {
            onStart = params.getFunction("onStart");
        }
    }

    @Override
    public void onActivityPause() {
        // Each lifecycle override calls the stored page function with no arguments and does
        // nothing if none was registered.
        if (onPause != null)
            onPause.call();
    }

    @Override
    public void onActivityStart() {
        if (onStart != null)
            onStart.call();
    }

    @Override
    public void onActivityResume() {
        if (onResume != null)
            onResume.call();
    }

    @Override
    public void onActivityStop() {
        if (onStop != null)
            onStop.call();
    }
}
