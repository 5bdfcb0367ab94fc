/*
 * The "hardware" plugin answers page scripts about fingerprint support. Each method reads
 * jsCallback from the options and calls it with a boolean. Hardware and enrollment checks use the
 * FingerprintService obtained when the plugin is built, while the app-level setting comes from
 * MoreService, which is looked up on each call.
 */
package com.zennotec.emp.happ.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.component.MoreService;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 硬件能力JS API
 *
 */
@JSApiPluginAnno(value = "hardware", registerToRoot = true)
public class HardwareJSApiPlugin extends JSApiPlugin {

    /**
     * 指纹识别服务
     */
    private FingerprintService service = ServiceManager.get(FingerprintService.class);

    /**
     * 设备是否支持指纹解锁
     *
     * @param options jsCallback 浏览器回调接口
     */
    public void isDeviceSupportFinger(JSApiObject options) {
        options.getFunction("jsCallback").call(service.isHardwareEnable());
    }

    /**
     * 设备是否录入指纹信息
     *
     * @param options jsCallback 浏览器回调接口
     */
    public void isDeviceHasFinger(JSApiObject options) {
        options.getFunction("jsCallback").call(service.isRegisteredFingerprint());
    }

    /**
     * 是否开启指纹解锁
     *
     * @param options jsCallback 浏览器回调接口
     */
    public void isAppOpenFinger(JSApiObject options) {
        JSApiFunction jsCallback = options.getFunction("jsCallback");
        MoreService api = ServiceManager.get(MoreService.class);
        // Reports false when no MoreService is registered.
        jsCallback.call(api != null && api.isFingerprintEnabled());
    }

    /**
     * 进行指纹识别
     *
     * @param options jsCallback 浏览器回调接口
     */
    public void verifyFinger(JSApiObject options) {
        JSApiFunction jsCallback = options.getFunction("jsCallback");
        // A non-matching attempt produces no reply. The page only hears true on success, or false
        // on failure or when identification cannot start because the device is locked.
        service.startIdentify(5, new FingerprintService.IdentifyListener() {
            @Override
            public void onSucceed() {
                jsCallback.call(true);
            }

            @Override
            public void onNotMatch(int availableTimes) {
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                jsCallback.call(false);
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                jsCallback.call(false);
            }
        });
    }


}
