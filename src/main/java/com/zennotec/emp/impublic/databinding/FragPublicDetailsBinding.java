/*
 * Binds the frag_public_details layout, whose root is a GroupScrollView. inflate builds the tree
 * and passes the root to bind. bind resolves thirteen required children in a fixed order, from
 * btn_notify through titleBar. Only when all of them are found does it build an instance through
 * the private constructor, so every public field is non-null. The first child that is missing
 * stops the walk and throws with its resource name.
 */
package com.zennotec.emp.impublic.databinding;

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

import com.zennotec.emp.im.base.view.GroupScrollView;
import com.zennotec.emp.im.base.view.SwitchButton;
import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.emp.impublic.R;

public final class FragPublicDetailsBinding implements ViewBinding {
  /**
   * Typed as GroupScrollView instead of LinearLayout because the layout's root is expected to be
   * that class, and getRoot returns this narrower type.
   */
  @NonNull
  private final GroupScrollView rootView;

  @NonNull
  public final SwitchButton btnNotify;

  @NonNull
  public final SwitchButton btnTop;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView enter;

  @NonNull
  public final LinearLayout fun;

  /**
   * Held as a plain View, so the element with ID fun_line can be of any view class.
   */
  @NonNull
  public final View funLine;

  @NonNull
  public final LinearLayout funNotify;

  @NonNull
  public final LinearLayout funTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView publicId;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so callers can only get an instance through bind, and bind passes nothing here until
   * every lookup has succeeded.
   */
  private FragPublicDetailsBinding(@NonNull GroupScrollView rootView,
      @NonNull SwitchButton btnNotify, @NonNull SwitchButton btnTop,
      @NonNull TextView description, @NonNull TextView enter, @NonNull LinearLayout fun,
      @NonNull View funLine, @NonNull LinearLayout funNotify, @NonNull LinearLayout funTop,
      @NonNull ImageView icon, @NonNull LinearLayout llHistory, @NonNull TextView publicId,
      @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.btnTop = btnTop;
    this.description = description;
    this.enter = enter;
    this.fun = fun;
    this.funLine = funLine;
    this.funNotify = funNotify;
    this.funTop = funTop;
    this.icon = icon;
    this.llHistory = llHistory;
    this.publicId = publicId;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Returns GroupScrollView instead of View, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public GroupScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPublicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPublicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params but is not attached to here; the
    // attachToParent branch below needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_public_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPublicDetailsBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported. If btn_notify through icon all resolve
    // but ll_history is missing, id equals R.id.ll_history at the break, and public_id, title and
    // titleBar are never searched.
    missingId: {
      id = R.id.btn_notify;
      SwitchButton btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_top;
      SwitchButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // The lookup casts to the declared type, so a fun element in the layout must be a
      // LinearLayout; the same holds for the SwitchButton, TextView, ImageView and TitleBar
      // lookups.
      id = R.id.fun;
      LinearLayout fun = ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.fun_line;
      // Requires only that a view with ID fun_line exists, since any View subclass satisfies this
      // type.
      View funLine = ViewBindings.findChildViewById(rootView, id);
      if (funLine == null) {
        break missingId;
      }

      id = R.id.fun_notify;
      LinearLayout funNotify = ViewBindings.findChildViewById(rootView, id);
      if (funNotify == null) {
        break missingId;
      }

      id = R.id.fun_top;
      LinearLayout funTop = ViewBindings.findChildViewById(rootView, id);
      if (funTop == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.public_id;
      TextView publicId = ViewBindings.findChildViewById(rootView, id);
      if (publicId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleBar is the last lookup, so it is reported only when all twelve earlier children were
      // found.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every one of the thirteen children is non-null here; the cast needs the root to be a
      // GroupScrollView.
      return new FragPublicDetailsBinding((GroupScrollView) rootView, btnNotify, btnTop,
          description, enter, fun, funLine, funNotify, funTop, icon, llHistory, publicId, title,
          titleBar);
    }
    // Only a break reaches this line, and id still holds the child that failed, which is turned
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
