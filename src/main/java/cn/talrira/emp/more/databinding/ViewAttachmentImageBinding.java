/*
 * Declares the typed binding for the view_attachment_image layout, holding a
 * FeedbackAttachmentViewModel. Static factories inflate that layout or bind a view already built
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which call the ViewDataBinding base helpers.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.FeedbackAttachmentViewModel;

public abstract class ViewAttachmentImageBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackAttachmentViewModel mViewModel;

  protected ViewAttachmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackAttachmentViewModel viewModel);

  @Nullable
  public FeedbackAttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_attachment_image; root only lends layout params unless attachToRoot is true,
    // in which case the view is added to it.
    return ViewDataBinding.<ViewAttachmentImageBinding>inflateInternal(inflater, R.layout.view_attachment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ViewAttachmentImageBinding>inflateInternal(inflater, R.layout.view_attachment_image, null, false, component);
  }

  public static ViewAttachmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from view_attachment_image.
    return (ViewAttachmentImageBinding)bind(component, view, R.layout.view_attachment_image);
  }
}
