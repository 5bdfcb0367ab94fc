/*
 * Starts activities through the activity that ActivityManager reports as current, but on tablets
 * it may open a fragment instead. It maps the target activity class back to a router path by
 * scanning the UI route tables of a fixed list of hosts. It then navigates to a fragment for that
 * path, copies the intent extras into its arguments with an "isTablet" flag, and posts it on an
 * event bus key. finishActivity undoes either kind of launch. isActivityNotObserved tags an
 * activity's intent so it reports true only once.
 */
package cn.talrira.emp.mvvm.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.base.BaseFragmentActivity;
import cn.talrira.emp.service.component.HomeService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ActivityUtils extends ActivityUtils2 {

  private ActivityUtils() {
  }

  public static void startActivityWithClear(Intent intent) {
    startActivity(intent, true);
  }

  public static void startActivity(Intent intent) {
    startActivity(intent, false);
  }

  /**
   * The fragment diversion is tried first, and the current activity starts the intent only when no
   * fragment was posted.
   */
  private static void startActivity(Intent intent, boolean clearTask) {
    if (interceptFragment(intent, clearTask))
      return;
    ActivityManager.getInstance().getCurrentActivity().startActivity(intent);
  }

  /**
   * This uses the same diversion with clearTask false, and when it diverts, the request code is
   * not passed on.
   */
  public static void startActivityForResult(Intent intent, int requestCode) {
    if (interceptFragment(intent, false))
      return;

    ActivityManager.getInstance().getCurrentActivity().startActivityForResult(intent, requestCode);
  }

  // On tablets, opens the routed fragment in place of the activity when one is registered
  private static boolean interceptFragment(Intent intent, boolean clearTask) {
    try {
      // Implicit intents have no component and so cannot be matched to a class, which means they
      // always launch normally.
      if (intent.getComponent() == null) {
        return false;
      }
      // A ClassNotFoundException is caught below, and the method then returns false so a normal
      // launch follows.
      Class activityClass = Class.forName(intent.getComponent().getClassName());
      Pair pathPair = getPathFromActivityClass(activityClass);
      if (pathPair == null) {
        return false;
      }
      String host = (String) pathPair.first;
      String path = (String) pathPair.second;


      // All three must hold: tablet mode, a non-blank last route segment, and an activity
      // extending BaseFragmentActivity.
      if (DeviceUtils.isTablet() && StringUtils.isNotBlank(path) && BaseFragmentActivity.class.isAssignableFrom(activityClass)) {
        // For example, host "im" and path "chat" give the route "im/chat".
        Fragment fragment =
                Router.with(host + "/" + path).navigate();
        if (fragment != null) {
          // An empty Bundle keeps getArguments() non-null for the next line, and the "isTablet"
          // flag set there is what finishActivity checks.
          fragment.setArguments(intent.getExtras() != null ? intent.getExtras() : new Bundle());
          fragment.getArguments().putBoolean("isTablet", true);
          // clearTask only chooses which bus key receives the fragment.
          if (clearTask) {
            LiveEventBus.get("KEY_CLEAR_AND_ADD_FRAGMENT", Fragment.class).post(fragment);
          } else {
            LiveEventBus.get("KEY_ADD_FRAGMENT", Fragment.class).post(fragment);
          }
          return true;
        }
      }

    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Only these hosts are searched, in this order, so activities routed under other hosts are never
   * diverted.
   */
  private static List<String> hosts = Arrays.asList("im", "group", "im-public");

  /**
   * Returns the first match as (host, last path segment); for example, a route key "x/y/z" gives
   * "z". Returns null when no route targets the class.
   */
  private static Pair<String, String> getPathFromActivityClass(Class activityClass) {

    for (String host : hosts) {
      Map<String, RouterBean> routerMap = RouterCenter.getInstance().findUiRouter(host).getRouterMap();
      Iterator<Map.Entry<String, RouterBean>> it = routerMap.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, RouterBean> item = it.next();
        String key = item.getKey();
        Class value = item.getValue().getTargetClass();
        // Class objects are compared by identity.
        if (activityClass == value) {
          Uri uri = Uri.parse(key);
          String path = uri.getLastPathSegment();
          return new Pair<>(host, path);
        }
      }
    }

    return null;
  }


  /**
   * Fragments flagged "isTablet" are removed through HomeService, and if that service is absent
   * nothing happens; any other fragment finishes its host activity.
   */
  public static void finishActivity(Fragment fragment) {
    if (fragment.getArguments() != null && fragment.getArguments().getBoolean("isTablet")) {
      HomeService service = ServiceManager.get(HomeService.class);
      if (service != null) {
        service.removeFragment(fragment);
      }
    } else {
      fragment.getActivity().finish();
    }
  }

  private static final String KEY_IS_ACTIVITY_OBSERVED = "KEY_IS_ACTIVITY_OBSERVED";


  /**
   * Reads the flag before setting it, so the first call on an intent returns true and later calls
   * return false.
   */
  public static boolean isActivityNotObserved(Activity activity) {
    boolean isObserved = activity.getIntent().getBooleanExtra(KEY_IS_ACTIVITY_OBSERVED, false);
    activity.getIntent().putExtra(KEY_IS_ACTIVITY_OBSERVED, true);
    return !isObserved;
  }
}
