/*
 * Binds the frag_echo_member layout: a FlexboxLayout root holding a back image view and the
 * rv_echo list. inflate creates the view tree and hands it to bind, which finds both children by
 * id and builds the holder. If the layout lacks either child, bind throws instead of returning a
 * partial binding.
 */
package com.zennotec.emp.happ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.happ.R;

public final class FragEchoMemberBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final EmpImageView back;

  @NonNull
  public final RecyclerView rvEcho;

  private FragEchoMemberBinding(@NonNull FlexboxLayout rootView, @NonNull EmpImageView back,
      @NonNull RecyclerView rvEcho) {
    this.rootView = rootView;
    this.back = back;
    this.rvEcho = rvEcho;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEchoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEchoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_echo_member, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEchoMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the first
    // child not found. back is checked before rv_echo, so if both are absent the error names back.
    missingId: {
      id = R.id.back;
      EmpImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_echo;
      RecyclerView rvEcho = ViewBindings.findChildViewById(rootView, id);
      if (rvEcho == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a FlexboxLayout, or this cast
      // throws.
      return new FragEchoMemberBinding((FlexboxLayout) rootView, back, rvEcho);
    }
    // getResourceName yields the qualified package:type/entry form, so a missing list gives a
    // message ending in id/rv_echo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
