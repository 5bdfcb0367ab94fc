/*
 * Wraps the view_menu_calendar layout in typed references to a CalendarView, ImageViews pre and
 * next, and TextViews for month, start and end dates, reset, cancel and ok. Both inflate overloads
 * load the layout and pass its root to bind, which looks up all nine children by id and either
 * builds the holder or throws naming the first missing one.
 */
package com.zennotec.im.databinding;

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

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.zennotec.im.R;

public final class ViewMenuCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private ViewMenuCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull TextView cancel, @NonNull TextView endDate, @NonNull TextView month,
      @NonNull ImageView next, @NonNull TextView ok, @NonNull ImageView pre,
      @NonNull TextView reset, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancel = cancel;
    this.endDate = endDate;
    this.month = month;
    this.next = next;
    this.ok = ok;
    this.pre = pre;
    this.reset = reset;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching is done separately
    // below, so bind receives the same detached root either way.
    View root = inflater.inflate(R.layout.view_menu_calendar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent the message names the
      // earliest: if both cancel and ok are missing, id still holds R.id.cancel at the break.
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewMenuCalendarBinding((LinearLayout) rootView, calendar, cancel, endDate, month,
          next, ok, pre, reset, startDate);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
