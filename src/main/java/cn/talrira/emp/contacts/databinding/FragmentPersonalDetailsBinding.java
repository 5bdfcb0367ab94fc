/*
 * Abstract binding for the fragment_personal_details layout. It exposes six views as public final
 * fields and a bindable PersonalDetailsViewModel, which the subclass's setViewModel assigns. Every
 * static inflate and bind overload ends in a ViewDataBinding call with the same layout id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout contactDetailEmail;

  @NonNull
  public final FlexboxLayout contactDetailMobile;

  @NonNull
  public final FlexboxLayout contactDetailPhone;

  @NonNull
  public final FlexboxLayout layoutMedals;

  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final TextView uiOnlineMark;

  @Bindable
  protected PersonalDetailsViewModel mViewModel;

  /**
   * Subclasses pass the views found in the layout in this order; _localFieldCount is the number of
   * observable fields they will track.
   */
  protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout contactDetailEmail, FlexboxLayout contactDetailMobile,
      FlexboxLayout contactDetailPhone, FlexboxLayout layoutMedals,
      ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetailEmail = contactDetailEmail;
    this.contactDetailMobile = contactDetailMobile;
    this.contactDetailPhone = contactDetailPhone;
    this.layoutMedals = layoutMedals;
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);

  @Nullable
  public PersonalDetailsViewModel getViewModel() {
    // Returns the model given most recently to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_personal_details into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
  }

  public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
  }
}
