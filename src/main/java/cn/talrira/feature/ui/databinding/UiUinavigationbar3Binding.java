/*
 * Binds the third navigation bar layout, a LinearLayout root holding a right bar container, a
 * LinearLayout container, a ui_titles LinearLayout and a title TextView. inflate builds the tree
 * and passes its root to bind. bind finds each descendant in order and throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore always
 * holds all four views.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

public final class UiUinavigationbar3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rightBarContainer;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final TextView uiTitle;

  @NonNull
  public final LinearLayout uiTitles;

  private UiUinavigationbar3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rightBarContainer, @NonNull LinearLayout uiContainer,
      @NonNull TextView uiTitle, @NonNull LinearLayout uiTitles) {
    this.rootView = rootView;
    this.rightBarContainer = rightBarContainer;
    this.uiContainer = uiContainer;
    this.uiTitle = uiTitle;
    this.uiTitles = uiTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUinavigationbar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUinavigationbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below is the single place
    // attaching happens, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_uinavigationbar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUinavigationbar3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found; a missing ui_titles leaves id equal to R.id.ui_titles.
      id = R.id.right_bar_container;
      LinearLayout rightBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBarContainer == null) {
        break missingId;
      }

      id = R.id.ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      id = R.id.ui_titles;
      LinearLayout uiTitles = ViewBindings.findChildViewById(rootView, id);
      if (uiTitles == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new UiUinavigationbar3Binding((LinearLayout) rootView, rightBarContainer, uiContainer,
          uiTitle, uiTitles);
    }
    // Runs only after a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
