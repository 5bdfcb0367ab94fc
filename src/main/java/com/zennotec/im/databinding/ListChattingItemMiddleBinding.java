/*
 * Holds typed references to the views of the list_chatting_item_middle row layout. Both inflate
 * overloads end in bind, which finds each child by id and passes them to the private constructor.
 * The fields are final and set once, so a holder stays tied to the one view tree it was built
 * from. A missing child, or a root that is not a LinearLayout, fails inside bind.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingItemMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layAllViewLeft;

  @NonNull
  public final LinearLayout layChatContent;

  @NonNull
  public final LinearLayout layItemTime;

  @NonNull
  public final LinearLayout llBelowNewMsg;

  @NonNull
  public final LinearLayout llMsgArea;

  @NonNull
  public final TextView tvItemTime;

  private ListChattingItemMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout layAllViewLeft,
      @NonNull LinearLayout layChatContent, @NonNull LinearLayout layItemTime,
      @NonNull LinearLayout llBelowNewMsg, @NonNull LinearLayout llMsgArea,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layAllViewLeft = layAllViewLeft;
    this.layChatContent = layChatContent;
    this.layItemTime = layItemTime;
    this.llBelowNewMsg = llBelowNewMsg;
    this.llMsgArea = llMsgArea;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChattingItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to turn into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below; the parent is still passed
    // so that the root's layout params come from it. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_chatting_item_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChattingItemMiddleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // The checks run in a fixed order and the first null ends them. If both lay_item_time and
    // tv_item_time are absent, id holds R.id.lay_item_time at the break, and only that view is
    // reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This cast runs after the checkbox lookup and throws ClassCastException, not the
      // missing-view error, when the root is another view type.
      LinearLayout layAllViewLeft = (LinearLayout) rootView;

      id = R.id.lay_chat_content;
      LinearLayout layChatContent = ViewBindings.findChildViewById(rootView, id);
      if (layChatContent == null) {
        break missingId;
      }

      id = R.id.lay_item_time;
      LinearLayout layItemTime = ViewBindings.findChildViewById(rootView, id);
      if (layItemTime == null) {
        break missingId;
      }

      id = R.id.ll_below_new_msg;
      LinearLayout llBelowNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBelowNewMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_area;
      LinearLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ListChattingItemMiddleBinding((LinearLayout) rootView, checkbox, layAllViewLeft,
          layChatContent, layItemTime, llBelowNewMsg, llMsgArea, tvItemTime);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
