/*
 * A process-wide singleton that wires up the app's libraries once at startup, then serves
 * configuration drawn from BuildConfigUtil flags, the Retrofit base URL and a few settable fields.
 * init runs a fixed sequence: logging, optional crash capture and MMKV storage come first. Then
 * the component framework starts, and its callback starts the fingerprint service. Version info,
 * text size, theme, Realm, Retrofit, device name, popups, watermark and logcat capture follow.
 * isDebug is read once in init to choose the Timber tree and the ANR watchdog, so setDebug must
 * come before init for those.
 */
package cn.talrira.emp.mvvm.config;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.NetworkUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.helper.ComponentHelper;

import com.blankj.utilcode.util.Utils;
import com.github.anrwatchdog.ANRWatchDog;
import com.jaredrummler.android.device.DeviceName;
import com.king.retrofit.retrofithelper.RetrofitHelper;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.wanjian.cockroach.Cockroach;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.realm.Realm;

import me.aurelion.x.ui.view.watermark.WaterMarkInfo;
import me.aurelion.x.ui.view.watermark.WaterMarkManager;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AppConfigHelper {
    /**
     * volatile so that double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AppConfigHelper instance;
    private boolean isInitialized;
    private Context context;
    /**
     * Default company code that getApiUrl substitutes into API paths until setECode replaces it.
     */
    private String eCode = "talrira";
    /**
     * Read once in init for the Timber tree and the ANR watchdog, but read on every use by the
     * Logger adapter and the crash toast.
     */
    private boolean isDebug = false;
    /**
     * A null or blank value falls back to the built-in agent string in getUserAgent.
     */
    private String userAgent;

    public static AppConfigHelper getInstance() {
        if (instance == null) {
            synchronized (AppConfigHelper.class) {
                if (instance == null) {
                    instance = new AppConfigHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The base URL and eCode are applied even on a repeated call, where init itself returns at
     * once.
     */
    public void init(Application application, String baseUrl, String eCode) {
        setBaseUrl(baseUrl);
        setECode(eCode);
        init(application);
    }

    /**
     * 初始化工作，根据情况调用
     * @param application app
     */
    public void init(Application application) {
        // Guards against a second run. The flag is set before any step, so a step that throws
        // still leaves init marked as done, and it is not retried.
        if (isInitialized) return;
        isInitialized = true;
        // Stored first because initWaterMark later converts dp sizes with this field.
        this.context = application.getApplicationContext();
        Utils.init(application);
        //日志显示
        initLogAdapter();
        //崩溃日志搜集
        if (BuildConfigUtil.getBoolean("useCockroach", true)) {
            // useCockroach defaults to true when the flag is absent. initCockroach checks it
            // again, together with useCustomCrashHandler.
            initCockroach(application);
        }
        //本地持久化存储
        MMKV.initialize(application);
        // 初始化组件框架
        ComponentHelper.getInstance().init(application, BuildConfigUtil.getBoolean("DEBUG", isDebug), () -> {
            // Runs from the component framework's callback. A failure is logged with its stack
            // trace instead of propagating into that framework.
            try {
                initFingerprintService(application);
            } catch (Exception e) {
                Log.e("AppConfigHelper", "initFingerprintService error:" + e.getMessage(), e);
            }

        });
        //ANR监听
        initANRWatchDog();
        //版本信息配置
        EmpInfoHelper.getInstance().init(application);
        // 初始化并设置字体大小
        AppTextSizeHelper.init(application);
        //换肤支持
        ThemeManager.init(application);
        //realm数据库支持
        Realm.init(application);
        //Retrofit支持
        RetrofitManager.getInstance().init(application);
        //获取设备名称
        initDeviceName(application);
        initXPopup(application);
        initWaterMark(application);
        initLogcatHelper(application);

    }

    /**
     * 合规处理后的初始化
     */
    public void initAfterPolicyCheck(Application application){
        // Only the registration of the device identifier library waits for the policy check.
        // getDeviceId separately reads a stored policyHasChecked flag to choose its source.
        EmpInfoHelper.getInstance().initAfterPolicyCheck(application);
    }

    public Context getContext() {
        return context;
    }

    public void setBaseUrl(String baseUrl) {
        // The base URL is kept in RetrofitHelper, not in this class, so getBaseUrl and getApiUrl
        // reflect whatever was last set there.
        RetrofitHelper.getInstance().setBaseUrl(baseUrl);
    }

    /**
     * eCode replaces the first "/interface/talrira/" in apiPath. For example, with eCode "abc",
     * a base ending in "/api/" and the path "/interface/talrira/list", the result ends in
     * "/api/interface/abc/list".
     */
    public String getApiUrl(String apiPath) {
        String interfaceTalriraPattern = "/interface/talrira/";
        // replaceFirst treats its arguments as a regex and a replacement string, so eCode must not
        // contain dollar signs or backslashes. A path without the pattern is left unchanged.
        apiPath = apiPath.replaceFirst(interfaceTalriraPattern, "/interface/" + getInstance().getECode() + "/");
        String baseUrl = RetrofitHelper.getInstance().getBaseUrl().toString();
        // Only one trailing slash is removed, which avoids a double slash when apiPath starts with
        // one.
        if (baseUrl.endsWith("/")) {
            baseUrl = StringUtils.removeEnd(baseUrl, "/");
        }
        return baseUrl + apiPath;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public String getECode() {
        return eCode;
    }

    public String getBaseUrl() {
        return RetrofitHelper.getInstance().getBaseUrl().toString();
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public String getUserAgent() {
        // Blank covers null, empty and whitespace-only values, so an unset or cleared agent falls
        // back to the default.
        return StringUtils.isBlank(this.userAgent) ? "EMP-v3.x" : this.userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * 是否离线登录模式（无网络时也能登录）
     */
    public boolean isOfflineLogin() {
        return BuildConfigUtil.getBoolean("offlineLogin", false);
    }

    /**
     * 是否处在离线状态（无网络）
     */
    public boolean isOfflineMode() {
        // True only when the offlineLogin flag is on and no network is available. With the flag
        // off, the result is false even without a network.
        if(isOfflineLogin() && !NetworkUtils.isNetworkAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * 是否是商店包
     */
    public boolean isAppStoreVersion() {
        return BuildConfigUtil.getBoolean("appStoreVersion", false);
    }

    /**
     * 是否不是商店包
     */
    public boolean isNotAppStoreVersion() {
        return !isAppStoreVersion();
    }

    /**
     * 百度地图AppKey
     */
    public String getUseBaiduAppKey() {
        return BuildConfigUtil.getString("useBaiduAppKey", "");
    }

    //-------------------------------------------- init --------------------------------------------

    private void initLogAdapter() {
        // isLoggable reads isDebug on every call, so calling setDebug after init still switches
        // Logger output on or off.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isDebug;
            }
        });
        if (isDebug) {
            // In the debug tree, any entry with a throwable goes straight to Log.e, whatever its
            // priority. Other entries go through Logger with their own priority.
            Timber.plant(new Timber.Tree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    if (t != null) {
                        Log.e(tag, message, t);
                    } else {
                        Logger.log(priority, tag, message, null);
                    }
                }
            });
        } else {
            // In release mode the planted tree has an empty log method, so Timber entries are
            // discarded.
            Timber.plant(new CrashReportingTree());
        }
    }

    private void initCockroach(Application application) {
        // Skipped when useCustomCrashHandler is set, leaving crash handling to that handler.
        if (BuildConfigUtil.getBoolean("useCockroach", true) && !BuildConfigUtil.getBoolean("useCustomCrashHandler", false)) {
            //安装Cockroach
            Cockroach.install((thread, throwable) -> new Handler(Looper.getMainLooper()).post(() -> {
                // Any failure while reporting is swallowed, so the report itself raises no new
                // exception.
                try {
                    throwable.printStackTrace();
                    Log.e("AndroidRuntime", "--->Exception Happen:" + thread + "<---", throwable);
                    if (isDebug) {
                        Toast.makeText(application, "Exception Happen\n" + thread + "\n" + throwable.toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable e) {
                }
            }));
        }
    }

    private void initANRWatchDog() {
        if (isDebug && BuildConfigUtil.getBoolean("useANRWatchDog", false)) {
            // Only in debug mode with useANRWatchDog set. It reports the main thread as blocked
            // after 3000 ms. setIgnoreDebugger(true) keeps it reporting while a debugger is
            // attached.
            new ANRWatchDog(3000).setIgnoreDebugger(true).start();
        }
    }

    private void initDeviceName(Application application) {
        DeviceName.init(application);
        // The lookup is asynchronous. Until it answers, EmpInfoHelper has no device name for
        // getProductName and getModelName.
        DeviceName.with(application).request((info, error) -> EmpInfoHelper.getInstance().setDeviceName(info.getName()));
    }

    private void initFingerprintService(Application application) {
        ServiceManager.get(FingerprintService.class).init(application);
    }

    private void initXPopup(Application application) {
        XPopup.setPrimaryColor(application.getResources().getColor(R.color.colorPrimary));
        XPopup.setShadowBgColor(Color.parseColor("#55333333"));
    }

    private void initWaterMark(Application application) {
        // The text size and the offsets are converted from dp to pixels with the stored context,
        // so the watermark scales with screen density. The angle, colour and alignment are fixed.
        WaterMarkInfo dashWaterMarkInfo = WaterMarkInfo.create()
                .setDegrees(-20)
                .setTextSize(ViewUtils.dpToPx(context, 14.0F))
                .setTextColor(Color.parseColor("#22666666"))
                .setTextBold(false)
                .setDx(ViewUtils.dpToPx(context, 60.0F))
                .setDy(ViewUtils.dpToPx(context, 120.0F))
                .setAlign(Paint.Align.CENTER)
                .generate();
        WaterMarkManager.setInfo(dashWaterMarkInfo);
    }

    private void initLogcatHelper(Application application) {
        LogcatHelper.getInstance().init(application);
    }

    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }

}
