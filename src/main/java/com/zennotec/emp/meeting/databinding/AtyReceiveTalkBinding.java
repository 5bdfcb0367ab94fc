/*
 * View binding for the aty_receive_talk layout: inflate turns the XML into a view tree and hands
 * it to bind, which looks up eight required child views by id and wraps them with the root. The
 * lookups run in a fixed order inside a labelled block; the first one that returns null breaks
 * out, and the id left in the shared variable names the missing view in the thrown exception.
 * Callers use getRoot for the whole tree and the public fields for the children.
 */
package com.zennotec.emp.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpImageView;

import com.zennotec.emp.meeting.R;

public final class AtyReceiveTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAnswer;

  @NonNull
  public final Button btHangUp;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final EmpImageView ivHead;

  @NonNull
  public final LinearLayout llAttendMembers;

  @NonNull
  public final TextView tvInviteDes;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvMeetingCount;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private AtyReceiveTalkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAnswer,
      @NonNull Button btHangUp, @NonNull FrameLayout flHead, @NonNull EmpImageView ivHead,
      @NonNull LinearLayout llAttendMembers, @NonNull TextView tvInviteDes,
      @NonNull TextView tvInviterName, @NonNull TextView tvMeetingCount) {
    this.rootView = rootView;
    this.btAnswer = btAnswer;
    this.btHangUp = btHangUp;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.llAttendMembers = llAttendMembers;
    this.tvInviteDes = tvInviteDes;
    this.tvInviterName = tvInviterName;
    this.tvMeetingCount = tvMeetingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyReceiveTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyReceiveTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent build the root's LayoutParams;
    // attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aty_receive_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyReceiveTalkBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.bt_answer;
      Button btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_hang_up;
      Button btHangUp = ViewBindings.findChildViewById(rootView, id);
      if (btHangUp == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      EmpImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_attend_members;
      LinearLayout llAttendMembers = ViewBindings.findChildViewById(rootView, id);
      if (llAttendMembers == null) {
        break missingId;
      }

      id = R.id.tv_invite_des;
      TextView tvInviteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_count;
      TextView tvMeetingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new AtyReceiveTalkBinding((ConstraintLayout) rootView, btAnswer, btHangUp, flHead,
          ivHead, llAttendMembers, tvInviteDes, tvInviterName, tvMeetingCount);
    }
    // E.g. if bt_answer, bt_hang_up and fl_head are found but iv_head is not, id is R.id.iv_head
    // and the message ends with its full name in package:id/iv_head form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
