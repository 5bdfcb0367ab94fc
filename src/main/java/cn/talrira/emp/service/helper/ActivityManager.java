/*
 * A single registry for the whole process, created on first use. The list methods lock on the
 * instance, while the current-activity reference is replaced without that lock. Removal also
 * prunes entries whose activity has been collected, and finishAllActivity empties the list after
 * finishing the live activities.
 */
package cn.talrira.emp.service.helper;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first (ComponentHelper feeds it from the lifecycle callbacks),
 * and the one last resumed. Held weakly, so a finished activity is not kept alive.
 */
public class ActivityManager {

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ActivityManager instance;

    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();
    /**
     * Starts as an empty reference, so getCurrentActivity returns null rather than throwing before
     * any activity is set.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are not checked: adding the same activity twice leaves two entries, and one
        // removeActivity call removes both.
        activityStack.add(new WeakReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        // Walks from the end, so removing index i does not shift the entries still to be visited;
        // cleared references are dropped on the way.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity a = activityStack.get(i).get();
            if (a == null || a == activity) {
                activityStack.remove(i);
            }
        }
    }

    public synchronized List<WeakReference<Activity>> getActivityStack() {
        // Returns a copy, so callers can iterate while activities are added or removed; the
        // references in the copy are the same objects.
        return new ArrayList<>(activityStack);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * The current activity when it is an AppCompatActivity, else the newest open one that is.
     */
    public synchronized AppCompatActivity getAppCompatActivity() {
        Activity current = getCurrentActivity();
        if (current instanceof AppCompatActivity) {
            return (AppCompatActivity) current;
        }
        // Falls back to the stack from newest to oldest, skipping cleared references; returns null
        // when no open activity is an AppCompatActivity.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity a = activityStack.get(i).get();
            if (a instanceof AppCompatActivity) {
                return (AppCompatActivity) a;
            }
        }
        return null;
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> ref : activityStack) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        // Clears every entry, including activities that were already finishing, so later lookups
        // start from an empty list.
        activityStack.clear();
    }
}
