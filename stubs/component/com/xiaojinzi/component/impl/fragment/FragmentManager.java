// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Function1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Fragment factories by name. */
public class FragmentManager {

    private static final Map<String, Function1<Bundle, ? extends Fragment>> FACTORIES = new ConcurrentHashMap<>();

    public static void register(String name, Function1<Bundle, ? extends Fragment> factory) {
        FACTORIES.put(name, factory);
    }

    public static void unregister(String name) {
        FACTORIES.remove(name);
    }

    /** A new fragment built from the bundle, or null when the name is not registered. */
    public static Fragment get(String name, Bundle bundle) {
        Function1<Bundle, ? extends Fragment> factory = FACTORIES.get(name);
        return factory == null ? null : factory.apply(bundle);
    }
}
