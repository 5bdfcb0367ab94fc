/*
 * Declares the data-binding type for the fragment_record layout: eight view fields set once
 * through the protected constructor, plus static entry points to create or attach an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_record,
 * and every bind overload ends in the base class's bind keyed by the same layout id. The overloads
 * without a component add DataBindingUtil's default one. FragmentRecordBindingImpl is a subclass
 * that fills these fields from the inflated tree, with rlMain as the root.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;

import com.otaliastudios.cameraview.CameraView;
import com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout;
import com.zhongjh.albumcamerarecorder.widget.ImageViewTouch;
import com.zhongjh.albumcamerarecorder.widget.childclickable.ChildClickableRelativeLayout;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageViewTouch imgPhoto;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final PhotoVideoLayout pvLayout;

  @NonNull
  public final ChildClickableRelativeLayout rlMain;

  /**
   * _localFieldCount goes to the base class as its count of observed local fields;
   * FragmentRecordBindingImpl passes zero.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ConstraintLayout clMenu, ImageView imgClose, ImageView imgFlash,
      ImageViewTouch imgPhoto, ImageView imgSwitch, PhotoVideoLayout pvLayout,
      ChildClickableRelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.clMenu = clMenu;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.imgPhoto = imgPhoto;
    this.imgSwitch = imgSwitch;
    this.pvLayout = pvLayout;
    this.rlMain = rlMain;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root stays detached until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding; the layout id selects what it builds, and
    // the cast narrows it to this type.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
