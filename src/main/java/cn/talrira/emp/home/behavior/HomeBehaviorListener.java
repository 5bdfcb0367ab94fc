/*
 * Reacts to app-wide events for the home module. Push messages are parsed as JSON and routed by
 * their "module" field: "session" schedules a delayed re-login check, "organ" may resync contacts,
 * and "app" either shows a notification or updates a tab badge. Login sets a static flag. Entering
 * home always fetches all work badges, and returning to the foreground fetches them only after
 * that flag is set. Going to the background or terminating uploads badges on a background thread.
 * It also declares the location permissions it needs.
 */
package cn.talrira.emp.home.behavior;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.home.model.TabBadgeModel;
import cn.talrira.emp.home.viewmodel.HomeDao;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.common.CommonService;
import cn.talrira.emp.service.common.PushService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.zennotec.aphone.base.application.IApplicationBehaviorListener;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.zennotec.aphone.base.splash.ISplashBehaviorListener;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 推送相关监听
 */
@BehaviorListenerAnno()
public class HomeBehaviorListener implements PushBehaviorListener, ILoginBehaviorListener, ISplashBehaviorListener, IHomeBehaviorListener, IApplicationBehaviorListener {
    /**
     * Static and volatile so every instance and thread sees the same value. It is set to true in
     * onLogined, read in onAppForward, and never set back to false in this class.
     */
    private static volatile boolean isLogin;
    /**
     * 收到推送消息
     *
     * @param msg 消息
     */
    @Override
    public void onReceiveMqttMsg(String msg) {
        try {
            // A payload that is not a JSON object, or that fails to parse, throws here and ends in
            // the outer catch, which only logs it.
            JSONObject json = (JSONObject) JSON.parse(msg);
            String module = json.getString("module");
            // Objects.equals tolerates a missing "module" field, so such a message matches no
            // branch and is ignored.
            if (Objects.equals(module, "session")) {
                try {
                    // The Runnable runs 1500 ms later on the main thread, outside the outer try,
                    // so its body needs its own catch.
                    ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            JSONObject jsonObject = json.getJSONObject("message");
                            String oldToken = jsonObject.getString("oldToken");
                            String tip = jsonObject.containsKey("tip") ? jsonObject.getString("tip") : null;
                            // A re-login is triggered only when the message's old token equals the
                            // current user token; a message naming any other token does nothing.
                            // The tip is null when the message has none.
                            if (Objects.equals(oldToken, EmpInfoHelper.getInstance().getUsertoken())) {
                                ServiceManager.get(LoginService.class).reLogin(true, tip);
                            }
                            } catch (Exception e) {
                                Log.e("HomeBehaviorListener", "onReceiveMqttMsg: ", e);
                            }
                        }
                    }, 1500);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (Objects.equals(module, "organ")) {
                JSONArray corpIds = json.getJSONObject("message").getJSONArray("corpIds");
                String userId = ServiceManager.get(LoginService.class).loadUserInfo().userId;
                ContactsService contactsService = ServiceManager.get(ContactsService.class);
                User user = contactsService.getUserById(userId);
                // Stops at the first of the user's departments whose companyId is in corpIds, so
                // each message starts at most one contact sync. For example, companyIds [A, B] and
                // corpIds [B] start the sync on the second pass. A missing user throws and is
                // caught by the outer catch.
                for (int i = 0; i < user.deptItems.size(); i++) {
                    if (corpIds.contains(user.deptItems.getJSONObject(i).getString("companyId"))) {
                        contactsService.syncUserContacts(new IAction() {
                            @Override
                            public void onComplete() {

                            }
                        }, false);
                        return;
                    }
                }
            } else if (Objects.equals(module, "app")) {
                //处理通知消息
                if (json.containsKey("notification")) {
                    // Messages with a "notification" key are handled only as notifications and
                    // never reach the badge path below.
                    handleNotificationMsg(json);
                    return;
                }
                JSONObject jsonObject = json.getJSONObject("message");
                if (jsonObject == null || !jsonObject.containsKey("type") || !jsonObject.containsKey("data")) {
                    return;
                }
                if (!jsonObject.getString("type").equals("todo")) {
                    return;
                }
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                if (jsonObject1 != null) {
                    String entryCode = jsonObject1.getString("entryCode");
                    // getInteger returns an Integer, so a missing "num" throws on unboxing, the
                    // outer catch logs it, and no badge changes.
                    int num = jsonObject1.getInteger("num");
                    if (TextUtils.isEmpty(entryCode)) {
                        return;
                    }
                    updateBadge(entryCode, num);
                }
            }
        } catch (Exception e) {
            Log.e("HomeBehaviorListener", "onReceiveMqttMsg: ", e);
        }
    }

    /**
     * Builds an Intent for the notification. When an "action" is present, its url gets an
     * "&activity=" suffix taken from the message's "ext.routerType", falling back to
     * "router_js_linear". For example, url "p?a=1" with no ext becomes
     * "p?a=1&activity=router_js_linear". Without an action, the Intent is sent with no extras.
     */
    private void handleNotificationMsg(JSONObject message) {
        JSONObject notification = message.getJSONObject("notification");
        PushService pushService = ServiceManager.get(PushService.class);
        if (notification == null || pushService == null) {
            return;
        }
        String title = notification.getString("title");
        String content = notification.getString("content");
        JSONObject action = notification.getJSONObject("action");
        Intent intent = new Intent();
        if (action != null) {
            String url = action.getString("url");
            action.getInteger("type").intValue();
            JSONObject msgObject = message.getJSONObject("ext");
            String routerType = null;
            if(msgObject != null) {
                routerType = msgObject.getString("routerType");
            }
            intent.putExtra("url", url+"&activity=" + (TextUtils.isEmpty(routerType)?"router_js_linear":routerType));
            intent.putExtra("type", "notification");
        }
        pushService.showNotification(102, title, content, message.getString("id"), intent);
    }

    private void updateBadge(String entryCode, int num) {
        ServerConfig serverConfig = new ServerConfig();

        HomeService homeService = ServiceManager.get(HomeService.class);
        if (homeService != null) {
            homeService.setTabBadgeNumber(entryCode, num);
        }
        CommonService commonService = ServiceManager.get(CommonService.class);
        String app_badge = serverConfig.getString("function_list.app_badge", "");
        if (app_badge.contains(entryCode)) {
            commonService.setBadge(num);
        }
        if (app_badge.contains("all")) {
            commonService.setBadge(TabBadgeModel.getAllBadge());
        }
    }

    /**
     * 获取所请求的权限
     *
     * @return 所需要的权限的List集合
     */
    @Override
    public List<String> getNecessaryPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        return permissions;
    }
    @Override
    public int getPriority() {
        return 9;
    }

    /**
     * 登录成功后执行的操作
     *
     * @param context  context
     * @param userInfo 用户信息
     */
    @Override
    public void onLogined(Context context, UserInfo userInfo) {
        HomeBehaviorListener.isLogin = true;
    }

    @Override
    public Object onLoginedAsync(Context context, UserInfo userInfo, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public void onPreLogout(Context context, UserInfo userInfo) {
    }

    @Override
    public void onEnterHome(Activity activity) {
        // Unlike onAppForward, this fetches badges without checking the login flag.
        getWorkBadgeAll();
    }

    @Override
    public void onAppBackground(Activity activity) {
        updateBadge();
    }

    @Override
    public void onAppForward(Activity activity) {
        // Badges are refreshed on return to the foreground only once a login has been recorded in
        // this process.
        if (HomeBehaviorListener.isLogin) {
            getWorkBadgeAll();
        }
    }

    public void getWorkBadgeAll() {
        // Creates a new HomeDao on each call.
        HomeDao dao = new HomeDao();
        dao.getWorkBadgeAll();
    }

    /**
     * This no-argument overload is separate from the per-entry updateBadge. It runs the server
     * badge upload on the single-thread pool, so uploads are serialized and never block the
     * calling thread.
     */
    private static void updateBadge() {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                ServiceManager.get(HomeService.class).updateServerBadge();
            }
        });
    }

    @Override
    public void onApplicationTerminate(Application application) {
        updateBadge();
    }
}
