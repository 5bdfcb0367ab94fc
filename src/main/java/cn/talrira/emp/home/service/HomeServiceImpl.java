/*
 * Implements the home component's service calls: starting the home screen through the router,
 * forwarding tab badge and fragment-removal requests as LiveEventBus posts, guiding the user to
 * turn on app notifications, and reporting tab badge counts to the server. The notification flow
 * starts at checkAppNotificationEnable, which on Android 13+ may first ask for the runtime
 * permission and otherwise falls through to a bottom popup. The popup's buttons lead to the
 * settings helpers or to a stored opt-out flag, and each path ends in the consumer's onSuccess or
 * onError. The badge upload needs a login and a build flag, then combines the oldest IM
 * conversation time with the cached tab counts.
 */
package cn.talrira.emp.home.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.talrira.emp.home.databinding.ViewMenuNotifyConfigBinding;
import cn.talrira.emp.home.model.TabBadgeModel;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.EmpBottomPopupWindow;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.zennotec.aphone.base.permission.PermissionUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.List;
import java.util.UUID;

public class HomeServiceImpl extends BaseService implements HomeService {
    /**
     * Passed to both PermissionUtil.isGranted and PermissionUtil.request; POST_NOTIFICATIONS is a
     * runtime permission only from Android 13 (TIRAMISU), so this array is only used on that
     * branch.
     */
    String[] POST_NOTIFICATIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS};

    @Override
    public void startHomeActivity(String key) {
        routerApi.startHomeActivity(getActivity(),key);
    }
    @Override
    public void startHomeActivityWithModule(String module) {
        // Passes no key, only the module name, to the three-argument router call.
        routerApi.startHomeActivity(getActivity(),null,module);
    }

    @Override
    public void setTabBadgeNumber(String entryCode, Integer badgeNumber) {
        // Does not touch the badge view itself; it posts the entry code and count as a Pair on
        // KEY_SET_TAB_BADGE_NUMBER, so the change only shows once an observer of that key handles
        // it.
        LiveEventBus.get("KEY_SET_TAB_BADGE_NUMBER", Pair.class).post(new Pair<>(entryCode,badgeNumber));
    }

    @Override
    public void removeFragment(Fragment fragment) {
        // The fragment is only posted on KEY_REMOVE_FRAGMENT; an observer of that key does the
        // removal.
        LiveEventBus.get("KEY_REMOVE_FRAGMENT", Fragment.class).post(fragment);
    }

    /**
     * 检查app能否通知
     */
    public boolean isNotificationGranted(Context context){
        // On Android 13+ the runtime POST_NOTIFICATIONS grant decides; below that there is no such
        // permission, so the app-level notification switch from NotificationManagerCompat is used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return PermissionUtil.isGranted(context,POST_NOTIFICATIONS);
        }
        NotificationManagerCompat from = NotificationManagerCompat.from(context);
        return from.areNotificationsEnabled();
    }

    /**
     * 检测app通知是否开启
     */
    @Override
    public void checkAppNotificationEnable(Context context, IConsumerWithError consumer){
        // Below Android 13 nothing can be requested at runtime, so the flow goes straight to the
        // popup, which re-checks first and may report success at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(!isNotificationGranted(context)){
                // The runtime request is only used when the app targets Android 13+; with a lower
                // target the popup pointing to system settings is shown instead.
                int targetSdk = context.getApplicationInfo().targetSdkVersion;
                if(targetSdk >= Build.VERSION_CODES.TIRAMISU){
                    // A grant reports success directly; a denial, including a permanent one, falls
                    // back to the settings popup rather than failing.
                    PermissionUtil.request(context, new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if(consumer != null){
                                consumer.onSuccess(null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean neverAskAgain) {
                            showCheckAppNotificationDialog(context,consumer);
                        }
                    }, POST_NOTIFICATIONS);
                }else{
                    showCheckAppNotificationDialog(context,consumer);
                }
            }else if(consumer != null){
                // Already granted: success without any UI.
                consumer.onSuccess(null);
            }
        }else{
            showCheckAppNotificationDialog(context,consumer);
        }
    }

    /**
     * Checks again before showing anything, so callers arriving here with notifications already on
     * get onSuccess and no popup. Otherwise it honours the stored opt-out, then shows a bottom
     * popup with three choices, each of which settles a non-null consumer.
     */
    private void showCheckAppNotificationDialog(Context context,IConsumerWithError consumer){
        if(isNotificationGranted(context)){
            if(consumer != null){
                consumer.onSuccess(null);
            }
        }else {
            // Set only by confirming the no-notify-again dialog below; once true, the popup is not
            // shown and the consumer is told success even though notifications stay off.
            boolean no_notify_close_and_not_alert_again = MMKVUtil.getDefault().getBoolean("app_notify_close_and_not_alert_again", false);
            if(no_notify_close_and_not_alert_again){
                if(consumer != null){
                    consumer.onSuccess(null);
                }
            }else{
                ViewMenuNotifyConfigBinding popupViewBinding = ViewMenuNotifyConfigBinding.inflate(LayoutInflater.from(context), null, false);
                // Touching outside cannot dismiss the popup, so an outside tap cannot close it
                // without one of the three buttons settling the consumer.
                BasePopupView popupView = new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(new EmpBottomPopupWindow(context,popupViewBinding)).show();
                popupViewBinding.llItemSettingNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNotificationSettingsForApp(context);
                        popupView.dismiss();
                        // After leaving for system settings the result is not known yet; one event
                        // on the check_app_notification_enable key triggers a single re-check that
                        // reports onSuccess or onError(null).
                        LiveEvent.useAny("check_app_notification_enable").observeSingle(false, new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                if(isNotificationGranted(context)){
                                    if(consumer != null){
                                        consumer.onSuccess(null);
                                    }
                                }else{
                                    if(consumer != null){
                                        consumer.onError(null);
                                    }
                                }
                            }
                        });
                    }
                });
                popupViewBinding.llItemNoNotifyAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupView.dismiss();
                        // Asks before storing the opt-out: confirming saves the flag and reports
                        // an error, while cancelling restarts from checkAppNotificationEnable,
                        // which can show the permission request or this popup again.
                        ViewUtils.showConfirmDialog(context, "关闭提醒,您只能在手机设置中手动开启",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        MMKVUtil.getDefault().saveBoolean("app_notify_close_and_not_alert_again",true);
                                        if(consumer != null){
                                            consumer.onError(new Throwable());
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        checkAppNotificationEnable(context,consumer);
                                    }
                                });
                    }
                });
                popupViewBinding.llItemNextTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skips only this time: nothing is stored, so the next check shows the
                        // popup again.
                        popupView.dismiss();
                        if(consumer != null){
                            consumer.onError(new Throwable());
                        }
                    }
                });
            }
        }
    }

    /**
     * 跳转到通知设置界面
     */
    private void jumpNotificationSetting(Context context){
        // Android 13+ opens the per-app notification page with both the app_package/app_uid extras
        // and EXTRA_APP_PACKAGE; Android 8 to 12 opens the app details page and drops to the
        // general settings screen if that throws; older versions use the notification-settings
        // action with only the app_package/app_uid extras and no NEW_TASK flag.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", applicationInfo.packageName);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationInfo.packageName);
            intent.putExtra("app_uid", applicationInfo.uid);
            context.startActivity(intent);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // 兼容8.0
            try{
                toApplicationInfo(context);
            }catch(Exception e) {
                e.printStackTrace();
                // toSystemConfig catches its own exceptions, so this fallback only logs if it
                // fails too.
                toSystemConfig(context);
            }
        }else{
            // An exception from this start propagates to openNotificationSettingsForApp, which
            // then opens the app details page.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        }
    }

    /**
     * 打开app通知设置页面
     */
    private void openNotificationSettingsForApp(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        try{
            // Any exception from the version-specific jump lands in the catch below, and the app
            // details page for this package is opened instead.
            jumpNotificationSetting(context);
        }catch (Exception e){
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", applicationInfo.packageName, null));
            context.startActivity(intent);
        }
    }

    /**
     * 直接跳转到当前app的设置
     */
    private void  toApplicationInfo(Context context){
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens this app's details page through the package: URI that this settings action
        // expects.
        localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(),null));
        context.startActivity(localIntent);
    }
    /**
     * 跳转到系统的设置
     */
    private void toSystemConfig(Context context) {
        try{
            // Last resort: the top-level system settings screen; a failure is only logged.
            Intent localIntent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(localIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 更新服务器角标
     */
    @Override
    public void updateServerBadge() {
        LoginService loginService = ServiceManager.get(LoginService.class);
        // Runs only for a logged-in user and when the updateServerBadgeEnable build flag is true
        // (default false); otherwise it does nothing.
        if(loginService.isLogin() && BuildConfigUtil.getBoolean("updateServerBadgeEnable", false)){
            ImService imService = ServiceManager.get(ImService.class);
            // The request is built inside the callback because it needs the oldest conversation
            // time, which arrives asynchronously.
            imService.getOldestConversationTime(new IConsumer<Long>() {
                @Override
                public void onComplete(Long timestamp) {
                    Log.d("updateServerBadge","getOldestConversationTime: " + timestamp);
                    // Counts are read at callback time, so they include badge changes made while
                    // the IM lookup was running.
                    Integer workTabBadge = TabBadgeModel.getTabBadge("work");
                    Integer imTabBadge = TabBadgeModel.getTabBadge("im");
                    JSONObject imInfo = new JSONObject()
                            .fluentPut("num",imTabBadge)
                            .fluentPut("timestamp",timestamp);
                    JSONObject workInfo = new JSONObject()
                            .fluentPut("num",workTabBadge);
                    // Each upload carries a new random clientId.
                    UUID clientId = UUID.randomUUID();
                    JSONObject updateRequest = new JSONObject()
                            .fluentPut("clientId", clientId)
                            .fluentPut("im",imInfo)
                            .fluentPut("work",workInfo);
                    // Body shape: {"clientId":..., "im":{"num":imCount,"timestamp":oldestTime},
                    // "work":{"num":workCount}}. The result is only logged and a failure is not
                    // retried.
                    HttpCallback.of(httpApi.updateBadge(updateRequest)).onComplete(new IHttpCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject response, long dbId) {
                            Log.d("updateServerBadge","onSuccess: " + response.toJSONString());
                        }

                        @Override
                        public void onError(int code, String msg) {
                            Log.d("updateServerBadge","onError: code:" + code + ", msg:" + msg);
                        }
                    });
                }
            });

        }
    }


}
