/*
 * Gives typed access to the two child views of layout_dialog_loading and to its LinearLayout root,
 * with no data variables. inflate always inflates without attaching and adds the root to the
 * parent itself when asked. Both inflate paths then go through bind, which looks up each required
 * child and fails fast if one is absent.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.view.SimpleGifImageView;

public final class LayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleGifImageView gifView;

  @NonNull
  public final TextView showMessage;

  private LayoutDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleGifImageView gifView, @NonNull TextView showMessage) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.showMessage = showMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind runs on the layout's own root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view and the exception reports its resource name. The root must be a LinearLayout or the
    // cast fails.
    missingId: {
      id = R.id.gifView;
      SimpleGifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      return new LayoutDialogLoadingBinding((LinearLayout) rootView, gifView, showMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
