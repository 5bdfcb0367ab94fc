/*
 * Binds the frag_session_details layout to typed fields, so callers reach its two switch buttons,
 * action rows, head image, name text and title bar without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each of the thirteen required
 * children in field order and builds the instance only when every one is present. At the first gap
 * it throws a NullPointerException naming that ID, so no child field of a constructed binding is
 * null. The root must be a LinearLayout, because bind casts it just before constructing.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.SwitchButton;
import com.zennotec.emp.im.base.view.TitleBar;

/**
 * Holds the root plus one final reference per required child; the constructor is private, so bind
 * is the only place instances are created.
 */
public final class FragSessionDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnNoDistrub;

  @NonNull
  public final SwitchButton btnSessionTop;

  @NonNull
  public final TextView clearRecord;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout funMute;

  @NonNull
  public final LinearLayout funReport;

  @NonNull
  public final LinearLayout funTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final LinearLayout layUser;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private FragSessionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btnNoDistrub, @NonNull SwitchButton btnSessionTop,
      @NonNull TextView clearRecord, @NonNull View divider4, @NonNull LinearLayout funMute,
      @NonNull LinearLayout funReport, @NonNull LinearLayout funTop, @NonNull ImageView ivHead,
      @NonNull LinearLayout layAdd, @NonNull LinearLayout layUser, @NonNull LinearLayout llSearch,
      @NonNull TitleBar titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNoDistrub = btnNoDistrub;
    this.btnSessionTop = btnSessionTop;
    this.clearRecord = clearRecord;
    this.divider4 = divider4;
    this.funMute = funMute;
    this.funReport = funReport;
    this.funTop = funTop;
    this.ivHead = ivHead;
    this.layAdd = layAdd;
    this.layUser = layUser;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root tag are not turned into
   * layout params; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach, so parent's type can still shape the
    // root's layout params while attachment stays under this method's control; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree holding these IDs; because lookups run in field order, if
   * both btn_no_distrub and tv_name are absent the exception names btn_no_distrub.
   */
  @NonNull
  public static FragSessionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_no_distrub;
      SwitchButton btnNoDistrub = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDistrub == null) {
        break missingId;
      }

      id = R.id.btn_session_top;
      SwitchButton btnSessionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnSessionTop == null) {
        break missingId;
      }

      id = R.id.clear_record;
      TextView clearRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearRecord == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.fun_mute;
      LinearLayout funMute = ViewBindings.findChildViewById(rootView, id);
      if (funMute == null) {
        break missingId;
      }

      id = R.id.fun_report;
      LinearLayout funReport = ViewBindings.findChildViewById(rootView, id);
      if (funReport == null) {
        break missingId;
      }

      id = R.id.fun_top;
      LinearLayout funTop = ViewBindings.findChildViewById(rootView, id);
      if (funTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.lay_user;
      LinearLayout layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only the children were checked, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new FragSessionDetailsBinding((LinearLayout) rootView, btnNoDistrub, btnSessionTop,
          clearRecord, divider4, funMute, funReport, funTop, ivHead, layAdd, layUser, llSearch,
          titleBar, tvName);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
