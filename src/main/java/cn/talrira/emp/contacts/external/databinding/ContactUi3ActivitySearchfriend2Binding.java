/*
 * Holds typed references to the views of the contact_ui3_activity_searchfriend2 layout and a
 * bindable AddFriendViewModel, with static factories that inflate or bind that layout. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Those twins give the layout id to ViewDataBinding's inflateInternal or bind. A
 * subclass receives the resolved views through the protected constructor and implements
 * setViewModel so that assigning a model schedules a rebind.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.AddFriendViewModel;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.feature.ui.components.UISearch;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ContactUi3ActivitySearchfriend2Binding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvData;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final EmpImageView searchButtonIcon;

  @NonNull
  public final EmpTextView searchButtonLabel;

  @NonNull
  public final EmpTextView searchButtonText;

  @NonNull
  public final LinearLayout searchNoResult;

  @NonNull
  public final UISearch searchView;

  @NonNull
  public final RelativeLayout searchViewContainer;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddFriendViewModel mViewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ContactUi3ActivitySearchfriend2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvData, LinearLayout searchButton,
      EmpImageView searchButtonIcon, EmpTextView searchButtonLabel, EmpTextView searchButtonText,
      LinearLayout searchNoResult, UISearch searchView, RelativeLayout searchViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.searchButton = searchButton;
    this.searchButtonIcon = searchButtonIcon;
    this.searchButtonLabel = searchButtonLabel;
    this.searchButtonText = searchButtonText;
    this.searchNoResult = searchNoResult;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
  }

  public abstract void setViewModel(@Nullable AddFriendViewModel viewModel);

  @Nullable
  public AddFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivitySearchfriend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivitySearchfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ContactUi3ActivitySearchfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_searchfriend2, null, false, component);
  }

  @NonNull
  public static ContactUi3ActivitySearchfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivitySearchfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view, and attachToRoot decides whether
    // the tree is also added to root.
    return ViewDataBinding.<ContactUi3ActivitySearchfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_searchfriend2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivitySearchfriend2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivitySearchfriend2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind maps the layout id to the concrete binding, so the view must have been
    // inflated from this layout. The cast narrows the general ViewDataBinding result.
    return (ContactUi3ActivitySearchfriend2Binding)bind(component, view, R.layout.contact_ui3_activity_searchfriend2);
  }
}
