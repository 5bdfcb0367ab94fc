/*
 * View binding for item_already_meeting_members, whose root is itself the member-name TextView, so
 * no child lookup is needed and both fields point to one view.
 */
package com.zennotec.emp.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotec.emp.meeting.R;

public final class ItemAlreadyMeetingMembersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemberName;

  private ItemAlreadyMeetingMembersBinding(@NonNull TextView rootView,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyMeetingMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyMeetingMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_already_meeting_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyMeetingMembersBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at runtime; a null root fails
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvMemberName = (TextView) rootView;

    // Root and tvMemberName are the same object, so getRoot() and tvMemberName can be used
    // interchangeably.
    return new ItemAlreadyMeetingMembersBinding((TextView) rootView, tvMemberName);
  }
}
