/*
 * Links the push module to application lifecycle and login events. At creation it sets up file
 * logging for four tags and starts a background thread that deletes old log files. Going to the
 * background sets the shared enterBack flag. The next return to the foreground, when running in
 * the process named after the package, checks the MQTT connection and asks PushService to
 * reconnect if it is down, then clears the flag and every posted notification. Login fetches the
 * push config, stores it and then connects, and pre-logout deletes the stored config.
 * NotificationHelper reads enterBack to decide whether to raise the app badge.
 */
package com.zennotec.portal.lib.push.behavior;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.PushService;
import cn.talrira.emp.service.entity.UserInfo;

import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.application.IApplicationBehaviorListener;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;
import com.zennotec.portal.lib.push.MqttConnect;
import com.zennotec.portal.lib.push.PushMMKVUtil;
import com.zennotec.portal.lib.push.data.PushNetConfig;
import com.zennotec.portal.lib.push.net.PushRetrofitHelperWrap;
import com.zennotec.portal.logger.LoggerConfig;
import com.zennotec.portal.logger.LoggerSdk;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@BehaviorListenerAnno
public class PushBehavior implements IApplicationBehaviorListener, ILoginBehaviorListener {
    private static final String TAG = "PushBehavior";
    /**
     * Set by onAppBackground and cleared by onAppForward. It is volatile so a write made in a
     * lifecycle callback is visible to readers on other threads, such as NotificationHelper when
     * it posts.
     */
    public static volatile boolean enterBack = false;

    @Override
    public void onApplicationAttachBaseContext(Application application) {
        Log.i(TAG,"onApplicationAttachBaseContext");
    }

    @Override
    public void onApplicationCreate(Application application, String s) {
        initLog(application);
    }

    @Override
    public void onAppForward(Activity activity) {
        Context context = activity.getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName(activity);
        Logger.t("mqtt").d("onAppForward packageName  " + packageName+" currentProcessName " + processName);
        // Only the process whose name equals the package name reconnects. Callbacks from any
        // secondary process skip this, as does a lookup that found no name and returned an empty
        // string. Nothing is done either unless a background phase came first.
        if (enterBack && TextUtils.equals(packageName, processName)) {
            boolean connected = MqttConnect.getInstance(activity).isConnected();
            Logger.t("mqtt").d("onAppForward MqttConnect  " + connected);
            if (!connected) {
                ServiceManager.get(PushService.class).connectMqtt(false);
            }
        }
        // Cleared unconditionally, so a later foreground event with no background in between does
        // not retry the connection.
        enterBack = false;
        cancelAllNotification(activity);

    }

    /**
     * Scans the running app processes for the entry whose pid matches this process and returns its
     * name, or the empty string when no entry matches.
     */
    private String getCurrentProcessName(Activity activity) {
        String processName = "";
        ActivityManager manager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                processName = process.processName;
            }
        }
        return processName;
    }

    private void cancelAllNotification(Activity activity) {
        // Any exception is caught and printed, so clearing notifications does not interrupt the
        // foreground callback.
        try {
            NotificationManager notificationManager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApplicationLowMemory(Application application) {

    }

    @Override
    public void onApplicationTrimMemory(Application application, int i) {

    }

    @Override
    public void onApplicationTerminate(Application application) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {

    }

    @Override
    public void onAppBackground(Activity activity) {
        enterBack = true;
    }

    private void initLog(Context context) {
        LoggerConfig.Builder builder = new LoggerConfig.Builder();
        List<String> mqtt = new ArrayList<>();
        mqtt.add("mqtt");
        mqtt.add("schedule");
        mqtt.add("message");
        mqtt.add("snapchat");
        // Files receive only entries tagged with one of the four names above, while console output
        // is set to exclude mode.
        builder.fileTagMode(LoggerConfig.TagMode.INCLUDE).fileTags(mqtt).consoleTagMode(LoggerConfig.TagMode.EXCLUDE);
        LoggerSdk.init(context.getApplicationContext(), builder.build());
        // Pruning runs on its own thread so file I/O does not hold up application creation. A null
        // listing or a failed delete ends in the catch block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File path = new File(LoggerSdk.getLoggerDirectory());
                    if (path.exists()) {
                        File[] files = path.listFiles();
                        Calendar calendar = Calendar.getInstance();
                        Date date = new Date();
                        calendar.setTime(date);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                        String ceTime = dateFormat.format(calendar.getTime());
                        calendar.add(Calendar.DATE, -2);
                        String beforeTime = dateFormat.format(calendar.getTime());
                        // 只保留今天和两天前的日志文件
                        for (File file:files) {
                            if (file.isFile()) {
                                // Names are matched by substring against two yyyyMMdd strings,
                                // today and two days back. Entries that are not plain files are
                                // left untouched.
                                if (!file.getName().contains(ceTime) && !file.getName().contains(beforeTime))
                                    file.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onLogined(Context context, UserInfo userInfo) {
        Log.i(TAG,"onLogined");
        try {
            Log.i(TAG,"onLogined: getPushNetConfig is null");
            // The request is asynchronous. On success the config is stored before
            // connectMqtt(true) is called, so anything reading the stored config while connecting
            // sees the new values. On error the failure is only logged, with no retry.
            new PushRetrofitHelperWrap().getPushConfig().onComplete(new IHttpCallback<PushNetConfig>() {
                @Override
                public void onSuccess(PushNetConfig data, long sid) {
                    Log.i(TAG,"getPushConfig success");
                    PushMMKVUtil.savePushNetConfig(data);
                    ServiceManager.get(PushService.class).connectMqtt(true);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e(TAG,"getPushConfig error:code="+code +",msg="+msg);
                }
            });

        } catch (Exception e) {
            Log.e(TAG,"onLogined error"+e.getMessage(),e);
        }
    }

    @Override
    public void onPreLogout(Context context, UserInfo userInfo) {
        Log.i(TAG,"onPreLogout");
        // Clears the config stored by onLogined so none is left after the user signs out.
        PushMMKVUtil.deletePushNetConfig();
    }

    @Override
    public int getPriority() {
        return 13;
    }
}
