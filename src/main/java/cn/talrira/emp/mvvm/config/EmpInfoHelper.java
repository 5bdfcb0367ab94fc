/*
 * A process-wide singleton that gathers identity and device facts for requests. getEmpInfoHeader
 * builds a JSON string from the stored user token, pad or phone platform, device id, version
 * strings and current organisation id. Tokens, the device id, the policy flag and the app badge
 * live in the MMKV store inherited from BaseMMKVDao. Versions, user info and device name are plain
 * fields. init must run first, because isPad, getDeviceId, getModelName and the screen-size
 * getters use the stored context. AppConfigHelper.init calls it and later supplies the device
 * name.
 */
package cn.talrira.emp.mvvm.config;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.io.File;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class EmpInfoHelper extends BaseMMKVDao {

    public static volatile int getX;
    public static volatile int getY;

    /**
     * volatile so that double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile EmpInfoHelper instance;
    private String empVersion = "latest";
    /**
     * Read from the installed package when the singleton is constructed; setVersion can override
     * it.
     */
    private String version = AppUtils.getAppVersionName();
    /**
     * Stays null until setUserInfo is called. getEmpInfoHeader then uses an empty orgId default.
     */
    private UserInfo userInfo = null;
    private Context context;

    private String deviceName;

    private EmpInfoHelper() {
    }

    public static EmpInfoHelper getInstance() {
        if (instance == null) {
            synchronized (EmpInfoHelper.class) {
                if (instance == null) {
                    instance = new EmpInfoHelper();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.context = application.getApplicationContext();
    }

    public void initAfterPolicyCheck(Application application){
        // Registers the device identifier library only after the policy check. getDeviceId reads
        // hardware ids only when the stored policyHasChecked flag is true.
        DeviceIdentifier.register(application);
    }

    // -------------------------------------------------------------------------------------------

    public String getEmpInfoHeader() {
        JSONObject empInfoObject = new JSONObject();
        empInfoObject.put("usertoken", getUsertoken());
        // The screen-size class decides the platform: large and extra-large layouts report aPad,
        // all others aPhone.
        empInfoObject.put("platform", isPad() ? "aPad" : "aPhone");
        // getDeviceId may create and persist a new id on first use, so building the header can
        // write to MMKV and to external storage.
        empInfoObject.put("deviceId", getDeviceId());
        empInfoObject.put("emp_version", empVersion);
        empInfoObject.put("version", version);
        // A department chosen in the user's MMKV store wins. Otherwise the header uses the deptId
        // from userInfo, or an empty string when no user info was set.
        empInfoObject.put("orgId", MMKVUtil.getUserMMKV().getString("user_current_dept_id", userInfo == null ? "" :  userInfo.deptId));
        return empInfoObject.toJSONString();
    }

    public boolean isPad() {
        // Masks screenLayout down to its size bits and compares the result. SIZE_LARGE and
        // SIZE_XLARGE count as a pad; small and normal screens count as a phone.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static final String KEY_EMP_INFO_USER_TOKEN = "KEY_EMP_INFO_USER_TOKEN";

    public String getUsertoken() {
        // Kept in MMKV rather than in a field, so the token persists across restarts.
        return getString(KEY_EMP_INFO_USER_TOKEN);
    }

    public void setUsertoken(String usertoken) {
        saveString(KEY_EMP_INFO_USER_TOKEN, usertoken);
    }

    public String getEmpVersion() {
        return empVersion;
    }

    public void setEmpVersion(String empVersion) {
        this.empVersion = empVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private static final String KEY_EMP_INFO_IM_TOKEN = "KEY_EMP_INFO_IM_TOKEN";
    private String imToken;

    public String getImToken() {
        return getString(KEY_EMP_INFO_IM_TOKEN);
    }

    public void setImToken(String imToken) {
        saveString(KEY_EMP_INFO_IM_TOKEN, imToken);
    }

    public String getDeviceId() {
        Log.e("ddddd", "getDeviceId");
        // A copy of the id is kept in a dot-named file on external storage, so it can be recovered
        // when the MMKV entry is blank.
        File deviceFile = new File(PathUtils.getExternalStoragePath(), DEVICE_FILE_NAME);
        String deviceId = null;
        deviceId = getString(KEY_EMP_DEVICE_ID);
        // Lookup order is MMKV first, then the file, then a newly generated id. A stored id is
        // written back to the file on every call, which keeps the two in step.
        if (StringUtils.isNotBlank(deviceId)) {
            FileIOUtils.writeFileFromString(deviceFile, deviceId);
            return deviceId;
        } else if (deviceFile.exists()) {
            deviceId = FileIOUtils.readFile2String(deviceFile);
            // A blank or unreadable file falls through to generating a new id.
            if (StringUtils.isNotBlank(deviceId)) {
                saveString(KEY_EMP_DEVICE_ID, deviceId);
                return deviceId;
            }
        }
        // Without the policy flag, no hardware ids are read and a random UUID is used instead.
        boolean policyHasChecked = getBoolean("policyHasChecked");
        String deviceKey = null;
        if (policyHasChecked) {
            Log.e("ddddd", "getAndroidId");
            String androidId = DeviceIdentifier.getAndroidID(context);
            String widevineId = DeviceIdentifier.getWidevineID();
            // If either the Android id or the Widevine id is blank, the key is a random UUID.
            // Otherwise it joins both with the pseudo id.
            if (StringUtils.isAnyBlank(androidId, widevineId)) {
                deviceKey = UUID.randomUUID().toString();
            } else {
                String hardInfo = androidId + widevineId + DeviceIdentifier.getPseudoID();
                deviceKey = hardInfo;
            }
        } else {
            Log.e("ddddd", "getUUId");
            deviceKey = UUID.randomUUID().toString();
        }
        // Whatever the key, the saved id is its MD5 digest from DeviceID.calculateHash. It is
        // stored in MMKV and in the file before returning, so later calls take the first branch.
        deviceId = DeviceID.calculateHash(deviceKey, "MD5");
        saveString(KEY_EMP_DEVICE_ID, deviceId);
        FileIOUtils.writeFileFromString(deviceFile, deviceId);
        return deviceId;
    }

    public String getProductName() {
        // deviceName is filled asynchronously by AppConfigHelper and is null until then.
        return Build.MANUFACTURER + " " + deviceName;
    }

    public String getModelName() {
        try {
            // The Bluetooth name from system settings is preferred. If it is blank, or reading it
            // throws, the manufacturer plus deviceName is returned.
            String deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            if (StringUtils.isBlank(deviceName)) {
                return Build.MANUFACTURER + " " + this.deviceName;
            }
            return deviceName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Build.MANUFACTURER + " " + this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getDeviceHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String getPixels() {
        // Joins width and height in pixels; for example, 1080 by 2340 gives "1080x2340".
        return getDeviceWidth() + "x" + getDeviceHeight();
    }

    @Deprecated
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Deprecated
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    // -------------------------------------------------------------------------------------------

    private static final String KEY_EMP_DEVICE_ID = "KEY_EMP_DEVICE_ID";
    private static final String DEVICE_FILE_NAME = ".empdevice";

    private static final String KEY_EMP_APP_BADGE = "appBadge";

    public void saveAppBadge(int badge) {
        // Persisted in MMKV under appBadge, so getAppBadge returns the last saved count across
        // restarts.
        saveInteger(KEY_EMP_APP_BADGE, badge);
    }

    public int getAppBadge() {
        return getInteger(KEY_EMP_APP_BADGE);
    }

}
