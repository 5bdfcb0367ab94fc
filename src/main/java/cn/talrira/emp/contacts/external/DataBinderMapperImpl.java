/*
 * Connects the data binding library to this module's ten layouts by turning layout resource ids
 * and root view tags into binding objects and back. getDataBinder maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local case number, checks the root view's tag against the
 * expected "layout/<name>_0" string, then builds the matching binding. getLayoutId goes from a tag
 * to a resource id, and convertBrIdToString turns BR ids back into property names.
 * collectDependencies lists the mappers of the modules and libraries this one depends on.
 */
package cn.talrira.emp.contacts.external;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriend2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendDetails2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendInvite2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriendRemark2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalContact2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalRemarkName2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalUserInfo2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityNewfriend2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityNewfriendDetails2BindingImpl;
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivitySearchfriend2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_CONTACTUI3ACTIVITYADDFRIEND2 = 1;

  private static final int LAYOUT_CONTACTUI3ACTIVITYADDFRIENDDETAILS2 = 2;

  private static final int LAYOUT_CONTACTUI3ACTIVITYADDFRIENDINVITE2 = 3;

  private static final int LAYOUT_CONTACTUI3ACTIVITYADDFRIENDREMARK2 = 4;

  private static final int LAYOUT_CONTACTUI3ACTIVITYEXTERNALCONTACT2 = 5;

  private static final int LAYOUT_CONTACTUI3ACTIVITYEXTERNALREMARKNAME2 = 6;

  private static final int LAYOUT_CONTACTUI3ACTIVITYEXTERNALUSERINFO2 = 7;

  private static final int LAYOUT_CONTACTUI3ACTIVITYNEWFRIEND2 = 8;

  private static final int LAYOUT_CONTACTUI3ACTIVITYNEWFRIENDDETAILS2 = 9;

  private static final int LAYOUT_CONTACTUI3ACTIVITYSEARCHFRIEND2 = 10;

  /**
   * Keyed by R.layout resource id with the local case number as value; the capacity of 10 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend2, LAYOUT_CONTACTUI3ACTIVITYADDFRIEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_details2, LAYOUT_CONTACTUI3ACTIVITYADDFRIENDDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_invite2, LAYOUT_CONTACTUI3ACTIVITYADDFRIENDINVITE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_remark2, LAYOUT_CONTACTUI3ACTIVITYADDFRIENDREMARK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_contact2, LAYOUT_CONTACTUI3ACTIVITYEXTERNALCONTACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_remark_name2, LAYOUT_CONTACTUI3ACTIVITYEXTERNALREMARKNAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_user_info2, LAYOUT_CONTACTUI3ACTIVITYEXTERNALUSERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_newfriend2, LAYOUT_CONTACTUI3ACTIVITYNEWFRIEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_newfriend_details2, LAYOUT_CONTACTUI3ACTIVITYNEWFRIENDDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_searchfriend2, LAYOUT_CONTACTUI3ACTIVITYSEARCHFRIEND2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id from another module is not in the table, so get yields 0, the
    // check below fails and the method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, since the tag
      // is what selects the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against one constant, so a tag of another
      // type or name throws IllegalArgumentException. For example, resource id
      // contact_ui3_activity_newfriend2 gives case 8, and a tag of
      // "layout/contact_ui3_activity_newfriend2_0" builds a
      // ContactUi3ActivityNewfriend2BindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTACTUI3ACTIVITYADDFRIEND2: {
          if ("layout/contact_ui3_activity_addfriend2_0".equals(tag)) {
            return new ContactUi3ActivityAddfriend2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_addfriend2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYADDFRIENDDETAILS2: {
          if ("layout/contact_ui3_activity_addfriend_details2_0".equals(tag)) {
            return new ContactUi3ActivityAddfriendDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_addfriend_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYADDFRIENDINVITE2: {
          if ("layout/contact_ui3_activity_addfriend_invite2_0".equals(tag)) {
            return new ContactUi3ActivityAddfriendInvite2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_addfriend_invite2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYADDFRIENDREMARK2: {
          if ("layout/contact_ui3_activity_addfriend_remark2_0".equals(tag)) {
            return new ContactUi3ActivityAddfriendRemark2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_addfriend_remark2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYEXTERNALCONTACT2: {
          if ("layout/contact_ui3_activity_external_contact2_0".equals(tag)) {
            return new ContactUi3ActivityExternalContact2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_external_contact2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYEXTERNALREMARKNAME2: {
          if ("layout/contact_ui3_activity_external_remark_name2_0".equals(tag)) {
            return new ContactUi3ActivityExternalRemarkName2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_external_remark_name2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYEXTERNALUSERINFO2: {
          if ("layout/contact_ui3_activity_external_user_info2_0".equals(tag)) {
            return new ContactUi3ActivityExternalUserInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_external_user_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYNEWFRIEND2: {
          if ("layout/contact_ui3_activity_newfriend2_0".equals(tag)) {
            return new ContactUi3ActivityNewfriend2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_newfriend2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYNEWFRIENDDETAILS2: {
          if ("layout/contact_ui3_activity_newfriend_details2_0".equals(tag)) {
            return new ContactUi3ActivityNewfriendDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_newfriend_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUI3ACTIVITYSEARCHFRIEND2: {
          if ("layout/contact_ui3_activity_searchfriend2_0".equals(tag)) {
            return new ContactUi3ActivitySearchfriend2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_ui3_activity_searchfriend2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown resource ids, because each of the ten cases either returns or
    // throws and local numbers outside 1–10 are never stored.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so whenever no exception is thrown
    // the result is null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps an unknown tag from throwing NullPointerException and
    // turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0–11 give null rather than a
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the initial capacity of 7 equals the number of mappers
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.contacts.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its static block runs only on first use of convertBrIdToString,
   * not when the mapper is loaded. Capacity 12 equals the entries put.
   */
  private static class InnerBrLookup {
    /**
     * Every key 0–11 has a name, so lookups for these ids never return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // The numbers match the constants in BR, for example BR.viewModel is 11 and maps back to
      // "viewModel" below, and 0 is "_all".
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

  /**
   * Loaded only on the first getLayoutId call, like InnerBrLookup. Its keys are the same tag
   * strings getDataBinder checks and its values the R.layout ids, so passing a tag through
   * getLayoutId and then into getDataBinder reaches the case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 10 equals the entries put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each tag ends in "_0", the only tag form that getDataBinder accepts for its layout.
      sKeys.put("layout/contact_ui3_activity_addfriend2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend2);
      sKeys.put("layout/contact_ui3_activity_addfriend_details2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_details2);
      sKeys.put("layout/contact_ui3_activity_addfriend_invite2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_invite2);
      sKeys.put("layout/contact_ui3_activity_addfriend_remark2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_addfriend_remark2);
      sKeys.put("layout/contact_ui3_activity_external_contact2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_contact2);
      sKeys.put("layout/contact_ui3_activity_external_remark_name2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_remark_name2);
      sKeys.put("layout/contact_ui3_activity_external_user_info2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_external_user_info2);
      sKeys.put("layout/contact_ui3_activity_newfriend2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_newfriend2);
      sKeys.put("layout/contact_ui3_activity_newfriend_details2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_newfriend_details2);
      sKeys.put("layout/contact_ui3_activity_searchfriend2_0", cn.talrira.emp.contacts.external.R.layout.contact_ui3_activity_searchfriend2);
    }
  }
}
