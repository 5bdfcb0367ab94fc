/*
 * Binds the image_item layout to typed fields. The inflate overloads create the view tree and pass
 * its root to bind, which looks up seven required children and either builds the binding or
 * throws, naming the first id it could not find. A caller that already holds the view can skip
 * inflation and call bind directly. Every field is set once in the private constructor and never
 * changes.
 */
package cn.talrira.emp.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.thirdparty.subscaleview.SubsamplingScaleImageView;
import cn.talrira.emp.view.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcCountDown;

  @NonNull
  public final SubsamplingScaleImageView rcPhotoView;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final ConstraintLayout rcQrcodeMarkContainer;

  @NonNull
  public final FrameLayout rcQrcodeMarkLayout;

  @NonNull
  public final TextView rcTxt;

  @NonNull
  public final TextView tipText;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull TextView rcCountDown,
      @NonNull SubsamplingScaleImageView rcPhotoView, @NonNull ProgressBar rcProgress,
      @NonNull ConstraintLayout rcQrcodeMarkContainer, @NonNull FrameLayout rcQrcodeMarkLayout,
      @NonNull TextView rcTxt, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcPhotoView = rcPhotoView;
    this.rcProgress = rcProgress;
    this.rcQrcodeMarkContainer = rcQrcodeMarkContainer;
    this.rcQrcodeMarkLayout = rcQrcodeMarkLayout;
    this.rcTxt = rcTxt;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true, addView attaches the view right after. The one-argument overload
    // passes a null parent.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment, so that after a break leaves the block it still
    // names the view that was missing.
    int id;
    // Each lookup searches under rootView and breaks out on null, in field order. If rc_count_down
    // and rc_photoView exist but rc_progress does not, id ends as R.id.rc_progress and the last
    // four ids are never searched.
    missingId: {
      id = R.id.rc_count_down;
      TextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_photoView;
      SubsamplingScaleImageView rcPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rcPhotoView == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rcQrcodeMarkContainer;
      ConstraintLayout rcQrcodeMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcQrcodeMarkContainer == null) {
        break missingId;
      }

      id = R.id.rcQrcodeMarkLayout;
      FrameLayout rcQrcodeMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcQrcodeMarkLayout == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      TextView rcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcTxt == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ImageItemBinding((FrameLayout) rootView, rcCountDown, rcPhotoView, rcProgress,
          rcQrcodeMarkContainer, rcQrcodeMarkLayout, rcTxt, tipText);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
