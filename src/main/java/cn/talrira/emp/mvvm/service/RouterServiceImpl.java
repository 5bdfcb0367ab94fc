/*
 * Turns a URL string into a screen: forward parses it and picks a route by scheme. Web and file
 * URLs go to the micro-app service through forwardHttpRouter, sometimes after fetching an OAuth
 * code. Schemes ending in portal go to forwardPortalRouter, which either opens a web container
 * after saveEmpInfoCookie seeds the Emp-Info cookie, or hands host plus path to
 * startNativeActivity as a native route key. Any other scheme goes to the system as a view intent.
 * Target modules are looked up through ServiceManager on each call, and getUriSettings turns the
 * URI query into the settings map passed to web containers.
 */
package cn.talrira.emp.mvvm.service;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.retrofit.WebkitCookieManagerProxy;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.HappService;
import cn.talrira.emp.service.common.QRCodeService;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.component.MeetingVendorService;
import cn.talrira.emp.service.component.MoreService;
import cn.talrira.emp.service.component.WorkService;
import cn.talrira.emp.service.microapp.MicroAppService;

import com.alibaba.fastjson.JSONObject;
import com.king.retrofit.retrofithelper.RetrofitHelper;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.ServerConfig;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.apache.commons.lang3.StringUtils;

public class RouterServiceImpl extends BaseService implements RouterService {

    @Override
    public void forward(String url) {
        // Passes a null title through to whichever route is chosen.
        forward(url, null);
    }

    @Override
    public void forward(String url, String title) {
        // Blank or null input is dropped before any parsing.
        if (StringUtils.isBlank(url)) {
            return;
        }
        //解析URI
        Uri uri = null;
        try {
            uri = Uri.parse(url.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A string with no scheme, such as "work/manage", cannot be routed and is only logged.
        if (uri == null || uri.getScheme() == null) {
            Logger.e("The url is error:" + url);
            return;
        }
        //跳转轻应用
        if (StringUtils.equalsAny(uri.getScheme(), "http", "https", "file")) {
            forwardHttpRouter(uri, title);
        } else if (uri.getScheme().endsWith("portal")) {
            forwardPortalRouter(uri);
        } else {//Github://abc
            // Other schemes open whatever app handles them; startActivity throws
            // ActivityNotFoundException when no app does.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(uri);
            getActivity().startActivity(intent);
        }
    }

    private void forwardHttpRouter(Uri uri, String title) {
        // Without the micro-app module the request is only logged.
        MicroAppService microAppService = ServiceManager.get(MicroAppService.class);
        if (microAppService != null) {
            // The server config value ydmh_version decides whether an OAuth code is fetched first;
            // a missing key reads as 0, which takes the plain route.
            if ((new ServerConfig()).getInt("ydmh_version", 0) >= 7) {
                // Forwarding waits for this asynchronous call, and both outcomes still forward, so
                // a failed code request only leaves the code out of the address.
                HttpCallback.of(httpApi.getOauthCode()).onComplete(new IHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data, long reqId) {
                        // A null body or a missing oauthCode key yields an empty code rather than
                        // null.
                        String oauthCode = (data != null && data.containsKey("oauthCode")) ? data.getString("oauthCode") : "";
                        // The settings come from the query parameters of the original web URI.
                        microAppService.forward(HttpUtils.toEmpOaUrl(uri.toString(), oauthCode), title, getUriSettings(uri));
                    }

                    @Override
                    public void onError(int code, String error) {
                        Logger.e("getOauthCode error:" + code + " " + error);
                        microAppService.forward(HttpUtils.toEmpOaUrl(uri.toString()), title, getUriSettings(uri));
                    }
                });
            } else {
                microAppService.forward(HttpUtils.toEmpOaUrl(uri.toString()), title, getUriSettings(uri));
            }
        } else {
            Logger.e("The emp-micro module is not exists");
        }
    }

    private void forwardPortalRouter(Uri uri) {
        // A container host opens web content: path /emp opens a home page in the micro-app, /happ
        // starts a separate activity, and any other container path does nothing.
        if ("container".equals(uri.getHost())) {//跳转H5
            if ("/emp".equals(uri.getPath())) {
                MicroAppService microAppService = ServiceManager.get(MicroAppService.class);
                if (microAppService != null) {
                    // Both values arrive percent-decoded from getQueryParameter, and each is null
                    // when absent.
                    String homeUrl = uri.getQueryParameter("homeUrl");
                    String title = uri.getQueryParameter("title");
                    //把Cookie添加到H5缓存中
                    saveEmpInfoCookie(homeUrl);
                    // The settings include homeUrl and title themselves, since the whole query of
                    // the portal URI is copied.
                    microAppService.forward(HttpUtils.toEmpOaUrl(homeUrl), title, getUriSettings(uri));
                }
            } else if ("/happ".equals(uri.getPath())) {
                HappService happService = ServiceManager.get(HappService.class);
                if (happService != null) {
                    String url = uri.getQueryParameter("url");
                    String title = uri.getQueryParameter("title");
                    String activity = uri.getQueryParameter("activity");
                    // getQueryParameter has already decoded url once, so this second decode
                    // unwraps a url that was encoded twice inside the portal URI. The cookie is
                    // then set for the converted address, which is the one the activity loads.
                    String urlTmp = HttpUtils.toEmpOaUrl(Uri.decode(url));
                    saveEmpInfoCookie(urlTmp);
                    happService.startHappActivity(activity, urlTmp, title);
                }
            }
        } else {//跳转原生界面
            // Any other host, a missing one included, is read as a native route key.
            startNativeActivity(uri);
        }
    }

    private static void saveEmpInfoCookie(String url) {
        // A null url, or one HttpUrl cannot parse, ends here without setting a cookie.
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        // Only the app's server gets the Emp-Info cookie, as only its host gets the Emp-Info header.
        if (httpUrl == null || !httpUrl.host().equals(RetrofitHelper.getInstance().getBaseUrl().host())) {
            return;
        }
        // The cast needs the process-wide default CookieManager to be a WebkitCookieManagerProxy;
        // any other default throws ClassCastException.
        WebkitCookieManagerProxy cookieManagerProxy = (WebkitCookieManagerProxy) CookieManager.getDefault();
        List<Cookie> cookies = new ArrayList<>();
        // The cookie takes its domain and path from httpUrl, so it is sent back only to that host.
        Cookie cookie = Cookie.parse(httpUrl, "Emp-Info=" + EmpInfoHelper.getInstance().getEmpInfoHeader());
        cookies.add(cookie);
        cookieManagerProxy.saveFromResponse(httpUrl, cookies);
    }

    private void startNativeActivity(Uri uri) {
        String path = uri.getHost() + uri.getPath();
        if ("login".equals(path)) {
            String loginType = uri.getQueryParameter("logintype");
            // parseBoolean is true only for "true" in any letter case, so a missing or different
            // value gives false.
            boolean autoLogin = Boolean.parseBoolean(uri.getQueryParameter("autologin"));
            String userName = uri.getQueryParameter("username");
            String password = uri.getQueryParameter("password");
            String thirdToken = uri.getQueryParameter("thirdToken");
            ServiceManager.get(LoginService.class).loginWithParameters(loginType, autoLogin, userName, password, thirdToken);
        } else if ("work".equals(path)) {
            ServiceManager.get(HomeService.class).startHomeActivityWithModule("work");
        } else if ("work/manage".equals(path)) {
            String groupId = uri.getQueryParameter("appsGroupId");
            String customStyle = uri.getQueryParameter("customStyle");
            ServiceManager.get(WorkService.class).startWorkManageAty(groupId, customStyle);
        } else if ("conversation".equals(path)) {
            ServiceManager.get(HomeService.class).startHomeActivityWithModule("im");
        } else if ("conversation/chat".equals(path)) {
            String cType = uri.getQueryParameter("cType");
            String targetId = uri.getQueryParameter("targetId");
            // The chat target is passed as JSON text with keys cid and type, for example cid 42
            // and type 1.
            ServiceManager.get(ImService.class).toChat(new JSONObject().fluentPut("cid", targetId).fluentPut("type", cType).toJSONString());
        } else if ("conversation/chat/detail".equals(path)) {
            String cType = uri.getQueryParameter("cType");
            String targetId = uri.getQueryParameter("targetId");
            // Only a cType of "1" sets the flag, and the cast needs the current activity to be an
            // AppCompatActivity.
            ServiceManager.get(GroupService.class).toGroupDetailAty((AppCompatActivity) getActivity(), targetId, "1".equals(cType));
        } else if ("conversation/groups".equals(path)) {
            ServiceManager.get(GroupService.class);
        } else if ("conversation/publicservices".equals(path)) {
            ServiceManager.get(ImService.class);
        } else if ("addressbook".equals(path)) {
            ServiceManager.get(HomeService.class).startHomeActivityWithModule("contacts");
        } else if ("addressbook/tags".equals(path)) {
            ServiceManager.get(ContactsService.class).startCustomGroupActivity();
        } else if ("addressbook/collections".equals(path)) {
            ServiceManager.get(ContactsService.class).startStarContactsActivity();
        } else if ("addressbook/frequents".equals(path)) {
            ServiceManager.get(ContactsService.class);
        } else if ("addressbook/detail".equals(path)) {
            String userId = uri.getQueryParameter("userId");
            ServiceManager.get(ContactsService.class).startPersonalDetailsActivity(userId);
        } else if ("setting".equals(path)) {
            ServiceManager.get(MoreService.class).startSettingsActivity();
        } else if ("setting/userinfo".equals(path)) {
            ServiceManager.get(MoreService.class).startPersonalSettingsActivity();
        } else if ("moments".equals(path)) {

        } else if ("cloud/files".equals(path)) {

        } else if ("files".equals(path)) {

        } else if ("feedback".equals(path)) {
            ServiceManager.get(MoreService.class).startFeedBackActivity();
        } else if ("collections".equals(path)) {
            ServiceManager.get(MoreService.class).startFavoriteActivity();
        } else if ("security".equals(path)) {
            ServiceManager.get(MoreService.class).startAccountSecurityActivity();
        } else if ("setting/signature".equals(path)) {
            ServiceManager.get(MoreService.class).startSignatureActivity();
        } else if ("versionlogs".equals(path)) {
            ServiceManager.get(MoreService.class).startVersionsActivity();
        } else if ("textsize".equals(path)) {
            ServiceManager.get(MoreService.class).startFontSizeActivity();
        } else if ("skin".equals(path)) {
            ServiceManager.get(MoreService.class).startThemeActivity();
        } else if ("scan".equals(path)) {
            ServiceManager.get(QRCodeService.class).scanQRCode();
        } else if ("meeting/mt".equals(path)) {
            MeetingVendorService meetingVendorService = ServiceManager.get(MeetingVendorService.class);
            // A missing meeting module skips the link.
            if (meetingVendorService != null) {
                String id = uri.getQueryParameter("meetingId");
                String name = uri.getQueryParameter("meetingName");
                String audio = uri.getQueryParameter("audio");
                String video = uri.getQueryParameter("video");
                String hostName = uri.getQueryParameter("creatorName");
                // A missing creatorName becomes an empty string, so enterMeeting never gets null
                // for it.
                hostName = TextUtils.isEmpty(hostName) ? "" : hostName;
                // video and audio are true only for the exact value "1"; the call passes video
                // before audio.
                meetingVendorService.enterMeeting(getActivity(), id, name, "1".equals(video), "1".equals(audio), hostName);
            }
        }
    }

    /**
     * Maps each query name to its first value only, so a=1&a=2 yields a -> 1. A URI with no query
     * gives an empty map.
     */
    private Map getUriSettings(Uri uri) {
        Map settings = new HashMap();
        Set<String> nameSet = uri.getQueryParameterNames();
        for (String name : nameSet) {
            settings.put(name, uri.getQueryParameter(name));
        }
        return settings;
    }
}
