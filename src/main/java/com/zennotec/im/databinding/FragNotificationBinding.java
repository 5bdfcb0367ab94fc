/*
 * Holds typed references to the frag_notification views: a LinearLayout root, a RelativeLayout, an
 * inner LinearLayout and a TitleBar. inflate builds the tree and passes it to bind, which looks up
 * the three views by id in a fixed order. It constructs the binding only when all three are found,
 * and otherwise throws NullPointerException naming the first id it could not find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class FragNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutSystemNotificationSetting;

  @NonNull
  public final LinearLayout llSystemSetting;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private FragNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSystemNotificationSetting,
      @NonNull LinearLayout llSystemSetting, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutSystemNotificationSetting = layoutSystemNotificationSetting;
    this.llSystemSetting = llSystemSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params from the parent; the root
    // is then added only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id is overwritten before each, so a break reports the first
    // missing view; for example, if ll_system_setting is absent, title_bar is never looked up.
    missingId: {
      id = R.id_2.layout_system_notification_setting;
      RelativeLayout layoutSystemNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemNotificationSetting == null) {
        break missingId;
      }

      id = R.id_2.ll_system_setting;
      LinearLayout llSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSetting == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragNotificationBinding((LinearLayout) rootView,
          layoutSystemNotificationSetting, llSystemSetting, titleBar);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
