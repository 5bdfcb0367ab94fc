/*
 * Binds one tab bar item, a RelativeLayout root holding a Guideline, a DragPointView, an icon
 * ImageView and a label TextView. Both inflate overloads end in bind. bind looks these up in
 * order, takes tabItemContainer from the root, and throws a NullPointerException naming the first
 * missing ID. Every field of a returned binding is set, and tabItemContainer is the same object as
 * getRoot().
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;
import cn.talrira.feature.ui.components.base.DragPointView;

public final class UiUitabbarItemBinding implements ViewBinding {
  /**
   * Also exposed as tabItemContainer, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline3;

  /**
   * Type comes from this module's components package; the layout must declare it with the
   * seal_item_num ID.
   */
  @NonNull
  public final DragPointView sealItemNum;

  @NonNull
  public final ImageView tabImgItem;

  @NonNull
  public final RelativeLayout tabItemContainer;

  @NonNull
  public final TextView tabTextItem;

  private UiUitabbarItemBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline3,
      @NonNull DragPointView sealItemNum, @NonNull ImageView tabImgItem,
      @NonNull RelativeLayout tabItemContainer, @NonNull TextView tabTextItem) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.sealItemNum = sealItemNum;
    this.tabImgItem = tabImgItem;
    this.tabItemContainer = tabItemContainer;
    this.tabTextItem = tabTextItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here and done by the addView below, which fails if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.ui_uitabbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitabbarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is checked first, so a layout lacking it reports guideline3 even if the
      // image and text are missing too.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.seal_item_num;
      DragPointView sealItemNum = ViewBindings.findChildViewById(rootView, id);
      if (sealItemNum == null) {
        break missingId;
      }

      id = R.id.tab_img_item;
      ImageView tabImgItem = ViewBindings.findChildViewById(rootView, id);
      if (tabImgItem == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id is unchanged. A root that is not a RelativeLayout
      // throws a ClassCastException before tab_text_item is checked.
      RelativeLayout tabItemContainer = (RelativeLayout) rootView;

      id = R.id.tab_text_item;
      TextView tabTextItem = ViewBindings.findChildViewById(rootView, id);
      if (tabTextItem == null) {
        break missingId;
      }

      return new UiUitabbarItemBinding((RelativeLayout) rootView, guideline3, sealItemNum,
          tabImgItem, tabItemContainer, tabTextItem);
    }
    // Only a break reaches this line; the stored ID becomes a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
