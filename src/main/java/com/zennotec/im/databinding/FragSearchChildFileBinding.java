/*
 * Declares the typed view fields of the frag_search_child_file layout on top of the data binding
 * base class, with inflate and bind factories that pass the layout id to ViewDataBinding and
 * return the concrete binding it builds. The non-deprecated factories fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the actual work. The class
 * declares no binding variables, so it holds only view references and the nested search-frame
 * binding.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;

public abstract class FragSearchChildFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  /**
   * Binding of the included search frame, built from the include's root view rather than stored as
   * a plain view reference.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final TextView searchMsgEmpty;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks; the concrete subclass passes the number its expressions use.
   */
  protected FragSearchChildFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, IncludeSearchBinding laySearchFrame, TextView searchMsgEmpty,
      EmptyRecyclerView viewMsgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.laySearchFrame = laySearchFrame;
    this.searchMsgEmpty = searchMsgEmpty;
    this.viewMsgContainer = viewMsgContainer;
  }

  @NonNull
  public static FragSearchChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the component; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<FragSearchChildFileBinding>inflateInternal(inflater, R.layout.frag_search_child_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchChildFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSearchChildFileBinding>inflateInternal(inflater, R.layout.frag_search_child_file, null, false, component);
  }

  public static FragSearchChildFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchChildFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the concrete binding from the layout id; the cast relies on that id
    // mapping to this type.
    return (FragSearchChildFileBinding)bind(component, view, R.layout.frag_search_child_file);
  }
}
