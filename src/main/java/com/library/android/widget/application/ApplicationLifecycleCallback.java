/*
 * A process-wide singleton registered once with the Application. It keeps the activities that are
 * created and not yet destroyed, in creation order, each paired with its route id. It also counts
 * started activities to find foreground and background switches: the first start (0 to 1) calls
 * onBecameForeground on each listener, and the last stop (1 to 0) calls onBecameBackground. The
 * activity list is guarded by synchronized methods, and the listener list is copy-on-write.
 */
package com.library.android.widget.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.library.android.widget.utils.BasicConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用生命周期监听：记录打开中的 Activity 及其路由 id(Intent 中的 routeId，没有时为空串)，
 * 并在应用切换前后台时通知监听者
 */
public class ApplicationLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private static ApplicationLifecycleCallback instance;

    /**
     * Copy-on-write lets a listener add or remove listeners during a notification loop without
     * breaking the iteration.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private final List<Pair<Activity, String>> activityPairs = new ArrayList<>();

    /**
     * Started-but-not-stopped activities. Counting avoids a false background event when moving
     * between activities, because the new one starts before the old one stops.
     */
    private int startedCount = 0;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * 注册到应用，只注册一次
     */
    public static ApplicationLifecycleCallback init(Application application) {
        // Later calls return the existing instance and ignore their argument.
        if (instance == null) {
            instance = new ApplicationLifecycleCallback();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * 需先调用 init
     */
    public static ApplicationLifecycleCallback get() {
        if (instance == null) {
            throw new IllegalStateException("ApplicationLifecycleCallback is not initialised, call init first");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * 打开中的 Activity，按打开顺序，返回副本
     */
    public synchronized List<Pair<Activity, String>> getActivityPairs() {
        // Returns a copy so callers can iterate while activities are being created or destroyed.
        return new ArrayList<>(activityPairs);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String routeId = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(BasicConstants.ROUTE_ID);
        // A missing Intent or route id is stored as an empty string, so the second element of a
        // pair is never null.
        activityPairs.add(new Pair<>(activity, routeId == null ? "" : routeId));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value, so only the change from 0 to 1 notifies.
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check keeps the count from going below zero when a stop arrives without a
        // matching start, such as for an activity started before init.
        if (startedCount > 0 && --startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Walks backwards so removing an entry does not shift the ones still to be visited; every
        // pair for this activity is removed.
        for (int i = activityPairs.size() - 1; i >= 0; i--) {
            if (activityPairs.get(i).first == activity) {
                activityPairs.remove(i);
            }
        }
    }
}
