/*
 * Abstract data-binding type for the scan screen layout. It exposes a flashlight ImageView, a
 * camera PreviewView and a ViewfinderView, plus one bindable ScanViewModel variable. Each inflate
 * and bind overload delegates to ViewDataBinding with the default DataBindingComponent or an
 * explicit one. The concrete subclass implements setViewModel and stores into mViewModel, which
 * getViewModel reads back.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel;

import com.king.zxing.ViewfinderView;

public abstract class EmpActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The bindable variable behind getViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  protected EmpActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlashlight, PreviewView previewView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmpActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource that is inflated and the binding class created for
    // it.
    return ViewDataBinding.<EmpActivityScanBinding>inflateInternal(inflater, R.layout.emp_activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static EmpActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned on its own.
    return ViewDataBinding.<EmpActivityScanBinding>inflateInternal(inflater, R.layout.emp_activity_scan, null, false, component);
  }

  @NonNull
  public static EmpActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding's static bind. The cast
    // depends on the layout mapping to this binding type.
    return (EmpActivityScanBinding)bind(component, view, R.layout.emp_activity_scan);
  }
}
