/*
 * Maps the views of the activity_sync_history_msg layout to typed final fields. Both inflate
 * overloads end in bind. bind looks up nine child views by ID in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws, naming the first missing ID. The root
 * must be a FrameLayout, and the fields keep the views found when bind ran.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class ActivitySyncHistoryMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryEndDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartSync;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already null-checked.
   */
  private ActivitySyncHistoryMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProgress,
      @NonNull LinearLayout layoutProgress, @NonNull TitleBar titleBar, @NonNull TextView tvHistory,
      @NonNull TextView tvHistoryEndDate, @NonNull TextView tvProgress,
      @NonNull TextView tvStartSync, @NonNull TextView tvTarget, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.layoutProgress = layoutProgress;
    this.titleBar = titleBar;
    this.tvHistory = tvHistory;
    this.tvHistoryEndDate = tvHistoryEndDate;
    this.tvProgress = tvProgress;
    this.tvStartSync = tvStartSync;
    this.tvTarget = tvTarget;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncHistoryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncHistoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sync_history_msg, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncHistoryMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so a break hands the code after the block
    // the exact view that was missing. For example, if tv_history is absent, id stays at
    // R.id_2.tv_history and the last five lookups never run.
    missingId: {
      id = R.id_2.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id_2.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id_2.tv_history_end_date;
      TextView tvHistoryEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEndDate == null) {
        break missingId;
      }

      id = R.id_2.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id_2.tv_start_sync;
      TextView tvStartSync = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSync == null) {
        break missingId;
      }

      id = R.id_2.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id_2.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ActivitySyncHistoryMsgBinding((FrameLayout) rootView, ivProgress, layoutProgress,
          titleBar, tvHistory, tvHistoryEndDate, tvProgress, tvStartSync, tvTarget, tvTip);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
