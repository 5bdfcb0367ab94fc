/*
 * Abstract data-binding type for the record-video screen layout. It exposes the FlowCameraView and
 * one bindable variable of type RecordVideoViewModel. Every inflate and bind factory ends in a
 * ViewDataBinding helper, using either the default DataBindingComponent or one passed in. A
 * concrete subclass supplies setViewModel and writes mViewModel, which getViewModel then returns.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel;

import com.hbzhou.open.flowcamera.FlowCameraView;

public abstract class EmpActivityRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final FlowCameraView flowCamera;

  @Bindable
  protected RecordVideoViewModel mViewModel;

  protected EmpActivityRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowCameraView flowCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowCamera = flowCamera;
  }

  public abstract void setViewModel(@Nullable RecordVideoViewModel viewModel);

  @Nullable
  public RecordVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmpActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which stays null
    // unless the app has installed a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to create
    // for it.
    return ViewDataBinding.<EmpActivityRecordVideoBinding>inflateInternal(inflater, R.layout.emp_activity_record_video, root, attachToRoot, component);
  }

  @NonNull
  public static EmpActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EmpActivityRecordVideoBinding>inflateInternal(inflater, R.layout.emp_activity_record_video, null, false, component);
  }

  @NonNull
  public static EmpActivityRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id through ViewDataBinding's static bind.
    // The cast relies on that lookup producing this type for this layout.
    return (EmpActivityRecordVideoBinding)bind(component, view, R.layout.emp_activity_record_video);
  }
}
