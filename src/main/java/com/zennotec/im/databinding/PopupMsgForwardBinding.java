/*
 * Binds the popup_msg_forward layout, a LinearLayout root with seven LinearLayout rows and two
 * TextViews. Either inflate overload inflates the layout detached, optionally adds it to the
 * parent, then calls bind. bind resolves the nine children in a fixed order, overwriting id before
 * each lookup, and builds the binding only when all nine are found. Otherwise the first missing id
 * is turned into a resource name and thrown as a NullPointerException.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class PopupMsgForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTodo;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCovertVoice;

  @NonNull
  public final LinearLayout llMoreSelect;

  @NonNull
  public final LinearLayout llMsgForward;

  @NonNull
  public final LinearLayout llMsgQuote;

  @NonNull
  public final LinearLayout llMsgRecall;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecall;

  /**
   * Only bind calls this private constructor, and only after every view has been checked as
   * non-null.
   */
  private PopupMsgForwardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddTodo,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llCovertVoice,
      @NonNull LinearLayout llMoreSelect, @NonNull LinearLayout llMsgForward,
      @NonNull LinearLayout llMsgQuote, @NonNull LinearLayout llMsgRecall, @NonNull TextView tvDelete,
      @NonNull TextView tvRecall) {
    this.rootView = rootView;
    this.llAddTodo = llAddTodo;
    this.llCopy = llCopy;
    this.llCovertVoice = llCovertVoice;
    this.llMoreSelect = llMoreSelect;
    this.llMsgForward = llMsgForward;
    this.llMsgQuote = llMsgQuote;
    this.llMsgRecall = llMsgRecall;
    this.tvDelete = tvDelete;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_msg_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgForwardBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // id must be set before each lookup so that the code after the labeled block reports the
      // view that actually failed.
      id = R.id.ll_add_todo;
      LinearLayout llAddTodo = ViewBindings.findChildViewById(rootView, id);
      if (llAddTodo == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_covert_voice;
      LinearLayout llCovertVoice = ViewBindings.findChildViewById(rootView, id);
      if (llCovertVoice == null) {
        break missingId;
      }

      id = R.id.ll_more_select;
      LinearLayout llMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSelect == null) {
        break missingId;
      }

      id = R.id.ll_msg_forward;
      LinearLayout llMsgForward = ViewBindings.findChildViewById(rootView, id);
      if (llMsgForward == null) {
        break missingId;
      }

      id = R.id.ll_msg_quote;
      LinearLayout llMsgQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMsgQuote == null) {
        break missingId;
      }

      id = R.id.ll_msg_recall;
      LinearLayout llMsgRecall = ViewBindings.findChildViewById(rootView, id);
      if (llMsgRecall == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tv_delete is absent, tv_recall is never searched for
      // and only tv_delete is named in the exception.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new PopupMsgForwardBinding((LinearLayout) rootView, llAddTodo, llCopy, llCovertVoice,
          llMoreSelect, llMsgForward, llMsgQuote, llMsgRecall, tvDelete, tvRecall);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
