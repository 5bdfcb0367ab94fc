/*
 * Holds the two views of the im_extension_apps_appstore_item_simple layout: the inflate overloads
 * inflate that layout and hand its root to bind, which finds itemFontIcon and itemImageView by id
 * and wraps them with a FrameLayout root, or throws a NullPointerException naming the first id
 * that is missing.
 */
package cn.talrira.emp.im.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.im.extension.R;
import com.zennotec.emp.im.base.view.IconFontTextView;

public final class ImExtensionAppsAppstoreItemSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView itemFontIcon;

  @NonNull
  public final ImageView itemImageView;

  private ImExtensionAppsAppstoreItemSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull IconFontTextView itemFontIcon,
      @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.itemFontIcon = itemFontIcon;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.im_extension_apps_appstore_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the code after the block knows which view was missing;
    // itemFontIcon is checked before itemImageView.
    missingId: {
      id = R.id.itemFontIcon;
      IconFontTextView itemFontIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFontIcon == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ImExtensionAppsAppstoreItemSimpleBinding((FrameLayout) rootView, itemFontIcon, itemImageView);
    }
    // The resource name makes the message readable, ending in id/itemImageView when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
