/*
 * Builds view-binding objects for nineteen layouts and translates between layout tags, layout
 * resource ids and bindable property names. A static table first turns a resource id into a local
 * code from 1 to 19. getDataBinder switches on that code, checks the root view's tag against one
 * exact expected string and constructs the matching binding class. getLayoutId and
 * convertBrIdToString answer the reverse questions from two holder tables that load on first use,
 * and collectDependencies returns five further mappers from other packages. Every table is written
 * only in static initializers, so calls share nothing but these fixed lookups.
 */
package cn.talrira.emp.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.databinding.ActivityCaCertUnlockBindingImpl;
import cn.talrira.emp.login.databinding.ActivityCodeUnlockBindingImpl;
import cn.talrira.emp.login.databinding.ActivityEnterpriseConfigBindingImpl;
import cn.talrira.emp.login.databinding.ActivityFastLoginBindingImpl;
import cn.talrira.emp.login.databinding.ActivityFastMobileLoginBindingImpl;
import cn.talrira.emp.login.databinding.ActivityFingerprintUnlockBindingImpl;
import cn.talrira.emp.login.databinding.ActivityForgetPasswordBindingImpl;
import cn.talrira.emp.login.databinding.ActivityGestureUnlockBindingImpl;
import cn.talrira.emp.login.databinding.ActivityLockGuideBindingImpl;
import cn.talrira.emp.login.databinding.ActivityLoginBindingImpl;
import cn.talrira.emp.login.databinding.ActivityMobileLoginBindingImpl;
import cn.talrira.emp.login.databinding.ActivityPasswordUnlockBindingImpl;
import cn.talrira.emp.login.databinding.ActivityResetPasswordBindingImpl;
import cn.talrira.emp.login.databinding.ActivityVerifyDeviceBindingImpl;
import cn.talrira.emp.login.databinding.FragmentLockGuideBindingImpl;
import cn.talrira.emp.login.databinding.FragmentLoginCheckBindingImpl;
import cn.talrira.emp.login.databinding.FragmentPcScanLoginBindingImpl;
import cn.talrira.emp.login.databinding.ItemEnterpriseBindingImpl;
import cn.talrira.emp.login.databinding.ViewMenuMoreUnlockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * can only mean an unknown layout; each code must stay unique and match exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCACERTUNLOCK = 1;

  private static final int LAYOUT_ACTIVITYCODEUNLOCK = 2;

  private static final int LAYOUT_ACTIVITYENTERPRISECONFIG = 3;

  private static final int LAYOUT_ACTIVITYFASTLOGIN = 4;

  private static final int LAYOUT_ACTIVITYFASTMOBILELOGIN = 5;

  private static final int LAYOUT_ACTIVITYFINGERPRINTUNLOCK = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYGESTUREUNLOCK = 8;

  private static final int LAYOUT_ACTIVITYLOCKGUIDE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 11;

  private static final int LAYOUT_ACTIVITYPASSWORDUNLOCK = 12;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYVERIFYDEVICE = 14;

  private static final int LAYOUT_FRAGMENTLOCKGUIDE = 15;

  private static final int LAYOUT_FRAGMENTLOGINCHECK = 16;

  private static final int LAYOUT_FRAGMENTPCSCANLOGIN = 17;

  private static final int LAYOUT_ITEMENTERPRISE = 18;

  private static final int LAYOUT_VIEWMENUMOREUNLOCK = 19;

  /**
   * Keyed by layout resource id and valued by the local code; the initial capacity of 19 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class loads; a layout missing from this table yields 0 in getDataBinder
    // and so a null result, even if it has a constant, a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ca_cert_unlock, LAYOUT_ACTIVITYCACERTUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_unlock, LAYOUT_ACTIVITYCODEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_config, LAYOUT_ACTIVITYENTERPRISECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_login, LAYOUT_ACTIVITYFASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_mobile_login, LAYOUT_ACTIVITYFASTMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_unlock, LAYOUT_ACTIVITYFINGERPRINTUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_unlock, LAYOUT_ACTIVITYGESTUREUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_guide, LAYOUT_ACTIVITYLOCKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_unlock, LAYOUT_ACTIVITYPASSWORDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_device, LAYOUT_ACTIVITYVERIFYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_guide, LAYOUT_FRAGMENTLOCKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_check, LAYOUT_FRAGMENTLOGINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_scan_login, LAYOUT_FRAGMENTPCSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise, LAYOUT_ITEMENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_more_unlock, LAYOUT_VIEWMENUMOREUNLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if layoutId is R.layout.activity_login the lookup yields 10, while a resource id
    // that has no entry here yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this table, so the method falls through to return null
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root view carries no tag
      // is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal the exact string "layout/<layout
      // name>_0", and only then is the binding class constructed from the component and the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCACERTUNLOCK: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/activity_ca_cert_unlock_0".equals(tag)) {
            return new ActivityCaCertUnlockBindingImpl(component, view);
          }
          // A tag with the wrong text, such as the tag of a different layout, ends here with the
          // received tag in the message instead of producing a binding for the wrong layout.
          throw new IllegalArgumentException("The tag for activity_ca_cert_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEUNLOCK: {
          if ("layout/activity_code_unlock_0".equals(tag)) {
            return new ActivityCodeUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISECONFIG: {
          if ("layout/activity_enterprise_config_0".equals(tag)) {
            return new ActivityEnterpriseConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTLOGIN: {
          if ("layout/activity_fast_login_0".equals(tag)) {
            return new ActivityFastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTMOBILELOGIN: {
          if ("layout/activity_fast_mobile_login_0".equals(tag)) {
            return new ActivityFastMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_mobile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINTUNLOCK: {
          if ("layout/activity_fingerprint_unlock_0".equals(tag)) {
            return new ActivityFingerprintUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREUNLOCK: {
          if ("layout/activity_gesture_unlock_0".equals(tag)) {
            return new ActivityGestureUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKGUIDE: {
          if ("layout/activity_lock_guide_0".equals(tag)) {
            return new ActivityLockGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_guide is invalid. Received: " + tag);
        }
        // Traced example: code 10 with tag "layout/activity_login_0" returns a new
        // ActivityLoginBindingImpl, while code 10 with tag "layout/activity_code_unlock_0" throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILELOGIN: {
          if ("layout/activity_mobile_login_0".equals(tag)) {
            return new ActivityMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDUNLOCK: {
          if ("layout/activity_password_unlock_0".equals(tag)) {
            return new ActivityPasswordUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYDEVICE: {
          if ("layout/activity_verify_device_0".equals(tag)) {
            return new ActivityVerifyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKGUIDE: {
          if ("layout/fragment_lock_guide_0".equals(tag)) {
            return new FragmentLockGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCHECK: {
          if ("layout/fragment_login_check_0".equals(tag)) {
            return new FragmentLoginCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPCSCANLOGIN: {
          if ("layout/fragment_pc_scan_login_0".equals(tag)) {
            return new FragmentPcScanLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pc_scan_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERPRISE: {
          if ("layout/item_enterprise_0".equals(tag)) {
            return new ItemEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUMOREUNLOCK: {
          if ("layout/view_menu_more_unlock_0".equals(tag)) {
            return new ViewMenuMoreUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_more_unlock is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, because the switch covers all 19 local codes and each case
    // either returns or throws.
    return null;
  }

  /**
   * Variant that receives several views for one layout; only the first view's tag is ever
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, though no case here constructs a
    // binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here with null, whether or not the layout is known.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag string back to its layout resource id,
   * with 0 standing for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_enterprise_0" yields R.layout.item_enterprise; this is the only use of
    // InnerLayoutIdLookup, so its table is built on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the check avoids unboxing null and turns an
    // unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 9 gives "onItemClick" and 11 gives "viewModel"; any id outside 0 to 11 gives null
    // because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added; every call builds a new list with fresh
    // instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose table is built only when convertBrIdToString first runs; its numbers and names
   * must stay identical to the constants in BR, or lookups return the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "R");
      sKeys.put(2, "detail");
      sKeys.put(3, "hasArrow");
      sKeys.put(4, "isEnd");
      sKeys.put(5, "isStart");
      sKeys.put(6, "isVisible");
      sKeys.put(7, "m");
      sKeys.put(8, "marginLeft");
      sKeys.put(9, "onItemClick");
      sKeys.put(10, "title");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so a tag changed in one
     * place but not the other breaks the match between getLayoutId and getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_ca_cert_unlock_0", R.layout.activity_ca_cert_unlock);
      sKeys.put("layout/activity_code_unlock_0", R.layout.activity_code_unlock);
      sKeys.put("layout/activity_enterprise_config_0", R.layout.activity_enterprise_config);
      sKeys.put("layout/activity_fast_login_0", R.layout.activity_fast_login);
      sKeys.put("layout/activity_fast_mobile_login_0", R.layout.activity_fast_mobile_login);
      sKeys.put("layout/activity_fingerprint_unlock_0", R.layout.activity_fingerprint_unlock);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_gesture_unlock_0", R.layout.activity_gesture_unlock);
      sKeys.put("layout/activity_lock_guide_0", R.layout.activity_lock_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mobile_login_0", R.layout.activity_mobile_login);
      sKeys.put("layout/activity_password_unlock_0", R.layout.activity_password_unlock);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_verify_device_0", R.layout.activity_verify_device);
      sKeys.put("layout/fragment_lock_guide_0", R.layout.fragment_lock_guide);
      sKeys.put("layout/fragment_login_check_0", R.layout.fragment_login_check);
      sKeys.put("layout/fragment_pc_scan_login_0", R.layout.fragment_pc_scan_login);
      sKeys.put("layout/item_enterprise_0", R.layout.item_enterprise);
      sKeys.put("layout/view_menu_more_unlock_0", R.layout.view_menu_more_unlock);
    }
  }
}
