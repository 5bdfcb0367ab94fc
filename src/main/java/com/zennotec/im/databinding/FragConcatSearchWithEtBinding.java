/*
 * Binds the frag_concat_search_with_et layout, a LinearLayout holding a FlexboxLayout title bar, a
 * search frame included from another layout, and a FrameLayout content area. bind resolves the
 * three ids in order and wraps the search frame in IncludeSearchBinding so its inner views are
 * exposed through laySearchFrame. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.im.R;

public final class FragConcatSearchWithEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout laySearchContent;

  /**
   * Nested binding for the included search frame; the frame's own root view is reached through its
   * getRoot rather than through a field here.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final FlexboxLayout titleBar;

  private FragConcatSearchWithEtBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout laySearchContent, @NonNull IncludeSearchBinding laySearchFrame,
      @NonNull FlexboxLayout titleBar) {
    this.rootView = rootView;
    this.laySearchContent = laySearchContent;
    this.laySearchFrame = laySearchFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConcatSearchWithEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConcatSearchWithEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.frag_concat_search_with_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConcatSearchWithEtBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block with id still holding its resource id, which the code after
    // the block turns into a readable name.
    missingId: {
      id = R.id.lay_search_content;
      FrameLayout laySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (laySearchContent == null) {
        break missingId;
      }

      id = R.id.lay_search_frame;
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id.title_bar;
      FlexboxLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragConcatSearchWithEtBinding((LinearLayout) rootView, laySearchContent,
          binding_laySearchFrame, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
