/*
 * Maps layout resource ids to data binding classes for thirteen layouts. getDataBinder first
 * translates a resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected text before it builds the matching binding
 * class. getLayoutId goes the other way, from a tag to a resource id, and convertBrIdToString
 * turns a variable id back into its name. collectDependencies lists the library mappers that are
 * consulted alongside this one.
 */
package cn.talrira.emp.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.databinding.EmpActivityRecordVideoBindingImpl;
import cn.talrira.emp.mvvm.databinding.EmpActivityScanBindingImpl;
import cn.talrira.emp.mvvm.databinding.EmpIncludeItemOneRowBindingImpl;
import cn.talrira.emp.mvvm.databinding.EmpIncludeItemTwoRowBindingImpl;
import cn.talrira.emp.mvvm.databinding.EmpIncludeLineBindingImpl;
import cn.talrira.emp.mvvm.databinding.FragmentRecordBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewBottomUpPopWindowBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewBottomUpPopWindowItemBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewBottomUpPopWindowItemIconBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewBottomUpPopWindowTipsBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewInputPopWindowBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewInputPopWindowItemBindingImpl;
import cn.talrira.emp.mvvm.databinding.ViewInputPopWindowItemLastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_EMPACTIVITYRECORDVIDEO = 1;

  private static final int LAYOUT_EMPACTIVITYSCAN = 2;

  private static final int LAYOUT_EMPINCLUDEITEMONEROW = 3;

  private static final int LAYOUT_EMPINCLUDEITEMTWOROW = 4;

  private static final int LAYOUT_EMPINCLUDELINE = 5;

  private static final int LAYOUT_FRAGMENTRECORD = 6;

  private static final int LAYOUT_VIEWBOTTOMUPPOPWINDOW = 7;

  private static final int LAYOUT_VIEWBOTTOMUPPOPWINDOWITEM = 8;

  private static final int LAYOUT_VIEWBOTTOMUPPOPWINDOWITEMICON = 9;

  private static final int LAYOUT_VIEWBOTTOMUPPOPWINDOWTIPS = 10;

  private static final int LAYOUT_VIEWINPUTPOPWINDOW = 11;

  private static final int LAYOUT_VIEWINPUTPOPWINDOWITEM = 12;

  private static final int LAYOUT_VIEWINPUTPOPWINDOWITEMLAST = 13;

  /**
   * An initial capacity of 13 matches the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The keys are resource ids from cn.talrira.emp.more.R. A layout whose id is absent falls
    // through to the final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.emp_activity_record_video, LAYOUT_EMPACTIVITYRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.emp_activity_scan, LAYOUT_EMPACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.emp_include_item_one_row, LAYOUT_EMPINCLUDEITEMONEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.emp_include_item_two_row, LAYOUT_EMPINCLUDEITEMTWOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.emp_include_line, LAYOUT_EMPINCLUDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_bottom_up_pop_window, LAYOUT_VIEWBOTTOMUPPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_item, LAYOUT_VIEWBOTTOMUPPOPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_item_icon, LAYOUT_VIEWBOTTOMUPPOPWINDOWITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_tips, LAYOUT_VIEWBOTTOMUPPOPWINDOWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_input_pop_window, LAYOUT_VIEWINPUTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_input_pop_window_item, LAYOUT_VIEWINPUTPOPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.more.R.layout.view_input_pop_window_item_last, LAYOUT_VIEWINPUTPOPWINDOWITEMLAST);
  }

  /**
   * Returns null for any layout id that is not in the lookup. For a known id, the root view must
   * carry a tag, and a tag other than the expected layout/<name>_0 text throws
   * IllegalArgumentException instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of view_input_pop_window maps to 11, which selects the
    // LAYOUT_VIEWINPUTPOPWINDOW case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 comes from an absent key and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched, so it fails with a RuntimeException rather
      // than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own _0 tag. Any other suffix, or another layout's tag, is
      // rejected by that case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_EMPACTIVITYRECORDVIDEO: {
          // equals is called on the literal, so a tag that is not a String fails the match instead
          // of throwing a cast error.
          if ("layout/emp_activity_record_video_0".equals(tag)) {
            return new EmpActivityRecordVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_activity_record_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPACTIVITYSCAN: {
          if ("layout/emp_activity_scan_0".equals(tag)) {
            return new EmpActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPINCLUDEITEMONEROW: {
          if ("layout/emp_include_item_one_row_0".equals(tag)) {
            return new EmpIncludeItemOneRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_include_item_one_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPINCLUDEITEMTWOROW: {
          if ("layout/emp_include_item_two_row_0".equals(tag)) {
            return new EmpIncludeItemTwoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_include_item_two_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPINCLUDELINE: {
          if ("layout/emp_include_line_0".equals(tag)) {
            return new EmpIncludeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_include_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMUPPOPWINDOW: {
          if ("layout/view_bottom_up_pop_window_0".equals(tag)) {
            return new ViewBottomUpPopWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_up_pop_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMUPPOPWINDOWITEM: {
          if ("layout/view_bottom_up_pop_window_item_0".equals(tag)) {
            return new ViewBottomUpPopWindowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_up_pop_window_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMUPPOPWINDOWITEMICON: {
          if ("layout/view_bottom_up_pop_window_item_icon_0".equals(tag)) {
            return new ViewBottomUpPopWindowItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_up_pop_window_item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMUPPOPWINDOWTIPS: {
          if ("layout/view_bottom_up_pop_window_tips_0".equals(tag)) {
            return new ViewBottomUpPopWindowTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_up_pop_window_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTPOPWINDOW: {
          if ("layout/view_input_pop_window_0".equals(tag)) {
            return new ViewInputPopWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_pop_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTPOPWINDOWITEM: {
          if ("layout/view_input_pop_window_item_0".equals(tag)) {
            return new ViewInputPopWindowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_pop_window_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTPOPWINDOWITEMLAST: {
          if ("layout/view_input_pop_window_item_last_0".equals(tag)) {
            return new ViewInputPopWindowItemLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_pop_window_item_last is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the lookup, because each index from 1 to 13 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. Null or empty arrays return null, and only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. A tag such as layout/emp_include_line_0 yields the
   * resource id of emp_include_line, and a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so an unknown tag returns 0 rather than
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id. Ids outside 0 to 11 give null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 9 yields onItemClick, which matches BR.onItemClick.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. The capacity of 4 matches the four library mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads it. Its pairs must stay in step with the BR constants.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 12 covers ids 0 through 11.
     */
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

  /**
   * Tag-to-resource-id table, loaded on first use by getLayoutId. Each tag here matches the text
   * that the corresponding case in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/emp_activity_record_video_0", cn.talrira.emp.more.R.layout.emp_activity_record_video);
      sKeys.put("layout/emp_activity_scan_0", cn.talrira.emp.more.R.layout.emp_activity_scan);
      sKeys.put("layout/emp_include_item_one_row_0", cn.talrira.emp.more.R.layout.emp_include_item_one_row);
      sKeys.put("layout/emp_include_item_two_row_0", cn.talrira.emp.more.R.layout.emp_include_item_two_row);
      sKeys.put("layout/emp_include_line_0", cn.talrira.emp.more.R.layout.emp_include_line);
      sKeys.put("layout/fragment_record_0", cn.talrira.emp.more.R.layout.fragment_record);
      sKeys.put("layout/view_bottom_up_pop_window_0", cn.talrira.emp.more.R.layout.view_bottom_up_pop_window);
      sKeys.put("layout/view_bottom_up_pop_window_item_0", cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_item);
      sKeys.put("layout/view_bottom_up_pop_window_item_icon_0", cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_item_icon);
      sKeys.put("layout/view_bottom_up_pop_window_tips_0", cn.talrira.emp.more.R.layout.view_bottom_up_pop_window_tips);
      sKeys.put("layout/view_input_pop_window_0", cn.talrira.emp.more.R.layout.view_input_pop_window);
      sKeys.put("layout/view_input_pop_window_item_0", cn.talrira.emp.more.R.layout.view_input_pop_window_item);
      sKeys.put("layout/view_input_pop_window_item_last_0", cn.talrira.emp.more.R.layout.view_input_pop_window_item_last);
    }
  }
}
