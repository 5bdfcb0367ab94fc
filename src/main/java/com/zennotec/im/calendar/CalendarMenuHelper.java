/*
 * Drives a range calendar inside a menu view, from a fixed earliest day up to today. The
 * constructor configures the picker adapter, scrolls to the month of any passed-in range and shows
 * that range in the start and end labels. Day taps from RangeMonthView come in through a
 * MonthChangeListener and reach clickDate. The first tap selects a single day and the second tap
 * closes the range. clickDate and select share startDate, endDate, lastClickDate and
 * hasStartAndEnd. Arrow buttons and scroll stops keep the month title and arrow icons in step,
 * while cancel, reset and OK act on the current selection.
 */
package com.zennotec.im.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.ItemViewProvider;
import com.github.gzuliyujiang.calendarpicker.core.MonthView;
import com.zennotec.im.R;
import com.zennotec.im.databinding.ViewMenuCalendarBinding;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.SearchStaticUtil;

import java.util.Calendar;
import java.util.Date;

public class CalendarMenuHelper {

    private ViewMenuCalendarBinding binding;
    private CalendarCloseListener closeListener;
    private Date startDate;
    private Date endDate;
    /**
     * Set by initCalendar from the stored search range, true after a second tap closes a range,
     * false while only one day is picked; the month view reads it through the listener.
     */
    private boolean hasStartAndEnd;
    /**
     * First tap still waiting for its partner; null when no range is open.
     */
    private Date lastClickDate;

    public CalendarMenuHelper(ViewMenuCalendarBinding binding, CalendarCloseListener closeListener, Date startDate, Date endDate) {
        this.binding = binding;
        this.closeListener = closeListener;
        this.startDate = startDate;
        this.endDate = endDate;
        initCalendar();
    }

    /**
     * Two-tap range selection. Example: tapping the 5th stores it; tapping the 3rd next takes the
     * second branch, so the adapter selects 3rd to 5th and the labels get 3rd to the 5th at
     * 23:59:59.
     */
    private void clickDate(Date date) {
        if(date == null) {
            return;
        }
        // Tapping the same day twice falls to the else branch, which selects it again as a one-day
        // range and leaves it open.
        if(lastClickDate != null && lastClickDate.getTime() != date.getTime()) {
            if(date.getTime() > lastClickDate.getTime()) {
                binding.calendar.getAdapter().select(lastClickDate, date).refresh();
                select(lastClickDate, getEndDate(date));
            }else{
                binding.calendar.getAdapter().select(date, lastClickDate).refresh();
                select(date, getEndDate(lastClickDate));
            }
            // Clearing the pending tap makes the next tap start a new range.
            hasStartAndEnd = true;
            lastClickDate = null;
        }else {
            lastClickDate = date;
            // A single day is shown as start plus that day's last second, so select sees end after
            // start and fills both labels.
            binding.calendar.getAdapter().select(date, date).refresh();
            select(date, getEndDate(date));
            hasStartAndEnd = false;
        }
    }

    /**
     * Sets up the adapter, initial scroll, labels and button handlers. The stored range counts as
     * a range only when it spans more than 86,400,000 ms, which still fits in an int.
     */
    private void initCalendar() {
        //选中日期中时间大于1天，就定义为时间范围检索
        hasStartAndEnd = SearchStaticUtil.startDate != null
                && SearchStaticUtil.endDate != null
                && SearchStaticUtil.endDate.getTime() - SearchStaticUtil.startDate.getTime() > 1000 * 60 * 60 * 24;

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so index 5 is June; set leaves the millisecond field
        // untouched.
        calendar.set(2001, 5, 18, 0, 0, 0);
        Date minDate = calendar.getTime();

        MonthChangeListener monthChangeListener = new MonthChangeListener() {
            //显示上月第一天时，选中日期
            @Override
            public void toPreMonthAndClick(Date date) {
                // Scrolling first makes the tapped day's month the visible one before it is
                // selected.
                toPreMonth();
                clickDate(date);
            }

            //显示下月第一天时，选中日期
            @Override
            public void toNextMonthAndClick(Date date) {
                toNextMonth();
                clickDate(date);
            }

            //点击日期
            @Override
            public void onDayClick(Date date) {
                clickDate(date);
            }

            //是否有选中时间范围
            @Override
            public boolean hasStartAndEnd() {
                return hasStartAndEnd;
            }
        };

        //创建自定义的单元格
        ItemViewProvider itemViewProvider = new ItemViewProvider() {
            //创建样式为空的标题
            @Override
            public android.widget.TextView provideTitleView(Context context) {
                TextView textView = new TextView(context);
                // A zero-size title hides the picker's own month heading, since binding.month
                // shows the month instead.
                textView.setTextSize(0f);
                textView.setHeight(0);
                return textView;
            }

            //创建自定义的月视图
            @Override
            public MonthView provideMonthView(Context context) {
                return new RangeMonthView(context).monthChangeListener(monthChangeListener);
            }
        };

        binding.calendar.enablePagerSnap();
        // valid and range both end at today, so future days cannot be picked and the last item is
        // the current month.
        CalendarAdapter adapter = binding.calendar.getAdapter()
                .notify(false)
                .single(false)
                .valid(minDate, today)   //设置有效日期范围
                .intervalNotes("开始", "截止")
                .range(minDate, today)  //全部日期范围
                .colorScheme(new ColorScheme()
                        .dayInvalidTextColor(Color.parseColor("#19000000"))
                        .dayNormalTextColor(Color.parseColor("#000000"))
                        .dayStressTextColor(Color.parseColor("#000000"))
                        .daySelectBackgroundColor(Color.parseColor("#4a77fc"))
                        .daySelectTextColor(Color.parseColor("#222222")))
                .itemViewProvider(itemViewProvider);

        //默认显示当前月或已选择日期的月
        int currentPosition = adapter.getItemCount() - 1;
        // Without a full range the calendar opens on the last item, the current month; otherwise
        // it opens on the month holding startDate.
        if(startDate != null && endDate != null){
            adapter.select(startDate.getTime(), endDate.getTime());
            currentPosition = adapter.getDatePosition(startDate);
        }

        adapter.refresh();

        binding.calendar.getBodyView().scrollToPosition(currentPosition);
        setTitleMonth(currentPosition);
        // Copies the passed-in range into the labels and fields.
        select(startDate, endDate);

        //添加RecyclerView滑动监听，动态设置标题月份
        binding.calendar.getBodyView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前位置并更新标题
                    int currentPosition = binding.calendar.getLayoutManager().findFirstCompletelyVisibleItemPosition();
                    setTitleMonth(currentPosition);
                }
            }
        });

        binding.pre.setOnClickListener(v -> toPreMonth());

        binding.next.setOnClickListener(v -> toNextMonth());

        binding.cancel.setOnClickListener(v -> {
            if (closeListener != null) {
                // Cancel reports nulls whatever is selected.
                closeListener.close(null, null);
            }
        });

        binding.reset.setOnClickListener(v -> {
            // Clears the adapter, the labels and the pending tap, so the next tap starts a fresh
            // range.
            binding.calendar.getAdapter().select(null, null);
            select(null, null);
            lastClickDate = null;
            binding.calendar.getAdapter().refresh();
        });

        //确认选中时间范围
        binding.ok.setOnClickListener(v -> {
            //开始日期和截至日期都为空或者都选择，符合要求
            if(((startDate != null && endDate != null && endDate.after(startDate))
                    || (startDate == null && endDate == null))
                    && closeListener != null) {
                // A one-day pick passes the endDate.after(startDate) check because its end is
                // 23:59:59 of the same day; a start with no end is not reported.
                closeListener.close(startDate, endDate);
            }
        });
    }

    //显示上月第一天
    private void toPreMonth() {
        int firstVisiblePosition = binding.calendar.getLayoutManager().findFirstCompletelyVisibleItemPosition();
        // Position 0 is the earliest month, so the view does not move before it.
        if (firstVisiblePosition > 0) {
            binding.calendar.getBodyView().scrollToPosition(firstVisiblePosition - 1);
            setTitleMonth(firstVisiblePosition - 1);
        }
    }

    //显示下月第一天
    private void toNextMonth() {
        int firstVisiblePosition = binding.calendar.getLayoutManager().findFirstCompletelyVisibleItemPosition();
        // The last item is the current month, so the view does not move past it.
        if (firstVisiblePosition < binding.calendar.getAdapter().getItemCount() - 1) {
            binding.calendar.getBodyView().scrollToPosition(firstVisiblePosition + 1);
            setTitleMonth(firstVisiblePosition + 1);
        }
    }

    //设置标题月份
    private void setTitleMonth(int currentPosition) {
        //是否可以选择上或者下月，设置箭头颜色
        if(currentPosition == 0){
            // Arrows turn gray at the first and last month to show there is nowhere further to go.
            binding.pre.setImageResource(R.drawable.baseline_arrow_back_gray);
        }else{
            binding.pre.setImageResource(R.drawable.baseline_arrow_back_black);
        }
        if(currentPosition == binding.calendar.getAdapter().getItemCount() - 1){
            binding.next.setImageResource(R.drawable.baseline_arrow_forward_gray);
        }else{
            binding.next.setImageResource(R.drawable.baseline_arrow_forward_black);
        }

        //设置标题月份
        Date monthDate = binding.calendar.getAdapter().getDateValue(currentPosition);
        // Year and month without zero padding, e.g. 2001年6月.
        String currentMonth = DateTimeUtil.format(monthDate.getTime(), "yyyy年M月");
        binding.month.setText(currentMonth);
    }

    //设置选中时间范围
    private void select(Date startDate, Date endDate) {
        // Both fields are overwritten first, even with null, so the helper state always follows
        // the labels.
        this.startDate = startDate;
        this.endDate = endDate;
        if(startDate == null) {
            binding.startDate.setText("请选择日期");
            binding.startDate.setTextColor(Color.parseColor("#c9c9c9"));
        }
        if(endDate == null) {
            binding.endDate.setText("请选择日期");
            binding.endDate.setTextColor(Color.parseColor("#c9c9c9"));
        }
        if(startDate != null && endDate != null) {
            binding.startDate.setText(DateTimeUtil.format(startDate.getTime(), "yyyy/M/d"));
            binding.startDate.setTextColor(Color.BLACK);
            // When end is not after start, the end is dropped. Passing the same instant twice
            // would clear it, which is why clickDate passes getEndDate results.
            if(endDate.after(startDate)) {
                binding.endDate.setText(DateTimeUtil.format(endDate.getTime(), "yyyy/M/d"));
                binding.endDate.setTextColor(Color.BLACK);
            }else {
                //截至日期早于开始日期，截止日期为空
                this.endDate = null;
                binding.endDate.setText("请选择日期");
                binding.endDate.setTextColor(Color.parseColor("#c9c9c9"));
            }
        }
    }

    //获取开始日期选中时，如果在同一日期情况下，时间范围
    private Date getEndDate(Date date) {
        // Adds one day, then takes away one second; for a midnight date this gives 23:59:59 of
        // that same day.
        Calendar calendar = DateUtils.calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

}
