// Stand-in for CalendarView (com.haibin:calendarview): a month grid (or the selected date's week) with the
// scheme marks, today, the selection, and paging to the previous and next month or week. It is a
// LifecycleFrameLayout (the app's own base, com.haibin.calendarview.base) so that LiveData can observe with it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.haibin.calendarview.base.LifecycleFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends LifecycleFrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub sets no date range and never calls onCalendarOutOfRange, unlike the library,
         * which calls it for a date outside the range it was given.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeEffectListener {
        void onViewChange(boolean isMonthView);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MonthViewPager monthViewPager = new MonthViewPager(this);
    private final WeekViewPager weekViewPager = new WeekViewPager(this);
    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    private Calendar selected = today;
    private int shownYear = today.getYear();
    private int shownMonth = today.getMonth();
    private boolean monthShown = true;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnViewChangeEffectListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public WeekViewPager getWeekViewPager() {
        return weekViewPager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnViewChangeEffectListener(OnViewChangeEffectListener listener) {
        viewChangeListener = listener;
    }

    /** The marks, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.emptyMap() : schemeDate;
        invalidate();
    }

    /** The Sunday-to-Saturday week of the selected date. */
    public List<Calendar> getCurrentWeekCalendars() {
        java.util.Calendar day = selected.toJava();
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return dates(day, 7);
    }

    /** Selects today and shows its month (or week); the listener hears of it when notify is true. */
    public void scrollToCurrent(boolean smoothScroll, boolean notify) {
        // smoothScroll is ignored in this stub, which redraws at once, unlike the library, which
        // animates its pager to the page when smoothScroll is true.
        select(today, false, notify);
    }

    public void scrollToPre() {
        page(-1);
    }

    public void scrollToNext() {
        page(1);
    }

    boolean isMonthShown() {
        return monthShown;
    }

    void showMonth(boolean month) {
        if (monthShown == month) {
            return;
        }
        monthShown = month;
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        requestLayout();
        invalidate();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    /** The 42 dates of the month page shown, from the Sunday on or before its 1st. */
    List<Calendar> shownDates() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(shownYear, shownMonth - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return dates(day, 42);
    }

    private static List<Calendar> dates(java.util.Calendar from, int count) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(Calendar.of(from));
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** A month page moves to the next month's 1st (today in the current month); a week page by seven days. */
    private void page(int step) {
        java.util.Calendar day = selected.toJava();
        if (monthShown) {
            day.set(shownYear, shownMonth - 1, 1);
            day.add(java.util.Calendar.MONTH, step);
            Calendar first = Calendar.of(day);
            select(first.getYear() == today.getYear() && first.getMonth() == today.getMonth() ? today : first, false, true);
        } else {
            day.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(Calendar.of(day), false, true);
        }
    }

    private void select(Calendar calendar, boolean isClick, boolean notify) {
        selected = calendar;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        invalidate();
        if (notify && selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private float cellHeight() {
        return 44 * getResources().getDisplayMetrics().density;
    }

    private float headerHeight() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    private List<Calendar> visibleDates() {
        return monthShown ? shownDates() : getCurrentWeekCalendars();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = monthShown ? 6 : 1;
        int height = (int) (headerHeight() + rows * cellHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > headerHeight()) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight()) / cellHeight());
            List<Calendar> dates = visibleDates();
            int index = row * 7 + Math.min(column, 6);
            if (index < dates.size()) {
                select(dates.get(index), true, true);
                performClick();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cellWidth = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), headerHeight() * 0.7f, paint);
        }
        List<Calendar> dates = visibleDates();
        paint.setTextSize(15 * density);
        for (int i = 0; i < dates.size(); i++) {
            Calendar date = dates.get(i);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = headerHeight() + cellHeight() * (i / 7 + 0.5f);
            boolean other = monthShown && date.getMonth() != shownMonth;
            if (date.equals(selected)) {
                paint.setColor(Color.parseColor("#3478F6"));
                canvas.drawCircle(cx, cy, cellHeight() * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else if (date.equals(today)) {
                paint.setColor(Color.parseColor("#3478F6"));
            } else {
                paint.setColor(other ? Color.LTGRAY : Color.BLACK);
            }
            canvas.drawText(String.valueOf(date.getDay()), cx, cy + 5 * density, paint);
            Calendar scheme = schemes.get(date.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + cellHeight() * 0.32f, 2.5f * density, paint);
            }
        }
    }
}
