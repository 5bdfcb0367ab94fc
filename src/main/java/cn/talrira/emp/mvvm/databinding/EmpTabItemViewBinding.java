/*
 * Holds direct references to a tab item's icon and label, found by id under a BGABadgeFrameLayout
 * root. inflate creates the layout and then calls bind. bind looks up each required child and
 * fails with the missing view's resource name if one cannot be found. The binding has no variables
 * or rebind step, so callers set the views' content themselves.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;

public final class EmpTabItemViewBinding implements ViewBinding {
  @NonNull
  private final BGABadgeFrameLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvTabText;

  private EmpTabItemViewBinding(@NonNull BGABadgeFrameLayout rootView,
      @NonNull ImageView tabIcon, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public BGABadgeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand if requested. getRoot() is
    // therefore the item, not the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.emp_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpTabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still holding the id that was not
    // found, so both misses share one error path.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast assumes the root is a BGABadgeFrameLayout, and any other root type throws
      // ClassCastException.
      return new EmpTabItemViewBinding((BGABadgeFrameLayout) rootView, tabIcon, tvTabText);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
