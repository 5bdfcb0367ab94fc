/*
 * Maps this module's layout resource ids and layout tag strings to binding classes, so a
 * data-binding lookup can turn an inflated view into the matching binding object. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 48. getDataBinder switches
 * on that number, checks the root view's tag against the one string that layout must carry, and
 * constructs the binding, throwing when the tag is null or different. getLayoutId runs the other
 * way, from tag string to R.layout id, and convertBrIdToString turns a binding id from 0 to 11
 * into its name, each through a nested holder class. collectDependencies returns five mappers from
 * other packages, and the three layout tables must list the same 48 layouts.
 */
package cn.talrira.emp.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.databinding.FragSignatureBindingImpl;
import cn.talrira.emp.more.databinding.FragmentAboutBindingImpl;
import cn.talrira.emp.more.databinding.FragmentAccountSecurityBindingImpl;
import cn.talrira.emp.more.databinding.FragmentAppStoreBindingImpl;
import cn.talrira.emp.more.databinding.FragmentBindDeviceBindingImpl;
import cn.talrira.emp.more.databinding.FragmentBindDeviceDetailBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditCaPinBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditEmailBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditGestureBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditHeadBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditMobileBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditMobileHostBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditMobileTipBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditMobileWithoutCheckBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditPasswordBindingImpl;
import cn.talrira.emp.more.databinding.FragmentEditPhoneBindingImpl;
import cn.talrira.emp.more.databinding.FragmentFavoriteBindingImpl;
import cn.talrira.emp.more.databinding.FragmentFeedbackBindingImpl;
import cn.talrira.emp.more.databinding.FragmentFingerprintSettingsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentFontSizeBindingImpl;
import cn.talrira.emp.more.databinding.FragmentGeneralBindingImpl;
import cn.talrira.emp.more.databinding.FragmentGestureSettingsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentLanguageBindingImpl;
import cn.talrira.emp.more.databinding.FragmentLoginLogBindingImpl;
import cn.talrira.emp.more.databinding.FragmentLoginLogDetailBindingImpl;
import cn.talrira.emp.more.databinding.FragmentMoreBindingImpl;
import cn.talrira.emp.more.databinding.FragmentPermissionBindingImpl;
import cn.talrira.emp.more.databinding.FragmentPersonalSettingsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentPrivacySettingsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentPrivacySettingsDetailBindingImpl;
import cn.talrira.emp.more.databinding.FragmentRenameDeviceBindingImpl;
import cn.talrira.emp.more.databinding.FragmentSettingsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentThemeBindingImpl;
import cn.talrira.emp.more.databinding.FragmentVersionsBindingImpl;
import cn.talrira.emp.more.databinding.FragmentVersionsDetailBindingImpl;
import cn.talrira.emp.more.databinding.ItemAppStoreBindingImpl;
import cn.talrira.emp.more.databinding.ItemBindDeviceBindingImpl;
import cn.talrira.emp.more.databinding.ItemFavoriteBindingImpl;
import cn.talrira.emp.more.databinding.ItemLoginLogBindingImpl;
import cn.talrira.emp.more.databinding.ItemSettingsCompanyBindingImpl;
import cn.talrira.emp.more.databinding.ItemSettingsDeptBindingImpl;
import cn.talrira.emp.more.databinding.ItemVersionsBindingImpl;
import cn.talrira.emp.more.databinding.ViewAttachmentImageBindingImpl;
import cn.talrira.emp.more.databinding.ViewDialogUpdateBindingImpl;
import cn.talrira.emp.more.databinding.ViewDialogUpdateOldBindingImpl;
import cn.talrira.emp.more.databinding.ViewMenuEditGenderBindingImpl;
import cn.talrira.emp.more.databinding.ViewMenuEditHeadBindingImpl;
import cn.talrira.emp.more.databinding.ViewThemeInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and written only in static initializers, so every instance shares
 * them and none of the methods below change them after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not registered here.
   */
  private static final int LAYOUT_FRAGSIGNATURE = 1;

  /**
   * The numbers run from 1 to 48 with no gaps, one per layout, in alphabetical order of layout
   * name. The switch in getDataBinder only relies on each number being distinct and positive, not
   * on this order.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 3;

  private static final int LAYOUT_FRAGMENTAPPSTORE = 4;

  private static final int LAYOUT_FRAGMENTBINDDEVICE = 5;

  private static final int LAYOUT_FRAGMENTBINDDEVICEDETAIL = 6;

  /**
   * Like every LAYOUT_ constant, this one is read in exactly two places: its put in the static
   * block and its case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTEDITCAPIN = 7;

  private static final int LAYOUT_FRAGMENTEDITEMAIL = 8;

  private static final int LAYOUT_FRAGMENTEDITGESTURE = 9;

  private static final int LAYOUT_FRAGMENTEDITHEAD = 10;

  private static final int LAYOUT_FRAGMENTEDITMOBILE = 11;

  private static final int LAYOUT_FRAGMENTEDITMOBILEHOST = 12;

  private static final int LAYOUT_FRAGMENTEDITMOBILETIP = 13;

  private static final int LAYOUT_FRAGMENTEDITMOBILEWITHOUTCHECK = 14;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 16;

  private static final int LAYOUT_FRAGMENTFAVORITE = 17;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 18;

  private static final int LAYOUT_FRAGMENTFINGERPRINTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTFONTSIZE = 20;

  private static final int LAYOUT_FRAGMENTGENERAL = 21;

  private static final int LAYOUT_FRAGMENTGESTURESETTINGS = 22;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTLOGINLOG = 24;

  private static final int LAYOUT_FRAGMENTLOGINLOGDETAIL = 25;

  private static final int LAYOUT_FRAGMENTMORE = 26;

  private static final int LAYOUT_FRAGMENTPERMISSION = 27;

  private static final int LAYOUT_FRAGMENTPERSONALSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 29;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGSDETAIL = 30;

  private static final int LAYOUT_FRAGMENTRENAMEDEVICE = 31;

  private static final int LAYOUT_FRAGMENTSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTTHEME = 33;

  private static final int LAYOUT_FRAGMENTVERSIONS = 34;

  private static final int LAYOUT_FRAGMENTVERSIONSDETAIL = 35;

  private static final int LAYOUT_ITEMAPPSTORE = 36;

  private static final int LAYOUT_ITEMBINDDEVICE = 37;

  private static final int LAYOUT_ITEMFAVORITE = 38;

  private static final int LAYOUT_ITEMLOGINLOG = 39;

  private static final int LAYOUT_ITEMSETTINGSCOMPANY = 40;

  private static final int LAYOUT_ITEMSETTINGSDEPT = 41;

  private static final int LAYOUT_ITEMVERSIONS = 42;

  private static final int LAYOUT_VIEWATTACHMENTIMAGE = 43;

  private static final int LAYOUT_VIEWDIALOGUPDATE = 44;

  private static final int LAYOUT_VIEWDIALOGUPDATEOLD = 45;

  private static final int LAYOUT_VIEWMENUEDITGENDER = 46;

  private static final int LAYOUT_VIEWMENUEDITHEAD = 47;

  /**
   * This is the highest local number, 48, which equals the count of puts below. Adding a layout
   * would need a new number, a put here, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTHEMEINFO = 48;

  /**
   * Keys are R.layout ids and values are the local numbers. The capacity of 48 matches the 48 puts
   * in the static block, so the backing arrays do not need to grow while it runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Example: R.layout.frag_signature maps to 1, so a getDataBinder call with that resource id
    // reaches the first case and expects the tag "layout/frag_signature_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signature, LAYOUT_FRAGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_store, LAYOUT_FRAGMENTAPPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_device, LAYOUT_FRAGMENTBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_device_detail, LAYOUT_FRAGMENTBINDDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_ca_pin, LAYOUT_FRAGMENTEDITCAPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_gesture, LAYOUT_FRAGMENTEDITGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_head, LAYOUT_FRAGMENTEDITHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile, LAYOUT_FRAGMENTEDITMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_host, LAYOUT_FRAGMENTEDITMOBILEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_tip, LAYOUT_FRAGMENTEDITMOBILETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_without_check, LAYOUT_FRAGMENTEDITMOBILEWITHOUTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_settings, LAYOUT_FRAGMENTFINGERPRINTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_size, LAYOUT_FRAGMENTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gesture_settings, LAYOUT_FRAGMENTGESTURESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_log, LAYOUT_FRAGMENTLOGINLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_log_detail, LAYOUT_FRAGMENTLOGINLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_settings, LAYOUT_FRAGMENTPERSONALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings_detail, LAYOUT_FRAGMENTPRIVACYSETTINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename_device, LAYOUT_FRAGMENTRENAMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versions, LAYOUT_FRAGMENTVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versions_detail, LAYOUT_FRAGMENTVERSIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_store, LAYOUT_ITEMAPPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_device, LAYOUT_ITEMBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_log, LAYOUT_ITEMLOGINLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_company, LAYOUT_ITEMSETTINGSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_dept, LAYOUT_ITEMSETTINGSDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_versions, LAYOUT_ITEMVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachment_image, LAYOUT_VIEWATTACHMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_update, LAYOUT_VIEWDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_update_old, LAYOUT_VIEWDIALOGUPDATEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_edit_gender, LAYOUT_VIEWMENUEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_edit_head, LAYOUT_VIEWMENUEDITHEAD);
    // This is the last of the 48 puts. Any resource id not put here reads back as 0, and
    // getDataBinder then returns null without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_theme_info, LAYOUT_VIEWTHEMEINFO);
  }

  /**
   * Builds the binding for a layout with a single root view. It maps layoutId to a local number
   * and returns null if there is none. Otherwise it requires the root view's tag to be non-null
   * and to equal the expected string for that layout, then constructs the binding from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0 rather than throwing, so an id from another module, or any
    // unrelated int, passes through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts registered here, so a view from a foreign layout with no
    // tag still gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is fetched once and compared with equals against String literals, so a tag that is
      // not a String, such as an Integer, fails every comparison and reaches the throw in its
      // case.
      final Object tag = view.getTag();
      // A null tag fails with a RuntimeException before the switch, so the equals check in each
      // case only ever sees a non-null value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through to the
      // next case. Only a local number outside 1 to 48 could leave the switch unmatched, and the
      // static block stores no such number.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGSIGNATURE: {
          // Worked trace: layoutId R.layout.frag_signature gives local number 1, the tag
          // "layout/frag_signature_0" matches, and a FragSignatureBindingImpl wraps the view. The
          // tag "layout/fragment_about_0" on the same call would throw here, even though it is the
          // right tag for case 2.
          if ("layout/frag_signature_0".equals(tag)) {
            return new FragSignatureBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated layout and
          // the requested resource id can be read straight from the exception.
          throw new IllegalArgumentException("The tag for frag_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSTORE: {
          if ("layout/fragment_app_store_0".equals(tag)) {
            return new FragmentAppStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDDEVICE: {
          if ("layout/fragment_bind_device_0".equals(tag)) {
            return new FragmentBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDDEVICEDETAIL: {
          if ("layout/fragment_bind_device_detail_0".equals(tag)) {
            return new FragmentBindDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCAPIN: {
          // The tag keeps the resource name's underscores, "fragment_edit_ca_pin", while the
          // constant name drops them. Only the string literal has to match the tag.
          if ("layout/fragment_edit_ca_pin_0".equals(tag)) {
            return new FragmentEditCaPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_ca_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMAIL: {
          if ("layout/fragment_edit_email_0".equals(tag)) {
            return new FragmentEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITGESTURE: {
          if ("layout/fragment_edit_gesture_0".equals(tag)) {
            return new FragmentEditGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITHEAD: {
          if ("layout/fragment_edit_head_0".equals(tag)) {
            return new FragmentEditHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILE: {
          // The four edit_mobile layouts have separate ids and tags. A view inflated from
          // fragment_edit_mobile_host but passed with R.layout.fragment_edit_mobile lands in this
          // case and throws, because equals compares whole strings, not prefixes.
          if ("layout/fragment_edit_mobile_0".equals(tag)) {
            return new FragmentEditMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILEHOST: {
          if ("layout/fragment_edit_mobile_host_0".equals(tag)) {
            return new FragmentEditMobileHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILETIP: {
          if ("layout/fragment_edit_mobile_tip_0".equals(tag)) {
            return new FragmentEditMobileTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILEWITHOUTCHECK: {
          if ("layout/fragment_edit_mobile_without_check_0".equals(tag)) {
            return new FragmentEditMobileWithoutCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_without_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPASSWORD: {
          if ("layout/fragment_edit_password_0".equals(tag)) {
            return new FragmentEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONE: {
          if ("layout/fragment_edit_phone_0".equals(tag)) {
            return new FragmentEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTSETTINGS: {
          if ("layout/fragment_fingerprint_settings_0".equals(tag)) {
            return new FragmentFingerprintSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSIZE: {
          if ("layout/fragment_font_size_0".equals(tag)) {
            return new FragmentFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new FragmentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGESTURESETTINGS: {
          if ("layout/fragment_gesture_settings_0".equals(tag)) {
            return new FragmentGestureSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gesture_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLOG: {
          if ("layout/fragment_login_log_0".equals(tag)) {
            return new FragmentLoginLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLOGDETAIL: {
          if ("layout/fragment_login_log_detail_0".equals(tag)) {
            return new FragmentLoginLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          // The same tag check applies here. If the layout's tag and this literal drift apart,
          // every inflation through this mapper fails with IllegalArgumentException rather than
          // silently binding the wrong class.
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSETTINGS: {
          if ("layout/fragment_personal_settings_0".equals(tag)) {
            return new FragmentPersonalSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new FragmentPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGSDETAIL: {
          if ("layout/fragment_privacy_settings_detail_0".equals(tag)) {
            return new FragmentPrivacySettingsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENAMEDEVICE: {
          if ("layout/fragment_rename_device_0".equals(tag)) {
            return new FragmentRenameDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rename_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONS: {
          if ("layout/fragment_versions_0".equals(tag)) {
            return new FragmentVersionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONSDETAIL: {
          if ("layout/fragment_versions_detail_0".equals(tag)) {
            return new FragmentVersionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSTORE: {
          // Item layouts take the same single-view path as the fragment layouts above. Nothing in
          // the method tells the kinds apart except the local number and the tag string.
          if ("layout/item_app_store_0".equals(tag)) {
            return new ItemAppStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDDEVICE: {
          if ("layout/item_bind_device_0".equals(tag)) {
            return new ItemBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINLOG: {
          if ("layout/item_login_log_0".equals(tag)) {
            return new ItemLoginLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSCOMPANY: {
          if ("layout/item_settings_company_0".equals(tag)) {
            return new ItemSettingsCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSDEPT: {
          if ("layout/item_settings_dept_0".equals(tag)) {
            return new ItemSettingsDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSIONS: {
          if ("layout/item_versions_0".equals(tag)) {
            return new ItemVersionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_versions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWATTACHMENTIMAGE: {
          if ("layout/view_attachment_image_0".equals(tag)) {
            return new ViewAttachmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attachment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGUPDATE: {
          if ("layout/view_dialog_update_0".equals(tag)) {
            return new ViewDialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGUPDATEOLD: {
          // view_dialog_update and view_dialog_update_old are separate entries. The tag
          // "layout/view_dialog_update_0" on a view passed with the _old id throws here instead of
          // matching by shared prefix.
          if ("layout/view_dialog_update_old_0".equals(tag)) {
            return new ViewDialogUpdateOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_update_old is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUEDITGENDER: {
          if ("layout/view_menu_edit_gender_0".equals(tag)) {
            return new ViewMenuEditGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_edit_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUEDITHEAD: {
          if ("layout/view_menu_edit_head_0".equals(tag)) {
            return new ViewMenuEditHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_edit_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHEMEINFO: {
          // This is the last case; its local number, 48, is the top of the range stored in
          // INTERNAL_LAYOUT_ID_LOOKUP.
          if ("layout/view_theme_info_0".equals(tag)) {
            return new ViewThemeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_theme_info is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, meaning layoutId is not registered here.
    // Registered layouts either return or throw inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null
   * before any lookup, and only views[0] supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view method, so the same 48 resource ids count as
    // this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is dereferenced with no null check of its own. For a registered layout, an array
      // whose first slot is null throws NullPointerException here rather than returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no case labels, so a registered layout whose first view has a non-null
    // tag also ends here and yields null.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag such as "layout/fragment_about_0" into
   * R.layout.fragment_about. A null tag and an unknown tag both give 0, so 0 is the single "not
   * found" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, which runs its static initializer. The
    // HashMap is therefore filled on the first call with a non-null tag, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id from 0 to 11. Any other id gets null from SparseArray.get,
   * not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which stores all twelve names in one pass. Later
    // calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of five new mapper instances on every call, and the capacity of 5 matches
   * the five adds. The order is fixed: the androidx base adapters first, then the mvvm package,
   * then the three binding-collection-adapter mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is another package's DataBinderMapperImpl. Listing it exposes that package's
    // layouts and binding ids through this mapper's dependency list, including layouts this class
    // answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access from convertBrIdToString, not when the outer
   * class loads, because Java initializes a nested class separately from its outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 matches the twelve ids from 0 to 11. The index of each name is its binding
     * id, so the order of the puts below fixes which number means which name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all". The names that follow are in alphabetical order and take ids 1 to 11.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "R" and convertBrIdToString(11) returns
      // "viewModel". Id 12 or any negative id reads null.
      sKeys.put(1, "R");
      sKeys.put(2, "detail");
      sKeys.put(3, "hasArrow");
      sKeys.put(4, "isEnd");
      sKeys.put(5, "isStart");
      sKeys.put(6, "isVisible");
      sKeys.put(7, "m");
      sKeys.put(8, "marginLeft");
      // Names such as onItemClick and viewModel are stored as plain strings. The table pairs each
      // number with a string and nothing more.
      sKeys.put(9, "onItemClick");
      sKeys.put(10, "title");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map, read only by getLayoutId. Its initialization waits until
   * getLayoutId first needs it and does not depend on INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the R.layout
     * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId and getDataBinder agree only
     * while both lists name the same 48 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each tag is "layout/" plus the resource name plus "_0". A view whose tag carries any other
      // suffix is unknown to getLayoutId and rejected by getDataBinder.
      sKeys.put("layout/frag_signature_0", R.layout.frag_signature);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
      sKeys.put("layout/fragment_app_store_0", R.layout.fragment_app_store);
      sKeys.put("layout/fragment_bind_device_0", R.layout.fragment_bind_device);
      sKeys.put("layout/fragment_bind_device_detail_0", R.layout.fragment_bind_device_detail);
      sKeys.put("layout/fragment_edit_ca_pin_0", R.layout.fragment_edit_ca_pin);
      sKeys.put("layout/fragment_edit_email_0", R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_gesture_0", R.layout.fragment_edit_gesture);
      sKeys.put("layout/fragment_edit_head_0", R.layout.fragment_edit_head);
      sKeys.put("layout/fragment_edit_mobile_0", R.layout.fragment_edit_mobile);
      sKeys.put("layout/fragment_edit_mobile_host_0", R.layout.fragment_edit_mobile_host);
      sKeys.put("layout/fragment_edit_mobile_tip_0", R.layout.fragment_edit_mobile_tip);
      sKeys.put("layout/fragment_edit_mobile_without_check_0", R.layout.fragment_edit_mobile_without_check);
      sKeys.put("layout/fragment_edit_password_0", R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_phone_0", R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_fingerprint_settings_0", R.layout.fragment_fingerprint_settings);
      sKeys.put("layout/fragment_font_size_0", R.layout.fragment_font_size);
      sKeys.put("layout/fragment_general_0", R.layout.fragment_general);
      sKeys.put("layout/fragment_gesture_settings_0", R.layout.fragment_gesture_settings);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_log_0", R.layout.fragment_login_log);
      // Example: getLayoutId("layout/fragment_login_log_detail_0") returns
      // R.layout.fragment_login_log_detail. Passing that id to getDataBinder gives local number
      // 25, whose case expects the same string.
      sKeys.put("layout/fragment_login_log_detail_0", R.layout.fragment_login_log_detail);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_personal_settings_0", R.layout.fragment_personal_settings);
      sKeys.put("layout/fragment_privacy_settings_0", R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_privacy_settings_detail_0", R.layout.fragment_privacy_settings_detail);
      sKeys.put("layout/fragment_rename_device_0", R.layout.fragment_rename_device);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_versions_0", R.layout.fragment_versions);
      sKeys.put("layout/fragment_versions_detail_0", R.layout.fragment_versions_detail);
      sKeys.put("layout/item_app_store_0", R.layout.item_app_store);
      sKeys.put("layout/item_bind_device_0", R.layout.item_bind_device);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_login_log_0", R.layout.item_login_log);
      sKeys.put("layout/item_settings_company_0", R.layout.item_settings_company);
      sKeys.put("layout/item_settings_dept_0", R.layout.item_settings_dept);
      sKeys.put("layout/item_versions_0", R.layout.item_versions);
      sKeys.put("layout/view_attachment_image_0", R.layout.view_attachment_image);
      sKeys.put("layout/view_dialog_update_0", R.layout.view_dialog_update);
      sKeys.put("layout/view_dialog_update_old_0", R.layout.view_dialog_update_old);
      sKeys.put("layout/view_menu_edit_gender_0", R.layout.view_menu_edit_gender);
      sKeys.put("layout/view_menu_edit_head_0", R.layout.view_menu_edit_head);
      // This is the last of the 48 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP.
      // A layout added to one table but not the other would map in one direction only.
      sKeys.put("layout/view_theme_info_0", R.layout.view_theme_info);
    }
  }
}
