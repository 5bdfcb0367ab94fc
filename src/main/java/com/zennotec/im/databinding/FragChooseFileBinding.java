/*
 * Holds direct references to the views of the frag_choose_file layout so callers reach them as
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * resolves every required view and builds one immutable instance. The five radio buttons sit with
 * rgNav, and the bottom area is exposed as a nested LayBottomSendFileBinding rather than as a
 * plain view.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;

public final class FragChooseFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayBottomSendFileBinding llBottom;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final RadioButton rbtMusic;

  @NonNull
  public final RadioButton rbtOther;

  @NonNull
  public final RadioButton rbtPic;

  @NonNull
  public final RadioButton rbtText;

  @NonNull
  public final RadioButton rbtVideo;

  @NonNull
  public final RadioGroup rgNav;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvFragTitle;

  @NonNull
  public final TextView tvRight;

  private FragChooseFileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LayBottomSendFileBinding llBottom, @NonNull LinearLayout llTitleBack,
      @NonNull RadioButton rbtMusic, @NonNull RadioButton rbtOther, @NonNull RadioButton rbtPic,
      @NonNull RadioButton rbtText, @NonNull RadioButton rbtVideo, @NonNull RadioGroup rgNav,
      @NonNull RelativeLayout rlNav, @NonNull RelativeLayout rlSelector,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvFragTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.llTitleBack = llTitleBack;
    this.rbtMusic = rbtMusic;
    this.rbtOther = rbtOther;
    this.rbtPic = rbtPic;
    this.rbtText = rbtText;
    this.rbtVideo = rbtVideo;
    this.rgNav = rgNav;
    this.rlNav = rlNav;
    this.rlSelector = rlSelector;
    this.titleBar = titleBar;
    this.tvFragTitle = tvFragTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout params; the
    // addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_choose_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChooseFileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the labeled block is left with id still
    // set to the missing view, so the error below can name it.
    int id;
    // Views are resolved in a fixed order, and the first absent one aborts the whole bind, so
    // nothing partial is returned.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // Wraps the found bottom container in its own binding class so its children are exposed
      // through llBottom.
      LayBottomSendFileBinding binding_llBottom = LayBottomSendFileBinding.bind(llBottom);

      id = R.id.ll_title_back;
      LinearLayout llTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBack == null) {
        break missingId;
      }

      id = R.id.rbt_music;
      RadioButton rbtMusic = ViewBindings.findChildViewById(rootView, id);
      if (rbtMusic == null) {
        break missingId;
      }

      id = R.id.rbt_other;
      RadioButton rbtOther = ViewBindings.findChildViewById(rootView, id);
      if (rbtOther == null) {
        break missingId;
      }

      id = R.id.rbt_pic;
      RadioButton rbtPic = ViewBindings.findChildViewById(rootView, id);
      if (rbtPic == null) {
        break missingId;
      }

      id = R.id.rbt_text;
      RadioButton rbtText = ViewBindings.findChildViewById(rootView, id);
      if (rbtText == null) {
        break missingId;
      }

      id = R.id.rbt_video;
      RadioButton rbtVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbtVideo == null) {
        break missingId;
      }

      id = R.id.rg_nav;
      RadioGroup rgNav = ViewBindings.findChildViewById(rootView, id);
      if (rgNav == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rl_selector;
      RelativeLayout rlSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlSelector == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_frag_title;
      TextView tvFragTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new FragChooseFileBinding((LinearLayout) rootView, flContent, binding_llBottom,
          llTitleBack, rbtMusic, rbtOther, rbtPic, rbtText, rbtVideo, rgNav, rlNav, rlSelector,
          titleBar, tvFragTitle, tvRight);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent; a
    // layout lacking tv_right, for example, fails with a message naming tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
