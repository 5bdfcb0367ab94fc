/*
 * Maps this module's layout resources to their binding classes. A layout id is first turned into a
 * local constant, and then the view's root tag picks the binding class. Other lookups and
 * dependency mappers cover tag-to-layout and id-to-name queries.
 */
package cn.talrira.emp.micro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.micro.databinding.FragmentWebBindingImpl;
import cn.talrira.emp.micro.databinding.ViewMenuWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTWEB = 1;

  private static final int LAYOUT_VIEWMENUWEB = 2;

  /**
   * Keys are R.layout ids; values are the local constants above, which start at 1 so that 0 can
   * mean not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.micro.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.talrira.emp.micro.R.layout.view_menu_web, LAYOUT_VIEWMENUWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so only this module's two layouts pass the
    // > 0 test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout variant was inflated; an untagged root cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEB: {
          // A root inflated from fragment_web carries the tag "layout/fragment_web_0"; any other
          // tag for that layout throws instead of binding the wrong class.
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUWEB: {
          if ("layout/view_menu_web_0".equals(tag)) {
            return new ViewMenuWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_web is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not owned by this module return null, so the framework can try the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout binds from several roots, so this returns null in every case; a known layout
    // still throws if its first view lacks a tag.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_menu_web_0" yields R.layout.view_menu_web; an unknown tag, like a
    // null one, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, for example 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five library and module mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.talrira.emp.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants; each key must equal the matching BR value.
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
   * Reverse of the tags checked in getDataBinder; each string must match those tags exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_web_0", cn.talrira.emp.micro.R.layout.fragment_web);
      sKeys.put("layout/view_menu_web_0", cn.talrira.emp.micro.R.layout.view_menu_web);
    }
  }
}
