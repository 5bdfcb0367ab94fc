/*
 * Binds the empty-list layout, whose root is a LinearLayout holding two text views, and exposes
 * those views as fields. inflate builds the view tree and hands it to bind, which finds each child
 * by id and throws as soon as one is absent.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.contacts.external.R;

public final class ContactListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactListEmptyTv;

  @NonNull
  public final TextView rcEmptyTv;

  private ContactListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactListEmptyTv, @NonNull TextView rcEmptyTv) {
    this.rootView = rootView;
    this.contactListEmptyTv = contactListEmptyTv;
    this.rcEmptyTv = rcEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout unattached and adds the root by hand afterwards, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and the labeled block is left at the first one not found, so
    // the exception names that id's resource; the root is cast to LinearLayout.
    missingId: {
      id = R.id.contact_list_empty_tv;
      TextView contactListEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (contactListEmptyTv == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      return new ContactListEmptyBinding((LinearLayout) rootView, contactListEmptyTv, rcEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
