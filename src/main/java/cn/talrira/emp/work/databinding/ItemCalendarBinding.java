/*
 * Declares the view handles and bindable variables of a calendar item layout, plus static entry
 * points that produce a binding for it. inflate builds a new view tree and binding together, while
 * bind attaches to a view that already exists. Both delegate to ViewDataBinding with
 * R.layout.item_calendar. The shorter overloads fill in DataBindingUtil's default component.
 * Subclasses supply the setters, which decide how a new variable value reaches the views.
 */
package cn.talrira.emp.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.CalendarItemViewModel;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * The constructor fixes every public view field once and never reassigns it. The getters return
 * only what a subclass setter last stored.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPre;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final RelativeLayout moreBtn;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RelativeLayout shrinkBtn;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * Holds the last value given to setR; this class reads it only in getR.
   */
  @Bindable
  protected R mR;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected CalendarItemViewModel mViewModel;

  /**
   * Receives the already located views in a fixed argument order. It passes the local field count,
   * which is the number of observed values the subclass tracks, on to ViewDataBinding.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, LinearLayout btnPre, CalendarLayout calendarLayout,
      CalendarView calendarView, ImageView ibCalendar, ImageView ivPre, RelativeLayout moreBtn,
      LinearLayout recyclerView, RelativeLayout rlTool, RelativeLayout shrinkBtn,
      TextView tvCurrentDay, TextView tvMonthDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ibCalendar = ibCalendar;
    this.ivPre = ivPre;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.shrinkBtn = shrinkBtn;
    this.tvCurrentDay = tvCurrentDay;
    this.tvMonthDay = tvMonthDay;
  }

  public abstract void setR(@Nullable R R);

  @Nullable
  public R getR() {
    return mR;
  }

  public abstract void setViewModel(@Nullable CalendarItemViewModel viewModel);

  @Nullable
  public CalendarItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the new tree is not
   * added to it.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached to a view group.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_calendar instead of creating one.
   */
  @NonNull
  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding returned for the view is an ItemCalendarBinding.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
