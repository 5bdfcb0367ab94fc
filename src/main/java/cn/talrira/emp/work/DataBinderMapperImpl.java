/*
 * Connects each of this module's 40 data-binding layouts to its binding class for the androidx
 * data binding library. A layout resource id is first turned into a local id from 1 to 40 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId works the other way,
 * from such a tag back to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. Lookups that miss return null or 0, while a known layout with a missing or wrong
 * tag throws.
 */
package cn.talrira.emp.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.databinding.FragmentAppsManageBindingImpl;
import cn.talrira.emp.work.databinding.FragmentAppsSearchBindingImpl;
import cn.talrira.emp.work.databinding.FragmentCustomAppsManageBindingImpl;
import cn.talrira.emp.work.databinding.FragmentWorkBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsGroupBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsGroupSubBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsManageAppBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsManageFixedTopBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsManageItemBottomBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsManageTitleBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsManageTopBindingImpl;
import cn.talrira.emp.work.databinding.ItemAppsOftenuseBindingImpl;
import cn.talrira.emp.work.databinding.ItemBottomCommonappEmptyBindingImpl;
import cn.talrira.emp.work.databinding.ItemBottomEmptyBindingImpl;
import cn.talrira.emp.work.databinding.ItemCalendarBindingImpl;
import cn.talrira.emp.work.databinding.ItemCalendarSubItemBindingImpl;
import cn.talrira.emp.work.databinding.ItemCarouselBindingImpl;
import cn.talrira.emp.work.databinding.ItemChartBarBindingImpl;
import cn.talrira.emp.work.databinding.ItemChartLineBindingImpl;
import cn.talrira.emp.work.databinding.ItemChartPieBindingImpl;
import cn.talrira.emp.work.databinding.ItemCustomAppsBindingImpl;
import cn.talrira.emp.work.databinding.ItemCustomAppsManageAppBindingImpl;
import cn.talrira.emp.work.databinding.ItemCustomAppsManageTitleBindingImpl;
import cn.talrira.emp.work.databinding.ItemCustomAppsManageTopBindingImpl;
import cn.talrira.emp.work.databinding.ItemHorizontalCardBindingImpl;
import cn.talrira.emp.work.databinding.ItemHorizontalCardSubBindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardFiveBindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardFourBindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardOneBindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardThree2BindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardThreeBindingImpl;
import cn.talrira.emp.work.databinding.ItemNCardTwoBindingImpl;
import cn.talrira.emp.work.databinding.ItemNotifyBindingImpl;
import cn.talrira.emp.work.databinding.ItemNotifySubItemBindingImpl;
import cn.talrira.emp.work.databinding.ItemSearchRecycleviewBindingImpl;
import cn.talrira.emp.work.databinding.ItemSearchTypeTitleBindingImpl;
import cn.talrira.emp.work.databinding.ItemTitleBindingImpl;
import cn.talrira.emp.work.databinding.ItemTopMenuBindingImpl;
import cn.talrira.emp.work.databinding.ViewImageButtonBindingImpl;
import cn.talrira.emp.work.databinding.ViewMenuSelectPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All tables are static, so every instance shares them, and each method
 * reads only those tables and its own arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the layouts, numbered 1 to 40 with no gaps or repeats. Zero is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of these layouts". Adding a layout needs a new number here, a put in the static block, a
   * switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_FRAGMENTAPPSMANAGE = 1;

  private static final int LAYOUT_FRAGMENTAPPSSEARCH = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMAPPSMANAGE = 3;

  private static final int LAYOUT_FRAGMENTWORK = 4;

  private static final int LAYOUT_ITEMAPPSGROUP = 5;

  private static final int LAYOUT_ITEMAPPSGROUPSUB = 6;

  private static final int LAYOUT_ITEMAPPSMANAGEAPP = 7;

  private static final int LAYOUT_ITEMAPPSMANAGEFIXEDTOP = 8;

  private static final int LAYOUT_ITEMAPPSMANAGEITEMBOTTOM = 9;

  private static final int LAYOUT_ITEMAPPSMANAGETITLE = 10;

  private static final int LAYOUT_ITEMAPPSMANAGETOP = 11;

  private static final int LAYOUT_ITEMAPPSOFTENUSE = 12;

  private static final int LAYOUT_ITEMBOTTOMCOMMONAPPEMPTY = 13;

  private static final int LAYOUT_ITEMBOTTOMEMPTY = 14;

  private static final int LAYOUT_ITEMCALENDAR = 15;

  private static final int LAYOUT_ITEMCALENDARSUBITEM = 16;

  private static final int LAYOUT_ITEMCAROUSEL = 17;

  private static final int LAYOUT_ITEMCHARTBAR = 18;

  private static final int LAYOUT_ITEMCHARTLINE = 19;

  private static final int LAYOUT_ITEMCHARTPIE = 20;

  private static final int LAYOUT_ITEMCUSTOMAPPS = 21;

  private static final int LAYOUT_ITEMCUSTOMAPPSMANAGEAPP = 22;

  private static final int LAYOUT_ITEMCUSTOMAPPSMANAGETITLE = 23;

  private static final int LAYOUT_ITEMCUSTOMAPPSMANAGETOP = 24;

  private static final int LAYOUT_ITEMHORIZONTALCARD = 25;

  private static final int LAYOUT_ITEMHORIZONTALCARDSUB = 26;

  private static final int LAYOUT_ITEMNCARDFIVE = 27;

  private static final int LAYOUT_ITEMNCARDFOUR = 28;

  private static final int LAYOUT_ITEMNCARDONE = 29;

  private static final int LAYOUT_ITEMNCARDTHREE = 30;

  private static final int LAYOUT_ITEMNCARDTHREE2 = 31;

  private static final int LAYOUT_ITEMNCARDTWO = 32;

  private static final int LAYOUT_ITEMNOTIFY = 33;

  private static final int LAYOUT_ITEMNOTIFYSUBITEM = 34;

  private static final int LAYOUT_ITEMSEARCHRECYCLEVIEW = 35;

  private static final int LAYOUT_ITEMSEARCHTYPETITLE = 36;

  private static final int LAYOUT_ITEMTITLE = 37;

  private static final int LAYOUT_ITEMTOPMENU = 38;

  private static final int LAYOUT_VIEWIMAGEBUTTON = 39;

  /**
   * The highest local id, 40, equals the number of layouts and the initial size given to both
   * layout lookup tables.
   */
  private static final int LAYOUT_VIEWMENUSELECTPAGE = 40;

  /**
   * Keyed by R.layout resource id, with the local ids above as values. A capacity of 40 holds
   * every entry without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one layout resource with its local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_manage, LAYOUT_FRAGMENTAPPSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_search, LAYOUT_FRAGMENTAPPSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_apps_manage, LAYOUT_FRAGMENTCUSTOMAPPSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_group, LAYOUT_ITEMAPPSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_group_sub, LAYOUT_ITEMAPPSGROUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_manage_app, LAYOUT_ITEMAPPSMANAGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_manage_fixed_top, LAYOUT_ITEMAPPSMANAGEFIXEDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_manage_item_bottom, LAYOUT_ITEMAPPSMANAGEITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_manage_title, LAYOUT_ITEMAPPSMANAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_manage_top, LAYOUT_ITEMAPPSMANAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_oftenuse, LAYOUT_ITEMAPPSOFTENUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_commonapp_empty, LAYOUT_ITEMBOTTOMCOMMONAPPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_empty, LAYOUT_ITEMBOTTOMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_sub_item, LAYOUT_ITEMCALENDARSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_bar, LAYOUT_ITEMCHARTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_line, LAYOUT_ITEMCHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_pie, LAYOUT_ITEMCHARTPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_apps, LAYOUT_ITEMCUSTOMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_apps_manage_app, LAYOUT_ITEMCUSTOMAPPSMANAGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_apps_manage_title, LAYOUT_ITEMCUSTOMAPPSMANAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_apps_manage_top, LAYOUT_ITEMCUSTOMAPPSMANAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_card, LAYOUT_ITEMHORIZONTALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_card_sub, LAYOUT_ITEMHORIZONTALCARDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_five, LAYOUT_ITEMNCARDFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_four, LAYOUT_ITEMNCARDFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_one, LAYOUT_ITEMNCARDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_three, LAYOUT_ITEMNCARDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_three2, LAYOUT_ITEMNCARDTHREE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_n_card_two, LAYOUT_ITEMNCARDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_sub_item, LAYOUT_ITEMNOTIFYSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recycleview, LAYOUT_ITEMSEARCHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type_title, LAYOUT_ITEMSEARCHTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_menu, LAYOUT_ITEMTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_button, LAYOUT_VIEWIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_select_page, LAYOUT_VIEWMENUSELECTPAGE);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.item_title gives
   * local id 37. The view's tag must then be exactly "layout/item_title_0", and the result is a
   * new ItemTitleBindingImpl. The same id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this table does not hold, such as one from another module, reads as 0. It fails
    // the check below and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id returns null even when the view
      // has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on an untagged view is treated as an error rather than a miss, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 40 local ids has exactly one case. Every case either returns a binding or
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPSMANAGE: {
          // Calling equals on the literal means the test fails for a tag of any type other than
          // String, and for a String that differs in any character, case included.
          if ("layout/fragment_apps_manage_0".equals(tag)) {
            return new FragmentAppsManageBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id passed in
          // and the view actually inflated shows up in the exception text.
          throw new IllegalArgumentException("The tag for fragment_apps_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSSEARCH: {
          if ("layout/fragment_apps_search_0".equals(tag)) {
            return new FragmentAppsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMAPPSMANAGE: {
          if ("layout/fragment_custom_apps_manage_0".equals(tag)) {
            return new FragmentCustomAppsManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_apps_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSGROUP: {
          if ("layout/item_apps_group_0".equals(tag)) {
            return new ItemAppsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSGROUPSUB: {
          if ("layout/item_apps_group_sub_0".equals(tag)) {
            return new ItemAppsGroupSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_group_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSMANAGEAPP: {
          if ("layout/item_apps_manage_app_0".equals(tag)) {
            return new ItemAppsManageAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_manage_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSMANAGEFIXEDTOP: {
          if ("layout/item_apps_manage_fixed_top_0".equals(tag)) {
            return new ItemAppsManageFixedTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_manage_fixed_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSMANAGEITEMBOTTOM: {
          if ("layout/item_apps_manage_item_bottom_0".equals(tag)) {
            return new ItemAppsManageItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_manage_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSMANAGETITLE: {
          if ("layout/item_apps_manage_title_0".equals(tag)) {
            return new ItemAppsManageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_manage_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSMANAGETOP: {
          if ("layout/item_apps_manage_top_0".equals(tag)) {
            return new ItemAppsManageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_manage_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSOFTENUSE: {
          if ("layout/item_apps_oftenuse_0".equals(tag)) {
            return new ItemAppsOftenuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps_oftenuse is invalid. Received: " + tag);
        }
        // This tag and the one for item_bottom_empty share their start but not their full text.
        // Because equals compares the whole string, neither one matches the other's view.
        case  LAYOUT_ITEMBOTTOMCOMMONAPPEMPTY: {
          if ("layout/item_bottom_commonapp_empty_0".equals(tag)) {
            return new ItemBottomCommonappEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_commonapp_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMEMPTY: {
          if ("layout/item_bottom_empty_0".equals(tag)) {
            return new ItemBottomEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARSUBITEM: {
          if ("layout/item_calendar_sub_item_0".equals(tag)) {
            return new ItemCalendarSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTBAR: {
          if ("layout/item_chart_bar_0".equals(tag)) {
            return new ItemChartBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTLINE: {
          if ("layout/item_chart_line_0".equals(tag)) {
            return new ItemChartLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTPIE: {
          if ("layout/item_chart_pie_0".equals(tag)) {
            return new ItemChartPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_pie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMAPPS: {
          if ("layout/item_custom_apps_0".equals(tag)) {
            return new ItemCustomAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMAPPSMANAGEAPP: {
          if ("layout/item_custom_apps_manage_app_0".equals(tag)) {
            return new ItemCustomAppsManageAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_apps_manage_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMAPPSMANAGETITLE: {
          if ("layout/item_custom_apps_manage_title_0".equals(tag)) {
            return new ItemCustomAppsManageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_apps_manage_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMAPPSMANAGETOP: {
          if ("layout/item_custom_apps_manage_top_0".equals(tag)) {
            return new ItemCustomAppsManageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_apps_manage_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCARD: {
          if ("layout/item_horizontal_card_0".equals(tag)) {
            return new ItemHorizontalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCARDSUB: {
          if ("layout/item_horizontal_card_sub_0".equals(tag)) {
            return new ItemHorizontalCardSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_card_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCARDFIVE: {
          if ("layout/item_n_card_five_0".equals(tag)) {
            return new ItemNCardFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_five is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCARDFOUR: {
          if ("layout/item_n_card_four_0".equals(tag)) {
            return new ItemNCardFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCARDONE: {
          if ("layout/item_n_card_one_0".equals(tag)) {
            return new ItemNCardOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCARDTHREE: {
          if ("layout/item_n_card_three_0".equals(tag)) {
            return new ItemNCardThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_three is invalid. Received: " + tag);
        }
        // The layout name already ends in a digit, so the tag reads three2_0. The match is literal
        // and needs both the 2 and the _0.
        case  LAYOUT_ITEMNCARDTHREE2: {
          if ("layout/item_n_card_three2_0".equals(tag)) {
            return new ItemNCardThree2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_three2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNCARDTWO: {
          if ("layout/item_n_card_two_0".equals(tag)) {
            return new ItemNCardTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_n_card_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFY: {
          if ("layout/item_notify_0".equals(tag)) {
            return new ItemNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYSUBITEM: {
          if ("layout/item_notify_sub_item_0".equals(tag)) {
            return new ItemNotifySubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECYCLEVIEW: {
          if ("layout/item_search_recycleview_0".equals(tag)) {
            return new ItemSearchRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTYPETITLE: {
          if ("layout/item_search_type_title_0".equals(tag)) {
            return new ItemSearchTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMENU: {
          if ("layout/item_top_menu_0".equals(tag)) {
            return new ItemTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEBUTTON: {
          if ("layout/view_image_button_0".equals(tag)) {
            return new ViewImageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_button is invalid. Received: " + tag);
        }
        // Last case, local id 40, the highest value held in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWMENUSELECTPAGE: {
          if ("layout/view_menu_select_page_0".equals(tag)) {
            return new ViewMenuSelectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_select_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because every known local id has a case
    // that returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: unknown ids read as 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view form: for a known layout, an untagged first view throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any known layout whose first view has a tag, control reaches
      // the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/item_notify_0" gives R.layout.item_notify, while null or any
   * string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the map is built
    // on the first non-null tag and not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which keeps a missing key from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The ids known here run from 0 to 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so this method returns null for any
    // id outside 0 to 11. Callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Examples: 9 gives "onItemClick" and 11 gives "viewModel", while 12 or -1 gives null.
    return tmpVal;
  }

  /**
   * Each call returns a new list holding six new mapper instances, and the capacity of 6 equals
   * the number added. Nothing in this method caches the list, so repeated calls allocate again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.work.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so the name table is built only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 12 entries below, ids 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted for binary search, so the
      // order of the puts does not change any lookup.
      sKeys.put(1, "R");
      sKeys.put(0, "_all");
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
   * Maps tag strings to layout resource ids, with one entry per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must stay identical to the literal checked by that
   * layout's case in getDataBinder. Otherwise getLayoutId could return an id whose tag check then
   * rejects the view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(40) rounds its table up to 64 buckets, which with the default load factor of 0.75
     * holds 48 entries, so all 40 fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the layout name with "layout/" before it and "_0" after it, the same form
      // getDataBinder compares against.
      sKeys.put("layout/fragment_apps_manage_0", R.layout.fragment_apps_manage);
      sKeys.put("layout/fragment_apps_search_0", R.layout.fragment_apps_search);
      sKeys.put("layout/fragment_custom_apps_manage_0", R.layout.fragment_custom_apps_manage);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/item_apps_group_0", R.layout.item_apps_group);
      sKeys.put("layout/item_apps_group_sub_0", R.layout.item_apps_group_sub);
      sKeys.put("layout/item_apps_manage_app_0", R.layout.item_apps_manage_app);
      sKeys.put("layout/item_apps_manage_fixed_top_0", R.layout.item_apps_manage_fixed_top);
      sKeys.put("layout/item_apps_manage_item_bottom_0", R.layout.item_apps_manage_item_bottom);
      sKeys.put("layout/item_apps_manage_title_0", R.layout.item_apps_manage_title);
      sKeys.put("layout/item_apps_manage_top_0", R.layout.item_apps_manage_top);
      sKeys.put("layout/item_apps_oftenuse_0", R.layout.item_apps_oftenuse);
      sKeys.put("layout/item_bottom_commonapp_empty_0", R.layout.item_bottom_commonapp_empty);
      sKeys.put("layout/item_bottom_empty_0", R.layout.item_bottom_empty);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_calendar_sub_item_0", R.layout.item_calendar_sub_item);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_chart_bar_0", R.layout.item_chart_bar);
      sKeys.put("layout/item_chart_line_0", R.layout.item_chart_line);
      sKeys.put("layout/item_chart_pie_0", R.layout.item_chart_pie);
      sKeys.put("layout/item_custom_apps_0", R.layout.item_custom_apps);
      sKeys.put("layout/item_custom_apps_manage_app_0", R.layout.item_custom_apps_manage_app);
      sKeys.put("layout/item_custom_apps_manage_title_0", R.layout.item_custom_apps_manage_title);
      sKeys.put("layout/item_custom_apps_manage_top_0", R.layout.item_custom_apps_manage_top);
      sKeys.put("layout/item_horizontal_card_0", R.layout.item_horizontal_card);
      sKeys.put("layout/item_horizontal_card_sub_0", R.layout.item_horizontal_card_sub);
      sKeys.put("layout/item_n_card_five_0", R.layout.item_n_card_five);
      sKeys.put("layout/item_n_card_four_0", R.layout.item_n_card_four);
      sKeys.put("layout/item_n_card_one_0", R.layout.item_n_card_one);
      sKeys.put("layout/item_n_card_three_0", R.layout.item_n_card_three);
      sKeys.put("layout/item_n_card_three2_0", R.layout.item_n_card_three2);
      sKeys.put("layout/item_n_card_two_0", R.layout.item_n_card_two);
      sKeys.put("layout/item_notify_0", R.layout.item_notify);
      sKeys.put("layout/item_notify_sub_item_0", R.layout.item_notify_sub_item);
      sKeys.put("layout/item_search_recycleview_0", R.layout.item_search_recycleview);
      sKeys.put("layout/item_search_type_title_0", R.layout.item_search_type_title);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_top_menu_0", R.layout.item_top_menu);
      sKeys.put("layout/view_image_button_0", R.layout.view_image_button);
      // Last of the 40 entries. A layout added to the other tables needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/view_menu_select_page_0", R.layout.view_menu_select_page);
    }
  }
}
