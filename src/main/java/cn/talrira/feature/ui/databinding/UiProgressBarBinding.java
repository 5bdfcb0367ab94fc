/*
 * Binds the progress bar layout, a ConstraintLayout root, to its LinearProgressIndicator child
 * ui_progressbar. Inflation delegates to bind, which finds the indicator and returns a binding
 * whose getRoot yields the root typed as ConstraintLayout.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class UiProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator uiProgressbar;

  private UiProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator uiProgressbar) {
    this.rootView = rootView;
    this.uiProgressbar = uiProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attachment comes from addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view under ui_progressbar that is not a LinearProgressIndicator makes the assignment
      // throw ClassCastException. A missing one leaves the block and is reported by name.
      id = R.id.ui_progressbar;
      LinearProgressIndicator uiProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (uiProgressbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new UiProgressBarBinding((ConstraintLayout) rootView, uiProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
