/*
 * Shows one month as a fixed grid of 42 day cells, with divider views between rows. The leading
 * cells hold the previous month's last days and the trailing cells hold the next month's first
 * days. setValue stores the month entity and works out the grid start index, the day counts of
 * this and the previous month, and today's index. onMeasure sizes every cell from the first cell's
 * height. onLayout then rebuilds each cell's DayEntity, statuses, selection note and click
 * handler, and places the cells row by row. Clicks on valid days go to the MonthChangeListener,
 * and layout depends on setValue and onMeasure having run first.
 */
package com.zennotec.im.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;
import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider;
import com.github.gzuliyujiang.calendarpicker.core.MonthEntity;
import com.github.gzuliyujiang.calendarpicker.core.MonthView;
import com.github.gzuliyujiang.calendarpicker.core.NumInterval;
import com.github.gzuliyujiang.calendarpicker.core.OnDateClickListener;
import com.zennotec.emp.im.base.util.DeviceUtil;

import java.util.Calendar;
import java.util.Date;

public class RangeMonthView extends MonthView {

    /**
     * Month currently shown. While it is null, onMeasure reports zero height and onLayout skips
     * the grid. setValue recycles the entity it replaces.
     */
    private MonthEntity monthEntity;
    private ColorScheme colorScheme = new ColorScheme();
    /**
     * Cell i is placed at row i / WEEK_DAYS and column i % WEEK_DAYS by the running offsets in
     * onLayout.
     */
    private final RangeDayView[] dayViews = new RangeDayView[42];
    /**
     * Shares dividerViews and lays them out one per call, in array order.
     */
    private DividerLayoutControl topDividerLayoutControl;
    private final View[] dividerViews = new View[MonthEntity.MAX_HORIZONTAL_LINES];
    private OnDateClickListener onDayInMonthClickListener;
    private MonthChangeListener monthChangeListener;


    private int dividerHeight;

    /**
     * Zero-based index of today within the shown month, compared with i - position in onLayout. It
     * stays -1 until setValue runs.
     */
    private int isTodayOfMonth = -1;
    /**
     * Grid index of the month's first day, set by setValue. It is never 0 there: an index of 0
     * becomes WEEK_DAYS, so a full row of previous-month days comes first.
     */
    private int position = 0;
    /**
     * offset is the number of days in the shown month and preOffset the number in the previous
     * month. onLayout uses them to split cells into previous, current and next month.
     */
    private int offset = 0;
    private int preOffset = 0;
    /**
     * Cell size worked out in onMeasure and read by onLayout, so a layout pass without a prior
     * measure places zero-sized cells.
     */
    private int childWidth = 0;
    private int childHeight = 0;

    public RangeMonthView(Context context) {
        super(context);
        initialize(context);
    }

    public RangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public RangeMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public RangeMonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Adds all day cells before the dividers, so the cells take child indexes 0 to 41.
     * dividerHeight is set to 0 here, so dividers add no height when measured.
     */
    private void initialize(Context context) {
        for (int i = 0; i < dayViews.length; i++) {
            dayViews[i] = new RangeDayView(context);
            addView(dayViews[i]);
        }
        dividerHeight = 0;
        for (int i = 0; i < dividerViews.length; i++) {
            View cardView = new View(getContext());

            addView(cardView);
            dividerViews[i] = cardView;
        }
        topDividerLayoutControl = new DividerLayoutControl(dividerViews);
    }

    /**
     * Only the first cell is measured freely. Its height becomes the row height for every cell.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getValue() == null) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }

        // The first cell is measured against a height of at most 643 dp, converted to pixels for
        // this device.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(DeviceUtil.dp2px(getContext(), 643), View.MeasureSpec.AT_MOST);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);//设置宽度
        dayViews[0].measure(widthMeasureSpec, heightSpec);
        // Example: a cell height of 150 px and MAX_HORIZONTAL_LINES of 6 give 900 px. The divider
        // term adds nothing while dividerHeight is 0.
        int height = dayViews[0].getMeasuredHeight() * MonthEntity.MAX_HORIZONTAL_LINES + 0 + dividerHeight * MonthEntity.MAX_HORIZONTAL_LINES;
        setMeasuredDimension(width, height);
        // Integer division. With a width of 1080 and WEEK_DAYS of 7, each cell is 154 px wide and
        // 2 px are left unused at the right.
        childWidth = width / MonthEntity.WEEK_DAYS;
        childHeight = dayViews[0].getMeasuredHeight();

        // Exact specs force every cell to the same size, whatever each cell would ask for.
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY);
        for (RangeDayView dayView : dayViews) {
            dayView.measure(childWidthSpec, childHeightSpec);
        }

        for (View dividerView : dividerViews) {
            dividerView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(dividerHeight, View.MeasureSpec.EXACTLY));
        }
    }

    /**
     * Recomputes every cell's value and replaces its click listener on each pass, because
     * selection, notes and the listener may have changed since the last layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getValue() == null) {
            return;
        }

        // Running cursor. It moves right by one cell width and, at a row end, drops below the
        // divider laid under that row.
        int topOffset = 0;
        int leftOffset = 0;
        int bottomOffset = childHeight;
        // 上一格是否为一周的最后一格
        boolean prevEnd = false;

        // Stays null when the selection lacks either end. No current-month cell is then marked as
        // selected.
        NumInterval selectedInterval = null;
        if (monthEntity.select().bothNoNull()) {
            selectedInterval = DateUtils.daysInterval(monthEntity.date(), monthEntity.select());
        }
        for (int i = 0; i < dayViews.length; i++) {

            // True for the last column. Both this cell and the one after a row end get a STRESS
            // value status.
            boolean isEnd = ((i + 1) % MonthEntity.WEEK_DAYS == 0);

            DayEntity dayEntity;
            // preDay is zero-based. Example: the previous month has 30 days and position is 3, so
            // i = 0, 1, 2 give 27, 28, 29, shown as the 28th to the 30th.
            if (position > 0 && i < position) {
                int preDay = (preOffset - (position - i));

                // Previous-month cells always start INVALID with no description. The selection
                // below can only upgrade them to the INVALID_* bound or range statuses.
                dayEntity = DayEntity.obtain(RangeDayStatus.INVALID, preDay, "")
                        .valueStatus(!prevEnd && !isEnd ? RangeDayStatus.NORMAL : RangeDayStatus.STRESS)
                        .descStatus(RangeDayStatus.NORMAL);

                //查出选中的给标记
                Date selectDate = specialDayInPreMonth(monthEntity.date(), preDay);
                NumInterval selectedDates = null;
                if (monthEntity.select().bothNoNull()) {
                    selectedDates = DateUtils.daysInterval(selectDate, monthEntity.select());
                }
                if (selectedDates != null && selectedDates.contain(preDay)) {
                    if (preDay == selectedDates.lBound()) {
                        dayEntity.valueStatus(RangeDayStatus.INVALID_BOUND_L);
                        // The start note is shown only when a listener reports that both ends are
                        // chosen; otherwise the note is cleared to an empty string.
                        if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                            dayEntity.status(RangeDayStatus.INVALID_BOUND_L).note(monthEntity.note().left());
                        } else {
                            dayEntity.status(RangeDayStatus.INVALID_BOUND_L).note("");
                        }
                    } else if (preDay == selectedDates.rBound()) {
                        dayEntity.valueStatus(RangeDayStatus.INVALID_BOUND_R);
                        if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                            dayEntity.status(RangeDayStatus.INVALID_BOUND_R).note(monthEntity.note().right());
                        } else {
                            dayEntity.status(RangeDayStatus.INVALID_BOUND_R).note("");
                        }
                    } else {
                        dayEntity.status(RangeDayStatus.INVALID_RANGE);
                        dayEntity.valueStatus(RangeDayStatus.INVALID_RANGE);
                        dayEntity.descStatus(RangeDayStatus.INVALID_RANGE);
                    }
                }

                // Leading cells forward clicks as a jump to the previous month, passing that day's
                // date.
                dayViews[i].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(v instanceof RangeDayView)) {
                            return;
                        }
                        if (monthChangeListener == null) {
                            return;
                        }
                        try {
                            DayEntity clickDayEntity = ((RangeDayView) v).getValue();
                            // The day index is read back from the cell's own value, which was set
                            // at the end of the same pass.
                            Date preDate = specialDayInPreMonth(monthEntity.date(), clickDayEntity.intValue());
                            // Days outside the valid interval of the previous month are ignored.
                            if (!DateUtils.daysInterval(preDate, monthEntity.valid()).contain(clickDayEntity.intValue())) {
                                return;
                            }
                            monthChangeListener.toPreMonthAndClick(preDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // curDay is the zero-based day of the shown month. Example: with position 3 and 31
                // days, cells 3 to 33 are current-month days.
                int curDay = i - position; //使用偏移量

                if (curDay < offset) {//表示占的位置
                    // Valid day indexes of the shown month. The click handler below also captures
                    // it and filters clicks with it.
                    NumInterval validDate = DateUtils.daysInterval(monthEntity.date(), monthEntity.valid());

                    boolean isToday = i - position == isTodayOfMonth;

                    // Today shows MonthEntity.STR_TODAY with a stressed description. Other days
                    // show the festival text from toDayDesc, or an empty string.
                    dayEntity = DayEntity.obtain(RangeDayStatus.NORMAL, i - position, isToday ? MonthEntity.STR_TODAY : toDayDesc(i - position))
                            .valueStatus(!prevEnd && !isEnd ? RangeDayStatus.NORMAL : RangeDayStatus.STRESS)
                            .descStatus(isToday ? RangeDayStatus.STRESS : RangeDayStatus.NORMAL);
                    // Selection marks are applied only to valid days. Invalid days skip them and
                    // get INVALID for all three statuses.
                    if (validDate.contain(i - position)) { //表示当前月的有效日期
                        if (selectedInterval != null && selectedInterval.contain(i - position)) {
                            if (i - position == selectedInterval.lBound()) {
                                dayEntity.valueStatus(RangeDayStatus.BOUND_L);
                                // In single mode the one chosen day is BOUND_M and always carries
                                // the left note, whatever the listener reports.
                                if (monthEntity.singleMode()) {
                                    dayEntity.status(RangeDayStatus.BOUND_M).note(monthEntity.note().left());
                                } else {
                                    if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                                        dayEntity.status(RangeDayStatus.BOUND_L).note(monthEntity.note().left());
                                    } else {
                                        dayEntity.status(RangeDayStatus.BOUND_L).note("");
                                    }
                                }
                            } else if (i - position == selectedInterval.rBound()) {
                                dayEntity.valueStatus(RangeDayStatus.BOUND_R);
                                if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                                    dayEntity.status(RangeDayStatus.BOUND_R).note(monthEntity.note().right());
                                } else {
                                    dayEntity.status(RangeDayStatus.BOUND_R).note("");
                                }
                            } else {
                                // Days strictly between the two bounds get RANGE for all three
                                // statuses.
                                dayEntity.status(RangeDayStatus.RANGE);
                                dayEntity.valueStatus(RangeDayStatus.RANGE);
                                dayEntity.descStatus(RangeDayStatus.RANGE);
                            }
                        }
                    } else {
                        dayEntity.status(RangeDayStatus.INVALID).valueStatus(RangeDayStatus.INVALID).descStatus(RangeDayStatus.INVALID);
                    }

                    dayViews[i].setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!(v instanceof RangeDayView)) {
                                return;
                            }
                            if (monthChangeListener == null) {
                                return;
                            }
                            try {
                                DayEntity clickDayEntity = ((RangeDayView) v).getValue();
                                // Clicks on days outside the valid interval are dropped before any
                                // date is built.
                                if (!validDate.contain(clickDayEntity.intValue())) {
                                    return;
                                }
                                // The date is built from the zero-based index of the shown month
                                // and passed to onDayClick.
                                Date curMonthDate = DateUtils.specialDayInMonth(monthEntity.date(), clickDayEntity.intValue());
                                monthChangeListener.onDayClick(curMonthDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {//下一个月
                    // Zero-based day of the next month. Example: position 3 and 31 days put index
                    // 0, the 1st, at cell 34.
                    int nextDay = (i - position - offset);
                    dayEntity = DayEntity.obtain(RangeDayStatus.INVALID, nextDay, "")
                            .valueStatus(!prevEnd && !isEnd ? RangeDayStatus.NORMAL : RangeDayStatus.STRESS)
                            .descStatus(RangeDayStatus.NORMAL);

                    //查出选中的给标记
                    Date selectDate = specialDayInNextMonth(monthEntity.date(), nextDay);
                    NumInterval selectedDates = null;
                    if (monthEntity.select().bothNoNull()) {
                        selectedDates = DateUtils.daysInterval(selectDate, monthEntity.select());
                    }
                    if (selectedDates != null && selectedDates.contain(nextDay)) {
                        if (nextDay == selectedDates.lBound()) {
                            dayEntity.valueStatus(RangeDayStatus.INVALID_BOUND_L);
                            if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                                dayEntity.status(RangeDayStatus.INVALID_BOUND_L).note(monthEntity.note().left());
                            } else {
                                dayEntity.status(RangeDayStatus.INVALID_BOUND_L).note("");
                            }
                        } else if (nextDay == selectedDates.rBound()) {
                            dayEntity.valueStatus(RangeDayStatus.INVALID_BOUND_R);
                            if (monthChangeListener != null && monthChangeListener.hasStartAndEnd()) {
                                dayEntity.status(RangeDayStatus.INVALID_BOUND_R).note(monthEntity.note().right());
                            } else {
                                dayEntity.status(RangeDayStatus.INVALID_BOUND_R).note("");
                            }
                        } else {
                            dayEntity.status(RangeDayStatus.INVALID_RANGE);
                            dayEntity.valueStatus(RangeDayStatus.INVALID_RANGE);
                            dayEntity.descStatus(RangeDayStatus.INVALID_RANGE);
                        }
                    }
                    // Trailing cells forward clicks as a jump to the next month, after the same
                    // valid-range filter used for previous-month cells.
                    dayViews[i].setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!(v instanceof RangeDayView)) {
                                return;
                            }
                            if (monthChangeListener == null) {
                                return;
                            }
                            try {
                                DayEntity clickDayEntity = ((RangeDayView) v).getValue();
                                Date nextDate = specialDayInNextMonth(monthEntity.date(), clickDayEntity.intValue());
                                // Next-month days are forwarded only when they fall inside the
                                // valid range. Previous-month clicks are filtered the same way.
                                if (!DateUtils.daysInterval(nextDate, monthEntity.valid()).contain(clickDayEntity.intValue())) {
                                    return;
                                }
                                monthChangeListener.toNextMonthAndClick(nextDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            // The cell receives its grid index along with the entity and colour scheme.
            dayViews[i].setValue(dayEntity, colorScheme, i);

            int childLeft = leftOffset;
            int childRight = leftOffset + childWidth;
            //控制layout 顶底距
            int childTop = topOffset;
            int childBottom = bottomOffset;
            //子view layout
            dayViews[i].layout(childLeft, childTop, childRight, childBottom);

            // A row ends here. The divider goes directly under it, and the next row starts at the
            // divider's bottom edge, back at the left.
            if (isEnd) {
                int dividerTop = topOffset + childHeight;
                int dividerBottom = topDividerLayoutControl.layout(dividerTop);
                leftOffset = 0;
                topOffset = dividerBottom;
                bottomOffset = topOffset + childHeight;
            } else {
                leftOffset += childWidth;
            }
            prevEnd = isEnd;
        }
        //最后一个的偏离
        topDividerLayoutControl.layout(topOffset + childHeight);
    }

    //上个月的时间戳
    private Date specialDayInPreMonth(Date date, int day) {
        // day is zero-based, so the calendar date is set to day + 1. Example: day 29 in a month
        // after a 30-day month gives the 30th of that earlier month at 00:00:00.
        Calendar calendar = DateUtils.calendar(date);
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DATE, day + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    //下个月空白处填充时间戳
    private Date specialDayInNextMonth(Date date, int day) {
        // Same as specialDayInPreMonth but one month ahead. nextDay starts at 0, so it gives the
        // 1st, the 2nd and so on of the following month.
        Calendar calendar = DateUtils.calendar(date);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, day + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * Falls back to an empty string both when no festival provider is set and when the provider
     * returns null, so a cell never gets a null description.
     */
    @Override
    protected String toDayDesc(int day) {
        FestivalProvider festivalProvider = monthEntity.festivalProvider();
        if (festivalProvider == null) {
            return "";
        }
        String providerText = festivalProvider.provideText(DateUtils.specialDayInMonth(monthEntity.date(), day));
        if (providerText == null) {
            providerText = "";
        }
        return providerText;
    }

    /**
     * Must run before measure and layout. It recycles the previous entity, so the old entity must
     * not be used by other code after this call.
     */
    @Override
    public void setValue(MonthEntity value, ColorScheme colorScheme) {
        if (monthEntity != null) {
            monthEntity.recycle();
        }
        monthEntity = value;
        // A start index of 0 is moved to WEEK_DAYS. Without this, a month starting in the first
        // column would show no previous-month days and an extra row of next-month days.
        position = DateUtils.firstDayOfMonthIndex(value.date());
        if (position == 0) {
            position = MonthEntity.WEEK_DAYS;
        }
        offset = DateUtils.maxDaysOfMonth(value.date());
        preOffset = maxDaysOfPreMonth(value.date());
        // The divider colour is applied to every divider view, and the scheme is kept for the
        // cells, which receive it in onLayout.
        isTodayOfMonth = DateUtils.isTodayOfMonth(value.date());

        setBackgroundColor(colorScheme.monthBackgroundColor());
        for (View dividerView : dividerViews) {
            dividerView.setBackgroundColor(colorScheme.monthDividerColor());
        }
        this.colorScheme = colorScheme;

        // Triggers measure and layout so the grid is rebuilt from the new month.
        requestLayout();
    }

    //每个月都不固定
    private int maxDaysOfPreMonth(Date date) {
        // Calendar.add clamps the day of month. For example, 31 March becomes a day in February,
        // so the maximum read is February's length.
        Calendar calendar = DateUtils.calendar(date);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public MonthEntity getValue() {
        return monthEntity;
    }

    @Override
    public void setOnDayInMonthClickListener(OnDateClickListener onDayInMonthClickListener) {
        this.onDayInMonthClickListener = onDayInMonthClickListener;
    }

    /**
     * 分割线布局控制
     */
    private static class DividerLayoutControl {
        /**
         * Index of the next divider to lay out. It only grows and is capped by the array length in
         * layout.
         */
        private int count = 0;
        private final View[] view;
        private final int width;
        private final int height;

        DividerLayoutControl(View[] view) {
            this.view = view;
            width = view[0].getMeasuredWidth();
            height = view[0].getMeasuredHeight();
        }

        /**
         * Places the next divider at the given top and returns its bottom edge. When every divider
         * is already used, it returns top unchanged, so the caller's cursor does not move.
         */
        public int layout(int top) {
            if (count >= view.length) {
                return top;
            }
            // The divider's height is added to top and the divider is stretched from x = 0 across
            // the stored width.
            int bottom = top + height;
            view[count].layout(0, top, width, bottom);
            count++;
            return bottom;
        }
    }

    /**
     * 添加监听
     */
    public RangeMonthView monthChangeListener(MonthChangeListener monthChangeListener) {
        // Returns this so the listener can be set in a chained call. While it is null, every cell
        // click is ignored and no bound notes are shown.
        this.monthChangeListener = monthChangeListener;
        return this;
    }
}
