// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.impl.fragment.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class Router {

    private static final Map<Class<?>, Object> API_CACHE = new HashMap<>();

    /** A navigation to a registered route, started from this context. */
    public static Navigator with(Context context) {
        return new Navigator(context);
    }

    /** A fragment registered under this name (see FragmentManager). */
    public static FragmentNavigator with(String fragmentName) {
        return new FragmentNavigator(fragmentName);
    }

    /** The generated implementation of a router api interface: its name plus "RouterApiGenerated". */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T withApi(Class<T> apiClass) {
        Object api = API_CACHE.get(apiClass);
        if (api == null) {
            try {
                api = Class.forName(apiClass.getName() + "RouterApiGenerated").getConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no generated router api for " + apiClass.getName(), e);
            }
            API_CACHE.put(apiClass, api);
        }
        return (T) api;
    }

    public static class FragmentNavigator {

        private final String fragmentName;
        private final Bundle bundle = new Bundle();

        FragmentNavigator(String fragmentName) {
            this.fragmentName = fragmentName;
        }

        /** A new fragment with the bundle as its arguments, or null when no module registers the name. */
        public Fragment navigate() {
            return FragmentManager.get(fragmentName, bundle);
        }
    }
}
