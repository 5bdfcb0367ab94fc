/*
 * Answers device-information queries. Most values come from EmpInfoHelper, the OS name is a
 * constant and the OS version is read from Build. The IMEI, IMSI and MEID getters return null.
 */
package cn.talrira.emp.mvvm.service;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.common.DeviceInfoService;

import com.github.gzuliyujiang.oaid.DeviceID;

public class DeviceInfoServiceImpl extends BaseService implements DeviceInfoService{
    @Override
    public boolean isPad(Context context) {
        // Masks out the screen-size bits of screenLayout. LARGE and XLARGE pass the >= check, so a
        // NORMAL-size phone returns false and a large tablet returns true.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void registerDeviceID(Application app) {
        DeviceID.register(app);
    }

    @Override
    public String getDeviceId() {
        return EmpInfoHelper.getInstance().getDeviceId();
    }

    @Override
    public String getImei() {
        return null;
    }

    @Override
    public String getImeiAndMeid() {
        return null;
    }

    @Override
    public String getImsi() {
        return null;
    }

    @Override
    public String getMeid() {
        return null;
    }

    @Override
    public String getProductName() {
        return EmpInfoHelper.getInstance().getProductName();
    }

    @Override
    public String getModelName() {
        return EmpInfoHelper.getInstance().getModelName();
    }

    @Override
    public String getOsName() {
        // This is a constant. Only the version below varies: Build.VERSION.RELEASE gives a
        // user-visible string such as "13".
        return "Android";
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getPixels() {
        return EmpInfoHelper.getInstance().getPixels();
    }
}
