/*
 * Lets the data-binding framework build binding objects for this module's nine layouts. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the view's tag is checked against the expected "layout/<name>_0" string before the matching
 * binding implementation is constructed. getLayoutId runs the reverse path from tag to resource
 * id, and convertBrIdToString turns a BR id back into its property name. collectDependencies
 * returns the mappers of the libraries this module depends on.
 */
package com.zennotec.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.im.databinding.FragChatMsgSearchBindingImpl;
import com.zennotec.im.databinding.FragFileReceivedDetailBindingImpl;
import com.zennotec.im.databinding.FragFileReceivedDetailListBindingImpl;
import com.zennotec.im.databinding.FragReadDetailBindingImpl;
import com.zennotec.im.databinding.FragReadDetailListBindingImpl;
import com.zennotec.im.databinding.FragSearchChildFileBindingImpl;
import com.zennotec.im.databinding.FragSearchChildImgBindingImpl;
import com.zennotec.im.databinding.ItemFileReceivedDetailBindingImpl;
import com.zennotec.im.databinding.ItemReadDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because a SparseIntArray miss returns 0, which getDataBinder treats
   * as a layout outside this module.
   */
  private static final int LAYOUT_FRAGCHATMSGSEARCH = 1;

  private static final int LAYOUT_FRAGFILERECEIVEDDETAIL = 2;

  private static final int LAYOUT_FRAGFILERECEIVEDDETAILLIST = 3;

  private static final int LAYOUT_FRAGREADDETAIL = 4;

  private static final int LAYOUT_FRAGREADDETAILLIST = 5;

  private static final int LAYOUT_FRAGSEARCHCHILDFILE = 6;

  private static final int LAYOUT_FRAGSEARCHCHILDIMG = 7;

  private static final int LAYOUT_ITEMFILERECEIVEDDETAIL = 8;

  private static final int LAYOUT_ITEMREADDETAIL = 9;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 9
   * matches the nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_msg_search, LAYOUT_FRAGCHATMSGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_file_received_detail, LAYOUT_FRAGFILERECEIVEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_file_received_detail_list, LAYOUT_FRAGFILERECEIVEDDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_read_detail, LAYOUT_FRAGREADDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_read_detail_list, LAYOUT_FRAGREADDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_child_file, LAYOUT_FRAGSEARCHCHILDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_child_img, LAYOUT_FRAGSEARCHCHILDIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_received_detail, LAYOUT_ITEMFILERECEIVEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_detail, LAYOUT_ITEMREADDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant can't be checked, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGCHATMSGSEARCH: {
          // Only the _0 tag is accepted; a view tagged "layout/frag_chat_msg_search_1" reaches the
          // IllegalArgumentException below.
          if ("layout/frag_chat_msg_search_0".equals(tag)) {
            return new FragChatMsgSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_msg_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFILERECEIVEDDETAIL: {
          if ("layout/frag_file_received_detail_0".equals(tag)) {
            return new FragFileReceivedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_file_received_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFILERECEIVEDDETAILLIST: {
          if ("layout/frag_file_received_detail_list_0".equals(tag)) {
            return new FragFileReceivedDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_file_received_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREADDETAIL: {
          if ("layout/frag_read_detail_0".equals(tag)) {
            return new FragReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_read_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREADDETAILLIST: {
          if ("layout/frag_read_detail_list_0".equals(tag)) {
            return new FragReadDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_read_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHCHILDFILE: {
          if ("layout/frag_search_child_file_0".equals(tag)) {
            return new FragSearchChildFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_child_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHCHILDIMG: {
          if ("layout/frag_search_child_img_0".equals(tag)) {
            return new FragSearchChildImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_child_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILERECEIVEDDETAIL: {
          if ("layout/item_file_received_detail_0".equals(tag)) {
            return new ItemFileReceivedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_received_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADDETAIL: {
          if ("layout/item_read_detail_0".equals(tag)) {
            return new ItemReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_detail is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout id whose constant has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag; no binding is
    // constructed, so every path of this overload ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Checking for null before unboxing turns a missing key into 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 11 returns null, since SparseArray.get yields null on a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; a fresh list and fresh mapper objects are
    // made on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.im.extension.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same id-to-name pairs as BR, indexed by id; being a nested class, its array is built
   * only when convertBrIdToString first touches it.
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

  /**
   * Inverse of the tag checks in getDataBinder: each accepted tag maps to its R.layout id, so a
   * layout added to one place must be added to both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/frag_chat_msg_search_0", R.layout.frag_chat_msg_search);
      sKeys.put("layout/frag_file_received_detail_0", R.layout.frag_file_received_detail);
      sKeys.put("layout/frag_file_received_detail_list_0", R.layout.frag_file_received_detail_list);
      sKeys.put("layout/frag_read_detail_0", R.layout.frag_read_detail);
      sKeys.put("layout/frag_read_detail_list_0", R.layout.frag_read_detail_list);
      sKeys.put("layout/frag_search_child_file_0", R.layout.frag_search_child_file);
      sKeys.put("layout/frag_search_child_img_0", R.layout.frag_search_child_img);
      sKeys.put("layout/item_file_received_detail_0", R.layout.item_file_received_detail);
      sKeys.put("layout/item_read_detail_0", R.layout.item_read_detail);
    }
  }
}
