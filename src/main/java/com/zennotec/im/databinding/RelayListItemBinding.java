/*
 * Binds the relay_list_item layout, whose root is a single TextView exposed both as tvRelayItem
 * and through getRoot. inflate adds the view to the parent only when asked, and bind casts the
 * root without searching for children.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotec.im.R;

public final class RelayListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRelayItem;

  private RelayListItemBinding(@NonNull TextView rootView, @NonNull TextView tvRelayItem) {
    this.rootView = rootView;
    this.tvRelayItem = tvRelayItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelayListItemBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a root of any other type throws ClassCastException
    // here.
    TextView tvRelayItem = (TextView) rootView;

    return new RelayListItemBinding((TextView) rootView, tvRelayItem);
  }
}
