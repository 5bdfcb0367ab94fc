/*
 * Ties the enterprise-config screen layout to an EnterpriseConfigViewModel, giving callers its
 * RecyclerView and the current view model. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and pass to the deprecated overloads. Those inflate
 * R.layout.activity_enterprise_config through ViewDataBinding.inflateInternal. bind does the same
 * for a view that is already inflated. setViewModel is abstract, so a subclass decides how a new
 * model is stored and refreshes the views.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel;

public abstract class ActivityEnterpriseConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appsManageRecycler;

  /**
   * Read through getViewModel; only a subclass's setViewModel assigns it, so it stays null until
   * then.
   */
  @Bindable
  protected EnterpriseConfigViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; appsManageRecycler
   * comes from the subclass's view lookup.
   */
  protected ActivityEnterpriseConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appsManageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsManageRecycler = appsManageRecycler;
  }

  public abstract void setViewModel(@Nullable EnterpriseConfigViewModel viewModel);

  @Nullable
  public EnterpriseConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseConfigBinding>inflateInternal(inflater, R.layout.activity_enterprise_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityEnterpriseConfigBinding>inflateInternal(inflater, R.layout.activity_enterprise_config, null, false, component);
  }

  public static ActivityEnterpriseConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (ActivityEnterpriseConfigBinding)bind(component, view, R.layout.activity_enterprise_config);
  }
}
