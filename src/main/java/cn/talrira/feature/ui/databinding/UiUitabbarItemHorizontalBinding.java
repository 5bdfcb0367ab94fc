/*
 * Binds the horizontal tab bar item layout. It uses the same view IDs and field types as
 * UiUitabbarItemBinding but inflates ui_uitabbar_item_horizontal. The root is a RelativeLayout
 * holding a Guideline, a DragPointView, an icon and a label. bind finds each child in order,
 * reuses the root as tabItemContainer, and throws a NullPointerException naming the first ID that
 * is absent.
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

public final class UiUitabbarItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final DragPointView sealItemNum;

  @NonNull
  public final ImageView tabImgItem;

  /**
   * Not a child: bind stores the root view here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout tabItemContainer;

  @NonNull
  public final TextView tabTextItem;

  private UiUitabbarItemHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline3, @NonNull DragPointView sealItemNum,
      @NonNull ImageView tabImgItem, @NonNull RelativeLayout tabItemContainer,
      @NonNull TextView tabTextItem) {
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
  public static UiUitabbarItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitabbarItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The two item bindings differ only in this layout resource, so code can choose either one and
    // still reach the same fields.
    View root = inflater.inflate(R.layout.ui_uitabbar_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitabbarItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the missing view; with
      // guideline3 and seal_item_num present but tab_img_item absent, the error names
      // tab_img_item.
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

      // This cast leaves id unchanged. A root that is not a RelativeLayout throws a
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout tabItemContainer = (RelativeLayout) rootView;

      id = R.id.tab_text_item;
      TextView tabTextItem = ViewBindings.findChildViewById(rootView, id);
      if (tabTextItem == null) {
        break missingId;
      }

      return new UiUitabbarItemHorizontalBinding((RelativeLayout) rootView, guideline3, sealItemNum,
          tabImgItem, tabItemContainer, tabTextItem);
    }
    // Reached only through a break; the message carries the full resource name of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
