/*
 * Binds the frag_web layout. inflate builds the views and hands the root to bind. bind resolves
 * titleBar and then web below the root and returns a holder with both plus the LinearLayout root.
 * If either is missing, it throws naming the first one absent.
 */
package com.zennotec.emp.impublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.emp.impublic.R;

public final class FragWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView web;

  private FragWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWebBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    // titleBar is checked before web. If titleBar is absent, id stays R.id.titleBar, web is never
    // looked up, and the message names titleBar.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web;
      // The element with ID web must be a WebView for this lookup to return it.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Both children exist at this point; the root must be a LinearLayout for the cast.
      return new FragWebBinding((LinearLayout) rootView, titleBar, web);
    }
    // The failed ID becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
