/*
 * View binding for the aty_group_manage layout. It holds the FrameLayout root and its
 * lay_frag_content child. Instances come only from bind(), reached directly or through inflate(),
 * after the child lookup succeeds.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;

public final class AtyGroupManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layFragContent;

  private AtyGroupManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layFragContent) {
    this.rootView = rootView;
    this.layFragContent = layFragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. If attachToParent is true, the root is added to parent
    // just below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.aty_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the success path. A null lookup breaks to the throw below, and id
    // records which view failed.
    missingId: {
      id = R.id.lay_frag_content;
      FrameLayout layFragContent = ViewBindings.findChildViewById(rootView, id);
      if (layFragContent == null) {
        break missingId;
      }

      return new AtyGroupManageBinding((FrameLayout) rootView, layFragContent);
    }
    // getResourceName gives the full resource name of the missing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
