/*
 * Wraps the im_extension_manager_empty layout: inflate inflates it and passes the root to bind,
 * which requires a rongEmpty text view inside a FrameLayout root and throws a NullPointerException
 * with the id's resource name when that view is absent.
 */
package cn.talrira.emp.im.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.im.extension.R;

public final class ImExtensionManagerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rongEmpty;

  private ImExtensionManagerEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rongEmpty) {
    this.rootView = rootView;
    this.rongEmpty = rongEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtensionManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtensionManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView is called afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_extension_manager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtensionManagerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break always means rongEmpty was not found, and id already holds its
    // value.
    missingId: {
      id = R.id.rongEmpty;
      TextView rongEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rongEmpty == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ImExtensionManagerEmptyBinding((FrameLayout) rootView, rongEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
