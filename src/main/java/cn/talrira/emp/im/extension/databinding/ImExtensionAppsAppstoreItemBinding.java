/*
 * Holds the views of the im_extension_apps_appstore_item layout: both inflate overloads inflate
 * the layout and pass its root to bind, which looks up the four child views by id and builds the
 * binding from them, or throws naming the first id it could not find. The fields are final and set
 * only in the private constructor, so every instance comes through bind.
 */
package cn.talrira.emp.im.extension.databinding;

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

import cn.talrira.emp.im.extension.R;
import com.zennotec.emp.im.base.view.IconFontTextView;

public final class ImExtensionAppsAppstoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView itemFontIcon;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final ImageView manageFlag;

  private ImExtensionAppsAppstoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView itemFontIcon,
      @NonNull ImageView itemImageView,
      @NonNull TextView itemTextView,
      @NonNull ImageView manageFlag) {
    this.rootView = rootView;
    this.itemFontIcon = itemFontIcon;
    this.itemImageView = itemImageView;
    this.itemTextView = itemTextView;
    this.manageFlag = manageFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params, then adds the view itself; parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.im_extension_apps_appstore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtensionAppsAppstoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so after a break id still holds the view that was not
    // found; the lookups run in declaration order and the first absent one is reported.
    missingId: {
      id = R.id.itemFontIcon;
      IconFontTextView itemFontIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFontIcon == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.manageFlag;
      ImageView manageFlag = ViewBindings.findChildViewById(rootView, id);
      if (manageFlag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ImExtensionAppsAppstoreItemBinding((LinearLayout) rootView, itemFontIcon, itemImageView, itemTextView, manageFlag);
    }
    // Turns the missing id into its resource name, ending in id/manageFlag when that view is the
    // absent one, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
