/*
 * Abstract binding for the view_menu_save_image layout. The static inflate and bind methods turn a
 * layout instance into a concrete binding through the ViewDataBinding helpers. The class also
 * holds the UserHeadViewModel that subclasses read when a click arrives. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, so both
 * paths end in inflateInternal or bind with the same layout id.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel;

public abstract class ViewMenuSaveImageBinding extends ViewDataBinding {
  @NonNull
  public static ViewMenuSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added, as with LayoutInflater.
    return ViewDataBinding.<ViewMenuSaveImageBinding>inflateInternal(inflater, R.layout.view_menu_save_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the inflated root gets
    // no layout parameters from a container.
    return ViewDataBinding.<ViewMenuSaveImageBinding>inflateInternal(inflater, R.layout.view_menu_save_image, null, false, component);
  }

  public static ViewMenuSaveImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuSaveImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_menu_save_image layout.
    return (ViewMenuSaveImageBinding)bind(component, view, R.layout.view_menu_save_image);
  }

  @Nullable
  public UserHeadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserHeadViewModel viewModel);

  /**
   * The subclass reads this field directly when a click happens. The getter above returns it, and
   * it is null until setViewModel stores a model.
   */
  @Nullable
  @Bindable
  protected UserHeadViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ViewMenuSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
