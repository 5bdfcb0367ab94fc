/*
 * Turns this module's data binding layouts into binding objects. It takes a layout resource id and
 * an inflated root view's tag and returns the matching binding. It also maps a tag string back to
 * a layout id, and a variable id to its name. Three tables share the work:
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to the small constants that getDataBinder switches
 * on, InnerLayoutIdLookup maps tags back to resource ids for getLayoutId, and InnerBrLookup names
 * variable ids for convertBrIdToString. Static initializers fill each table when its class loads,
 * and after that the tables are only read. collectDependencies returns new mapper instances from
 * other packages, alongside this class.
 */
package cn.talrira.emp.contacts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.databinding.ActivityLoadingBindingImpl;
import cn.talrira.emp.contacts.databinding.ActivitySelectedBindingImpl;
import cn.talrira.emp.contacts.databinding.ActivitySelectionBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentContactsBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupAddBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupNameBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentDepartmentBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentDepartmentDetailsBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentFrequentBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentPersonalDetailsBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentPublicSignBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentSearchBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentSearchSubscribeBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentStarContactsBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentUserHeadBindingImpl;
import cn.talrira.emp.contacts.databinding.FragmentUserNodeBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsGroupBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsNormalBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsRecentVisitHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsRecentVisitUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsSearchBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemContactsShortcutBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemCustomGroupBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemCustomGroupUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemDepartmentGroupBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemDepartmentUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemDetailCompanyBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemDetailDeptBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemFrequentUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemPublicSignBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemPublicSignHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSearchDepartBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSearchHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSearchSubscribeBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSearchSubscribeHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSearchUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemSelectedUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemStarIndexBindingImpl;
import cn.talrira.emp.contacts.databinding.ItemStarUserBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewDepartmentHeaderBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewMenuClickDeptPhoneBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewMenuClickSaveBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewMenuDetialBottomPopWindowBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewMenuSaveContactBindingImpl;
import cn.talrira.emp.contacts.databinding.ViewMenuSaveImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags give null or 0 rather than an exception. The exceptions thrown on
 * purpose are for a known layout whose root view has no tag or the wrong one. For a known layout,
 * the layout constant, the switch case, the expected tag text and both table entries must all
 * agree for a lookup to succeed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 through 47 with no gaps, one per layout, in alphabetical order of
   * layout name. None is 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads any result above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYLOADING = 1;

  private static final int LAYOUT_ACTIVITYSELECTED = 2;

  private static final int LAYOUT_ACTIVITYSELECTION = 3;

  private static final int LAYOUT_FRAGMENTCONTACTS = 4;

  private static final int LAYOUT_FRAGMENTCUSTOMGROUP = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMGROUPADD = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMGROUPNAME = 7;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 8;

  private static final int LAYOUT_FRAGMENTDEPARTMENTDETAILS = 9;

  private static final int LAYOUT_FRAGMENTFREQUENT = 10;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 11;

  private static final int LAYOUT_FRAGMENTPUBLICSIGN = 12;

  private static final int LAYOUT_FRAGMENTSEARCH = 13;

  private static final int LAYOUT_FRAGMENTSEARCHSUBSCRIBE = 14;

  private static final int LAYOUT_FRAGMENTSTARCONTACTS = 15;

  private static final int LAYOUT_FRAGMENTUSERHEAD = 16;

  private static final int LAYOUT_FRAGMENTUSERNODE = 17;

  /**
   * Constants 18 through 41 are the item layouts and 42 through 47 the view layouts; these ranges
   * come only from the alphabetical ordering, and no code depends on them.
   */
  private static final int LAYOUT_ITEMCONTACTSGROUP = 18;

  private static final int LAYOUT_ITEMCONTACTSHEADER = 19;

  private static final int LAYOUT_ITEMCONTACTSNORMAL = 20;

  private static final int LAYOUT_ITEMCONTACTSRECENTVISITHEADER = 21;

  private static final int LAYOUT_ITEMCONTACTSRECENTVISITUSER = 22;

  private static final int LAYOUT_ITEMCONTACTSSEARCH = 23;

  private static final int LAYOUT_ITEMCONTACTSSHORTCUT = 24;

  private static final int LAYOUT_ITEMCUSTOMGROUP = 25;

  private static final int LAYOUT_ITEMCUSTOMGROUPUSER = 26;

  private static final int LAYOUT_ITEMDEPARTMENTGROUP = 27;

  private static final int LAYOUT_ITEMDEPARTMENTUSER = 28;

  private static final int LAYOUT_ITEMDETAILCOMPANY = 29;

  private static final int LAYOUT_ITEMDETAILDEPT = 30;

  private static final int LAYOUT_ITEMFREQUENTUSER = 31;

  private static final int LAYOUT_ITEMPUBLICSIGN = 32;

  private static final int LAYOUT_ITEMPUBLICSIGNHEADER = 33;

  private static final int LAYOUT_ITEMSEARCHDEPART = 34;

  private static final int LAYOUT_ITEMSEARCHHEADER = 35;

  private static final int LAYOUT_ITEMSEARCHSUBSCRIBE = 36;

  private static final int LAYOUT_ITEMSEARCHSUBSCRIBEHEADER = 37;

  private static final int LAYOUT_ITEMSEARCHUSER = 38;

  private static final int LAYOUT_ITEMSELECTEDUSER = 39;

  private static final int LAYOUT_ITEMSTARINDEX = 40;

  private static final int LAYOUT_ITEMSTARUSER = 41;

  private static final int LAYOUT_VIEWDEPARTMENTHEADER = 42;

  private static final int LAYOUT_VIEWMENUCLICKDEPTPHONE = 43;

  private static final int LAYOUT_VIEWMENUCLICKSAVE = 44;

  private static final int LAYOUT_VIEWMENUDETIALBOTTOMPOPWINDOW = 45;

  private static final int LAYOUT_VIEWMENUSAVECONTACT = 46;

  /**
   * 47 is the highest constant. A new layout would take 48 and would also need a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a key in InnerLayoutIdLookup, all
   * spelled the same.
   */
  private static final int LAYOUT_VIEWMENUSAVEIMAGE = 47;

  /**
   * Keyed by R.layout resource id, with the constants above as values. The initial capacity of 47
   * equals the number of puts below. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a lookup costs about six comparisons for 47 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs a layout's resource id with its constant. If a resource id were put twice,
    // SparseIntArray.put would overwrite the earlier value rather than keep both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected, LAYOUT_ACTIVITYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_group, LAYOUT_FRAGMENTCUSTOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_group_add, LAYOUT_FRAGMENTCUSTOMGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_group_name, LAYOUT_FRAGMENTCUSTOMGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department_details, LAYOUT_FRAGMENTDEPARTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequent, LAYOUT_FRAGMENTFREQUENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_sign, LAYOUT_FRAGMENTPUBLICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_subscribe, LAYOUT_FRAGMENTSEARCHSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_contacts, LAYOUT_FRAGMENTSTARCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_head, LAYOUT_FRAGMENTUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_node, LAYOUT_FRAGMENTUSERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_group, LAYOUT_ITEMCONTACTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_header, LAYOUT_ITEMCONTACTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_normal, LAYOUT_ITEMCONTACTSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_recent_visit_header, LAYOUT_ITEMCONTACTSRECENTVISITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_recent_visit_user, LAYOUT_ITEMCONTACTSRECENTVISITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_search, LAYOUT_ITEMCONTACTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_shortcut, LAYOUT_ITEMCONTACTSSHORTCUT);
    // These pairs must agree with the switch in getDataBinder. If a resource id were mapped to
    // another layout's constant, a correctly tagged view of that layout would be checked against
    // the other layout's tag and end in IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_group, LAYOUT_ITEMCUSTOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_group_user, LAYOUT_ITEMCUSTOMGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_group, LAYOUT_ITEMDEPARTMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_user, LAYOUT_ITEMDEPARTMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_company, LAYOUT_ITEMDETAILCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_dept, LAYOUT_ITEMDETAILDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequent_user, LAYOUT_ITEMFREQUENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_sign, LAYOUT_ITEMPUBLICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_sign_header, LAYOUT_ITEMPUBLICSIGNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_depart, LAYOUT_ITEMSEARCHDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_subscribe, LAYOUT_ITEMSEARCHSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_subscribe_header, LAYOUT_ITEMSEARCHSUBSCRIBEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_user, LAYOUT_ITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_index, LAYOUT_ITEMSTARINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_user, LAYOUT_ITEMSTARUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_department_header, LAYOUT_VIEWDEPARTMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_click_dept_phone, LAYOUT_VIEWMENUCLICKDEPTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_click_save, LAYOUT_VIEWMENUCLICKSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_detial_bottom_pop_window, LAYOUT_VIEWMENUDETIALBOTTOMPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_save_contact, LAYOUT_VIEWMENUSAVECONTACT);
    // This is the 47th put, which fills the initial capacity exactly. Further puts would still
    // succeed, with the arrays grown as needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_save_image, LAYOUT_VIEWMENUSAVEIMAGE);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. For example, with layoutId
   * R.layout.fragment_search the lookup gives 13, and the LAYOUT_FRAGMENTSEARCH case checks that
   * the view's tag equals "layout/fragment_search_0". It then returns a new
   * FragmentSearchBindingImpl built from component and view. A layout id missing from the table
   * gives 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table comes back as 0, the SparseIntArray default. It therefore skips
    // the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout. Each case then compares it by equals, so a tag that is not an equal String fails
      // the check just as a wrong string does.
      final Object tag = view.getTag();
      if(tag == null) {
        // With a known layout but no tag, the view cannot be checked, so the call throws instead
        // of returning null. The caller can therefore tell an unknown layout (null) apart from a
        // view that was not tagged (exception).
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 47 constants has a case below, and every case either returns or throws. A
      // known layout therefore never falls out of the switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOADING: {
          // The expected tag must match the key for this layout in InnerLayoutIdLookup exactly.
          // Calling equals on the literal means a tag of another type simply fails to match.
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          // A view tagged for another layout ends here. For example, a view tagged
          // "layout/activity_selected_0" that is passed with the activity_loading id throws, and
          // the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTED: {
          if ("layout/activity_selected_0".equals(tag)) {
            return new ActivitySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTION: {
          if ("layout/activity_selection_0".equals(tag)) {
            return new ActivitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMGROUP: {
          if ("layout/fragment_custom_group_0".equals(tag)) {
            return new FragmentCustomGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMGROUPADD: {
          if ("layout/fragment_custom_group_add_0".equals(tag)) {
            return new FragmentCustomGroupAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_group_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMGROUPNAME: {
          if ("layout/fragment_custom_group_name_0".equals(tag)) {
            return new FragmentCustomGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTMENT: {
          if ("layout/fragment_department_0".equals(tag)) {
            return new FragmentDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTMENTDETAILS: {
          if ("layout/fragment_department_details_0".equals(tag)) {
            return new FragmentDepartmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREQUENT: {
          if ("layout/fragment_frequent_0".equals(tag)) {
            return new FragmentFrequentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILS: {
          if ("layout/fragment_personal_details_0".equals(tag)) {
            return new FragmentPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICSIGN: {
          if ("layout/fragment_public_sign_0".equals(tag)) {
            return new FragmentPublicSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_sign is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/fragment_search_0") returns R.layout.fragment_search,
        // and passing that id here together with a view carrying the same tag reaches this case
        // and returns a FragmentSearchBindingImpl.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSUBSCRIBE: {
          if ("layout/fragment_search_subscribe_0".equals(tag)) {
            return new FragmentSearchSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARCONTACTS: {
          if ("layout/fragment_star_contacts_0".equals(tag)) {
            return new FragmentStarContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHEAD: {
          if ("layout/fragment_user_head_0".equals(tag)) {
            return new FragmentUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNODE: {
          if ("layout/fragment_user_node_0".equals(tag)) {
            return new FragmentUserNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSGROUP: {
          if ("layout/item_contacts_group_0".equals(tag)) {
            return new ItemContactsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_group is invalid. Received: " + tag);
        }
        // Like every case, this one builds a new binding object on each call; nothing is cached or
        // reused between views.
        case  LAYOUT_ITEMCONTACTSHEADER: {
          if ("layout/item_contacts_header_0".equals(tag)) {
            return new ItemContactsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSNORMAL: {
          if ("layout/item_contacts_normal_0".equals(tag)) {
            return new ItemContactsNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSRECENTVISITHEADER: {
          if ("layout/item_contacts_recent_visit_header_0".equals(tag)) {
            return new ItemContactsRecentVisitHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_recent_visit_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSRECENTVISITUSER: {
          if ("layout/item_contacts_recent_visit_user_0".equals(tag)) {
            return new ItemContactsRecentVisitUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_recent_visit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSSEARCH: {
          if ("layout/item_contacts_search_0".equals(tag)) {
            return new ItemContactsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSSHORTCUT: {
          if ("layout/item_contacts_shortcut_0".equals(tag)) {
            return new ItemContactsShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMGROUP: {
          if ("layout/item_custom_group_0".equals(tag)) {
            return new ItemCustomGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMGROUPUSER: {
          if ("layout/item_custom_group_user_0".equals(tag)) {
            return new ItemCustomGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTGROUP: {
          if ("layout/item_department_group_0".equals(tag)) {
            return new ItemDepartmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTUSER: {
          if ("layout/item_department_user_0".equals(tag)) {
            return new ItemDepartmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMPANY: {
          if ("layout/item_detail_company_0".equals(tag)) {
            return new ItemDetailCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILDEPT: {
          if ("layout/item_detail_dept_0".equals(tag)) {
            return new ItemDetailDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREQUENTUSER: {
          if ("layout/item_frequent_user_0".equals(tag)) {
            return new ItemFrequentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frequent_user is invalid. Received: " + tag);
        }
        // The pattern is the same for every layout: only the constant, the tag literal and the
        // binding class change from case to case.
        case  LAYOUT_ITEMPUBLICSIGN: {
          if ("layout/item_public_sign_0".equals(tag)) {
            return new ItemPublicSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLICSIGNHEADER: {
          if ("layout/item_public_sign_header_0".equals(tag)) {
            return new ItemPublicSignHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_sign_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDEPART: {
          if ("layout/item_search_depart_0".equals(tag)) {
            return new ItemSearchDepartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_depart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          if ("layout/item_search_header_0".equals(tag)) {
            return new ItemSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUBSCRIBE: {
          if ("layout/item_search_subscribe_0".equals(tag)) {
            return new ItemSearchSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUBSCRIBEHEADER: {
          if ("layout/item_search_subscribe_header_0".equals(tag)) {
            return new ItemSearchSubscribeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_subscribe_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDUSER: {
          if ("layout/item_selected_user_0".equals(tag)) {
            return new ItemSelectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARINDEX: {
          if ("layout/item_star_index_0".equals(tag)) {
            return new ItemStarIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARUSER: {
          if ("layout/item_star_user_0".equals(tag)) {
            return new ItemStarUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEPARTMENTHEADER: {
          if ("layout/view_department_header_0".equals(tag)) {
            return new ViewDepartmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_department_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUCLICKDEPTPHONE: {
          if ("layout/view_menu_click_dept_phone_0".equals(tag)) {
            return new ViewMenuClickDeptPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_click_dept_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUCLICKSAVE: {
          if ("layout/view_menu_click_save_0".equals(tag)) {
            return new ViewMenuClickSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_click_save is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUDETIALBOTTOMPOPWINDOW: {
          // As in each case, this literal must equal the matching key in InnerLayoutIdLookup
          // character for character. If the two differed, getLayoutId would accept a tag that this
          // method then rejects with IllegalArgumentException.
          if ("layout/view_menu_detial_bottom_pop_window_0".equals(tag)) {
            return new ViewMenuDetialBottomPopWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_detial_bottom_pop_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUSAVECONTACT: {
          if ("layout/view_menu_save_contact_0".equals(tag)) {
            return new ViewMenuSaveContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_save_contact is invalid. Received: " + tag);
        }
        // The last case covers the highest constant, 47. Any constant added later needs its own
        // case, or the lookup above would succeed and then fall through to null.
        case  LAYOUT_VIEWMENUSAVEIMAGE: {
          if ("layout/view_menu_save_image_0".equals(tag)) {
            return new ViewMenuSaveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_save_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. The tag is read from the first view
   * only. It applies the same table lookup and null-tag check as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below never indexes an empty array. A null or empty array returns
    // null whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view form. An id not in the table gives 0, skips
    // the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a tagged first view passes the check, control goes on to
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown layout id, and for a known id whose first
    // view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through InnerLayoutIdLookup. For
   * "layout/item_star_user_0" it returns R.layout.item_star_user, while a null or unrecognized tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unrecognized tag gets below, without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. That null is tested before the
    // value is unboxed to int, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to the name it is registered under in InnerBrLookup. For example, 11 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed straight to
    // the caller. Only ids 0 through 11 have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of five newly created mappers on every call; nothing is stored in a field.
   * The list order follows the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a separate mapper class from another package, created with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    // These three come from the bindingcollectionadapter2 library: its core package, then its
    // recyclerview and viewpager2 packages.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a static nested class, it is built the first time
   * convertBrIdToString reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 12 matches the ids 0 through 11. The ids are put in ascending order, so each put
     * appends at the end of SparseArray's sorted key array instead of inserting in the middle.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is named "_all". Ids 1 through 11 follow in alphabetical order of name, and uppercase
      // "R" sorts ahead of the lowercase names.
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
      // Each id must stay unique, because a second put with an id already present would silently
      // replace that name.
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map that only getLayoutId reads. As a static nested class, its
   * initializer runs on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 47 up to a table of 64 buckets, which with the default 0.75 load factor gives
     * a resize threshold of 48. The 47 puts below therefore fit without a rehash, and a 49th entry
     * would trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The keys are the exact tag strings that getDataBinder checks, and the values are the same
      // R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. If an entry here had no partner there,
      // getLayoutId would return an id for which getDataBinder gives null.
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_selected_0", R.layout.activity_selected);
      sKeys.put("layout/activity_selection_0", R.layout.activity_selection);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_custom_group_0", R.layout.fragment_custom_group);
      sKeys.put("layout/fragment_custom_group_add_0", R.layout.fragment_custom_group_add);
      sKeys.put("layout/fragment_custom_group_name_0", R.layout.fragment_custom_group_name);
      sKeys.put("layout/fragment_department_0", R.layout.fragment_department);
      sKeys.put("layout/fragment_department_details_0", R.layout.fragment_department_details);
      sKeys.put("layout/fragment_frequent_0", R.layout.fragment_frequent);
      sKeys.put("layout/fragment_personal_details_0", R.layout.fragment_personal_details);
      sKeys.put("layout/fragment_public_sign_0", R.layout.fragment_public_sign);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_subscribe_0", R.layout.fragment_search_subscribe);
      sKeys.put("layout/fragment_star_contacts_0", R.layout.fragment_star_contacts);
      sKeys.put("layout/fragment_user_head_0", R.layout.fragment_user_head);
      sKeys.put("layout/fragment_user_node_0", R.layout.fragment_user_node);
      sKeys.put("layout/item_contacts_group_0", R.layout.item_contacts_group);
      sKeys.put("layout/item_contacts_header_0", R.layout.item_contacts_header);
      sKeys.put("layout/item_contacts_normal_0", R.layout.item_contacts_normal);
      sKeys.put("layout/item_contacts_recent_visit_header_0", R.layout.item_contacts_recent_visit_header);
      sKeys.put("layout/item_contacts_recent_visit_user_0", R.layout.item_contacts_recent_visit_user);
      sKeys.put("layout/item_contacts_search_0", R.layout.item_contacts_search);
      // Put order has no effect on HashMap lookups; the alphabetical order only mirrors the other
      // two tables so that entries line up when read side by side.
      sKeys.put("layout/item_contacts_shortcut_0", R.layout.item_contacts_shortcut);
      sKeys.put("layout/item_custom_group_0", R.layout.item_custom_group);
      sKeys.put("layout/item_custom_group_user_0", R.layout.item_custom_group_user);
      sKeys.put("layout/item_department_group_0", R.layout.item_department_group);
      sKeys.put("layout/item_department_user_0", R.layout.item_department_user);
      sKeys.put("layout/item_detail_company_0", R.layout.item_detail_company);
      sKeys.put("layout/item_detail_dept_0", R.layout.item_detail_dept);
      sKeys.put("layout/item_frequent_user_0", R.layout.item_frequent_user);
      sKeys.put("layout/item_public_sign_0", R.layout.item_public_sign);
      sKeys.put("layout/item_public_sign_header_0", R.layout.item_public_sign_header);
      sKeys.put("layout/item_search_depart_0", R.layout.item_search_depart);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_subscribe_0", R.layout.item_search_subscribe);
      sKeys.put("layout/item_search_subscribe_header_0", R.layout.item_search_subscribe_header);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_selected_user_0", R.layout.item_selected_user);
      sKeys.put("layout/item_star_index_0", R.layout.item_star_index);
      sKeys.put("layout/item_star_user_0", R.layout.item_star_user);
      sKeys.put("layout/view_department_header_0", R.layout.view_department_header);
      sKeys.put("layout/view_menu_click_dept_phone_0", R.layout.view_menu_click_dept_phone);
      sKeys.put("layout/view_menu_click_save_0", R.layout.view_menu_click_save);
      sKeys.put("layout/view_menu_detial_bottom_pop_window_0", R.layout.view_menu_detial_bottom_pop_window);
      sKeys.put("layout/view_menu_save_contact_0", R.layout.view_menu_save_contact);
      // This is the 47th entry, one for each layout constant, which matches the 47 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_menu_save_image_0", R.layout.view_menu_save_image);
    }
  }
}
