/*
 * Binds a CalendarView and its CalendarItemViewModel so that the selected date lists the schedule
 * items covering it and dates with items get a marker. All state is static and shared.
 * setCalendarAdapter stores the view, the view model and the selected date, then fetches schedules
 * for the visible month or week. It also installs listeners that refetch when the visible range
 * changes, or only rebuild the list when it does not. getScheduleData keeps the response in
 * scheduleList and builds the markers; refreshScheduleList then filters that list by the selected
 * date, capped by contentCount.
 */
package cn.talrira.emp.work.bindingadpter;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.HttpException;
import cn.talrira.emp.work.viewmodel.CalendarItemViewModel;
import cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel;
import cn.talrira.emp.work.viewmodel.WorkViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zennotec.aphone.base.liveEvent.LiveEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 日历控件适配器
 */
public class CalendarAdapter {
    private static String TAG = "CalendarAdapter";
    /**
     * The most recently bound view model; every static method and the global refresh observer act
     * on this one instance, so binding a second calendar redirects them.
     */
    private static CalendarItemViewModel mViewModel;
    /**
     * Selected date, compared with each item's start and end dates in refreshScheduleList and with
     * a new selection to choose between a rebuild and a refetch.
     */
    private static int curYear;
    private static int curMonth;
    private static int curDay;
    /**
     * True when the month pager returned no calendars and the week pager's range was queried
     * instead.
     */
    public static boolean isQueryByWeek;
    /**
     * Kept for the refresh observer, which has no view of its own to read the visible range from.
     */
    private static CalendarView mCalendarView;
    /**
     * The last week range fetched in week mode; its first day is compared on selection to detect a
     * change of week.
     */
    private static List<Calendar> curWeekCalendars;
    /**
     * The "datas" array of the last successful response; while it is null, refreshScheduleList
     * does nothing.
     */
    private static JSONArray scheduleList;
    /**
     * Maximum number of rows put in the list; 9999 serves as no cap in expand mode.
     */
    private static int contentCount = 9999;
    /**
     * Set once the refresh observer is registered, so rebinding does not add another forever
     * observer.
     */
    public static boolean isEventReg;

    private CalendarAdapter() {
    }

    /**
     * Registers a forever observer for the global refresh event; each event refetches the visible
     * month, or the week when the month list is null, and rebuilds the list on success or failure.
     * Initialized is cleared before the fetch and set again in both callbacks, so it is false only
     * while a load is pending.
     */
    private static void regLiveEvent() {
        LiveEvent.useAny("emp_work_calender_refresh").observeForever(false, (ignored) -> {
            // Events that arrive before any calendar is bound are ignored.
            if (mCalendarView == null) {
                return;
            }
            List<Calendar> curMonthCalendars = mCalendarView.getMonthViewPager().getCurrentMonthCalendars();
            if (curMonthCalendars == null) {
                curMonthCalendars = mCalendarView.getWeekViewPager().getCurrentWeekCalendars();
            }

            mViewModel.setInitialized(false);
            getScheduleData(curMonthCalendars, new IConsumerWithError() {
                @Override
                public void onSuccess(Object result) {
                    refreshScheduleList();
                    mViewModel.setInitialized(true);
                }

                @Override
                public void onError(Throwable err) {
                    Log.e(TAG, "getScheduleData error", err);
                    refreshScheduleList();
                    mViewModel.setInitialized(true);
                }
            });
        });
    }

    public static void setCalendarAdapter(CalendarView calendarView, CalendarItemViewModel viewModel) {
        Log.i(TAG, "setCalendarAdapter()");
        mViewModel = viewModel;
        // Start from the view model's shrink limit; the observer below swaps between it and the
        // 9999 no-cap value.
        contentCount = viewModel.contentCount;
        viewModel.contentShrinkMode.observe(calendarView, (value) -> {
            if (StringUtils.equals(value, "shrink")) {
                contentCount = viewModel.contentCount;
                refreshScheduleList();
            } else if (StringUtils.equals(value, "expand")) {
                contentCount = 9999;
                refreshScheduleList();
            }
        });
        // Seed the selected date with today so the first list build filters on today.
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        curDay = calendarView.getCurDay();
        curWeekCalendars = calendarView.getCurrentWeekCalendars();
        mCalendarView = calendarView;
        calendarView.scrollToCurrent(false, false);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int selectYear = calendar.getYear();
                int selectMonth = calendar.getMonth();
                int selectDay = calendar.getDay();
                // Header text joins the selected year and month, e.g. 2024 and 3 give "2024年3月".
                viewModel.yearAndMonth.postValue(selectYear+"年"+selectMonth+"月");
                // A null month list is treated as week-only mode, and the week pager's range is
                // used.
                List<Calendar> curMonthCalendars = calendarView.getMonthViewPager().getCurrentMonthCalendars();
                if (curMonthCalendars == null) {
                    isQueryByWeek = true;
                    curMonthCalendars = calendarView.getWeekViewPager().getCurrentWeekCalendars();
                } else {
                    isQueryByWeek = false;
                }
                // Same year, same month and, in week mode, the same first day as the stored week
                // mean the loaded data already covers the new date, so only the list is rebuilt;
                // otherwise the new range is fetched. Example in week mode: the stored week starts
                // on day 3 and the new page starts on day 10, so it refetches.
                if (Objects.equals(curYear, selectYear) && // 未切换年份
                        Objects.equals(curMonth, selectMonth) && // 未切换月份
                        (!isQueryByWeek || (Objects.equals(curWeekCalendars.get(0).getDay(), curMonthCalendars.get(0).getDay()))) // 未切换周
                    ) {
                    curYear = selectYear;
                    curMonth = selectMonth;
                    curDay = selectDay;
                    refreshScheduleList();
                } else {
                    curYear = selectYear;
                    curMonth = selectMonth;
                    curDay = selectDay;
                    getScheduleData(curMonthCalendars);
                }
            }
        });

        List<Calendar> curMonthCalendars = calendarView.getMonthViewPager().getCurrentMonthCalendars();
        if (curMonthCalendars == null) {
            isQueryByWeek = true;
            curMonthCalendars = calendarView.getWeekViewPager().getCurrentWeekCalendars();
        } else {
            isQueryByWeek = false;
        }
        // Initial load for the visible range; initialized stays false until the response or the
        // failure has been applied.
        mViewModel.setInitialized(false);
        getScheduleData(curMonthCalendars, new IConsumerWithError() {
            @Override
            public void onSuccess(Object result) {
                refreshScheduleList();
                mViewModel.setInitialized(true);
            }

            @Override
            public void onError(Throwable err) {
                Log.e(TAG, "getScheduleData error", err);
                refreshScheduleList();
                mViewModel.setInitialized(true);
            }
        });
        // When the month view is shown after a week query, the month's range is fetched so the
        // markers cover the whole month.
        calendarView.setOnViewChangeEffectListener((isShow) -> {
            if (isShow && isQueryByWeek) {
                getScheduleData(calendarView.getMonthViewPager().getCurrentMonthCalendars());
                isQueryByWeek = false;
            }
        });

        // The observer reads only static fields, so one registration serves every later binding.
        if (!isEventReg) {
            regLiveEvent();
            isEventReg = true;
        }
    }

    /**
     * Rebuilds the rows for the selected date from the cached scheduleList, skipping items without
     * showInfo. Rows beyond contentCount are counted but not added, e.g. contentCount 3 with 5
     * matching items gives 3 rows and a total of 5.
     */
    private static void refreshScheduleList() {
        if (scheduleList == null || mViewModel == null) {
            return;
        }
        List subItems = new ArrayList<>();
        int totalContentCount = 0;
        for (int i = 0; i < scheduleList.size(); i++) {
            JSONObject scheduleItem = scheduleList.getJSONObject(i);
            JSONArray showInfo = scheduleItem.getJSONArray("showInfo");
            if (showInfo == null || showInfo.size() == 0) continue;
            // Start and end are epoch milliseconds; the Date getters give the year minus 1900 and
            // a zero-based month in the default time zone, hence the +1900 and +1.
            Date startTime = new Date(scheduleItem.getLong("startTime"));
            Date endTime = new Date(scheduleItem.getLong("endTime"));
            scheduleItem.getString("id");
            String mobileUrl = scheduleItem.getString("mobileUrl");
            int startYear = startTime.getYear() + 1900;
            int startMonth = startTime.getMonth() + 1;
            int startDay = startTime.getDate();
            int endYear = endTime.getYear() + 1900;
            int endMonth = endTime.getMonth() + 1;
            int endDay = endTime.getDate();
            // The selected date is checked against the whole start and end date, e.g. an item
            // from 2024-3-5 to 2024-4-7 matches 2024-3-20.
            if (startYear <= curYear && curYear <= endYear) {
                if (dateKey(startYear, startMonth, 1) <= dateKey(curYear, curMonth, 1) && dateKey(curYear, curMonth, 1) <= dateKey(endYear, endMonth, 1)) {
                    if (dateKey(startYear, startMonth, startDay) <= dateKey(curYear, curMonth, curDay) && dateKey(curYear, curMonth, curDay) <= dateKey(endYear, endMonth, endDay)) {
                        CalendarSubItemViewModel itemViewModel = new CalendarSubItemViewModel(mViewModel.viewModel);
                        if (showInfo.size() > 0) {
                            // showInfo holds the title, the person and the time text by position;
                            // missing positions leave those fields unset.
                            itemViewModel.title.setValue(showInfo.getString(0));
                        }
                        if (showInfo.size() > 1) {
                            itemViewModel.who.setValue(showInfo.getString(1));
                        }
                        if (showInfo.size() > 2) {
                            itemViewModel.time.setValue(showInfo.getString(2));
                        }
                        itemViewModel.url.setValue(mobileUrl);
                        // isStart marks the first row shown; isEnd is set on the last row shown
                        // after the loop.
                        itemViewModel.isStart.setValue(subItems.isEmpty());
                        MutableLiveData<Boolean> isEnd = itemViewModel.isEnd;
                        isEnd.setValue(false);
                        if (subItems.size() < contentCount) {
                            subItems.add(itemViewModel);
                        }
                        totalContentCount++;
                    }
                }
            }
        }
        // Only the last row actually added gets isEnd, so a capped list ends at its cap.
        if (!subItems.isEmpty()) {
            ((CalendarSubItemViewModel) subItems.get(subItems.size() - 1)).isEnd.setValue(true);
        }
        // Compared with the view model's own limit rather than the current cap, so in expand mode
        // the toggle stays enabled while more items match than that limit.
        if (totalContentCount > mViewModel.contentCount) {
            mViewModel.contentShrinkEnabled.postValue(true);
        } else {
            mViewModel.contentShrinkEnabled.postValue(false);
        }
        // postValue delivers on the main thread, so these updates may land after this method
        // returns.
        mViewModel.subItems.postValue(subItems);
        mViewModel.sendPositionVisible();
    }

    /**
     * Fetch variant for listener-driven reloads: it rebuilds the list either way and leaves the
     * initialized flag alone.
     */
    private static void getScheduleData(List<Calendar> curMonthCalendars) {
        getScheduleData(curMonthCalendars, new IConsumerWithError() {
            @Override
            public void onSuccess(Object result) {
                refreshScheduleList();
            }

            @Override
            public void onError(Throwable err) {
                Log.e(TAG, "getScheduleData error", err);
                refreshScheduleList();
            }
        });

    }

    /**
     * Queries the server for the range from the first to the last given calendar, stores the
     * result in scheduleList, marks each date in the range covered by any item and then reports to
     * callback. A null or empty list fails at once without a request.
     */
    private static void getScheduleData(List<Calendar> calendars, IConsumerWithError callback) {
        if (calendars == null || calendars.size() < 1) {
            callback.onError(new Exception("calendars is null"));
            return;
        }
        // In week mode the fetched range becomes the stored week that the next selection is
        // compared with.
        if (isQueryByWeek) {
            curWeekCalendars = calendars;
        }
        Calendar firstCalendar = calendars.get(0);
        Calendar lastCalendar = calendars.get(calendars.size() - 1);
        // Dates are sent without zero padding, e.g. 2024-3-5.
        String startDate = firstCalendar.getYear() + "-" + firstCalendar.getMonth() + "-" + firstCalendar.getDay();
        String endDate = lastCalendar.getYear() + "-" + lastCalendar.getMonth() + "-" + lastCalendar.getDay();
        JSONObject params = new JSONObject();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // The http API comes from the view model's parent, which must be a WorkViewModel.
        HttpCallback.of(((WorkViewModel) mViewModel.viewModel).httpApi.getScheduleData(params)).onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, long timeStamp) {
                Log.i(TAG, "getScheduleData().onSuccess");
                scheduleList = response.getJSONArray("datas");
                // 以 Calendar.toString() 为键，标记区间内有日程的日期
                Map<String, Calendar> schemeDate = new HashMap<>();
                // Marks each shown date covered by any item, using the same date-range check. The
                // break keeps one marker per date. Items without showInfo are still marked here.
                for (int i = 0; i < calendars.size(); i++) {
                    Calendar calendar = calendars.get(i);
                    int year = calendar.getYear();
                    int month = calendar.getMonth();
                    int day = calendar.getDay();
                    for (int j = 0; j < scheduleList.size(); j++) {
                        JSONObject scheduleItem = scheduleList.getJSONObject(j);
                        Date startTime = new Date(scheduleItem.getLong("startTime"));
                        Date endTime = new Date(scheduleItem.getLong("endTime"));
                        scheduleItem.getString("id");
                        int startYear = startTime.getYear() + 1900;
                        int startMonth = startTime.getMonth() + 1;
                        int startDay = startTime.getDate();
                        int endYear = endTime.getYear() + 1900;
                        int endMonth = endTime.getMonth() + 1;
                        int endDay = endTime.getDate();
                        if (startYear <= year && year <= endYear) {
                            if (dateKey(startYear, startMonth, 1) <= dateKey(year, month, 1) && dateKey(year, month, 1) <= dateKey(endYear, endMonth, 1)) {
                                if (dateKey(startYear, startMonth, startDay) <= dateKey(year, month, day) && dateKey(year, month, day) <= dateKey(endYear, endMonth, endDay)) {
                                    Calendar renderCalendar = getSchemeCalendar(year, month, day);
                                    schemeDate.put(renderCalendar.toString(), renderCalendar);
                                    break;
                                }
                            }
                        }
                    }
                }
                mViewModel.setSchemeDate(schemeDate);
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "getScheduleData().onError");
                // Server errors reach the callback as an HttpException carrying the code and
                // message.
                callback.onError(new HttpException(code, message));
            }
        });
    }

    /**
     * Builds a marker for one date with a fixed colour and label; its toString() is the key in the
     * marker map.
     */
    private static Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFFE69138);
        calendar.setScheme("事");
        return calendar;
    }

    /**
     * Packs a date into a sortable int, e.g. 2024-3-5 gives 20240305; with months 1 to 12 and days
     * 1 to 31, the order of keys matches date order.
     */
    private static int dateKey(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    /**
     * Pages the calendar back for "pre" and forward for "next"; any other value or a null view
     * does nothing.
     */
    public static void setCalendarSwitchMonthAdapter(CalendarView calendarView, String type) {
        Log.i(TAG, "setCalendarAdapter()");
        if (calendarView != null) {
            if (StringUtils.equals(type, "pre")) {
                calendarView.scrollToPre();
            } else if (StringUtils.equals(type, "next")) {
                calendarView.scrollToNext();
            }
        }
    }

    /**
     * Scrolls back to today; the string argument is not read.
     */
    public static void setCalendarBackTodayAdapter(CalendarView calendarView, String ignored) {
        Log.i(TAG, "setCalendarAdapter()");
        if (calendarView != null) {
            calendarView.scrollToCurrent(false, true);
        }
    }

    /**
     * Scope type 1 fixes an expanded month-only view and 0 a shrunk week-only view; other values
     * leave the layout as it is.
     */
    public static void setCalendarLayoutAdapter(CalendarLayout calendarLayout, CalendarItemViewModel viewModel) {
        Log.i(TAG, "setCalendarLayoutAdapter()");
        if (viewModel.defaultScopeType == 1) {
            calendarLayout.expand();
            calendarLayout.setModeOnlyMonthView();
        } else if (viewModel.defaultScopeType == 0) {
            calendarLayout.shrink();
            calendarLayout.setModeOnlyWeekView();
        }
    }

    public static void setCalendarLayoutShrinkAdapter(CalendarLayout calendarLayout, String type) {
        Log.i(TAG, "setCalendarLayoutShrinkAdapter()");
        if (calendarLayout != null) {
            if (StringUtils.equals(type, "expand")) {
                // isExpand() is the state test: "expand" expands only a shrunk layout and "shrink"
                // shrinks only an expanded one.
                if (!calendarLayout.isExpand()) {
                    calendarLayout.expand();
                }
            } else if (StringUtils.equals(type, "shrink")) {
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                }
            }
        }
    }
}
