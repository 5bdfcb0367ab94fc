/*
 * Serves OkHttp's CookieJar on top of java.net.CookieManager, so the store and the cookie policy
 * decide what is kept.
 */
package cn.talrira.emp.mvvm.retrofit;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.gotev.cookiestore.CookieStoreExtensionsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies of the app's HTTP client, kept in the given store and copied into the WebKit cookie
 * manager, so that web pages see the same session.
 */
public class WebkitCookieManagerProxy extends CookieManager implements CookieJar {

    public WebkitCookieManagerProxy(CookieStore store, CookiePolicy cookiePolicy) {
        super(store, cookiePolicy);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> values = new ArrayList<>();
        for (Cookie cookie : cookies) {
            values.add(cookie.toString());
        }
        try {
            // Cookies are turned back into Set-Cookie header values so CookieManager parses them
            // and stores whatever the policy accepts for this url.
            put(url.uri(), Collections.singletonMap("Set-Cookie", values));
        } catch (IOException e) {
            // If storing fails, the WebKit copy is left as it was.
            return;
        }
        // Each response copies the whole store into WebKit, not just the new cookies.
        CookieStoreExtensionsKt.syncToWebKitCookieManager(getCookieStore());
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (HttpCookie httpCookie : getCookieStore().get(url.uri())) {
            // Only name and value are passed on, so each cookie's domain and path default to the
            // request url.
            Cookie cookie = Cookie.parse(url, httpCookie.getName() + "=" + httpCookie.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
