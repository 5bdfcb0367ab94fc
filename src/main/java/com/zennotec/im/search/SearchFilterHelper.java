/*
 * Shows and edits the sender and date filters of a message search, keeping the chosen values in
 * static fields of SearchStaticUtil so that SearchViewModel reads the same state. Senders are
 * picked on a member search screen, whose result comes back over the "searchUser" event bus; dates
 * come from a bottom calendar popup. Each change redraws the chip labels and colours, re-checks
 * the reset button, then calls filterChange so the owner reruns the search. The constructor must
 * run once the fragment's view exists, since it observes with the view lifecycle owner.
 */
package com.zennotec.im.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.view.EmpBottomPopupWindow;

import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.bridge.OutInterfaceUtilKt;
import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;
import com.zennotec.im.calendar.CalendarCloseListener;
import com.zennotec.im.calendar.CalendarMenuHelper;
import com.zennotec.im.databinding.IncludeSearchFilterBinding;
import com.zennotec.im.databinding.ViewMenuCalendarBinding;
import com.zennotec.im.search.frag.SearchChildFrag;
import com.zennotec.im.util.DateTimeUtil;
import com.zennotec.im.util.SearchStaticUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchFilterHelper {

    /**
     * Callback fired after any filter value changes, including a reset.
     */
    public interface FilterListener {

        void filterChange();
    }

    private boolean isMuc;
    private String targetId;
    private IncludeSearchFilterBinding binding;
    private Fragment fragment;
    private Context context;
    private FilterListener listener;

    /**
     * Wires every click handler and the event observer at once; the context is taken from the
     * binding's root view.
     */
    public SearchFilterHelper(Fragment fragment, IncludeSearchFilterBinding binding, String targetId, boolean isMuc, FilterListener listener) {
        this.binding = binding;
        this.fragment = fragment;
        this.targetId = targetId;
        this.isMuc = isMuc;
        this.listener = listener;
        this.context = binding.getRoot().getContext();
        initFilterRules();
    }

    //筛选规则
    private void initFilterRules() {
        binding.filterLayout.setVisibility(View.VISIBLE);
        //重置
        binding.filterTvReset.setOnClickListener(v -> {
            // Reset clears both dates and the chosen senders and redraws both chips with their
            // default labels. It notifies the listener even if nothing was set.
            SearchStaticUtil.startDate = null;
            SearchStaticUtil.endDate = null;
            SearchStaticUtil.checked.clear();
            setFilterUser();
            setFilterDate();
            listener.filterChange();
        });

        // The posted list replaces the sender set instead of merging into it, so an empty list
        // clears the sender filter. Tying the observer to the view lifecycle owner stops delivery
        // once the view is destroyed, and it throws if the view does not exist yet.
        LiveEventBus.get("searchUser",List.class).observe(fragment.getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                SearchStaticUtil.checked.clear();
                SearchStaticUtil.checked.addAll(list);
                setFilterUser();
                listener.filterChange();
            }
        });

        // The label and its surrounding layout open the same member search for this conversation.
        binding.filterTvUser.setOnClickListener(v -> {
            OutInterfaceUtilKt.toMembersSearchAty(context,targetId,isMuc);
        });

        binding.filterLayoutUser.setOnClickListener(v -> {
            OutInterfaceUtilKt.toMembersSearchAty(context,targetId,isMuc);
        });

        binding.filterTvDate.setOnClickListener(v -> {
            showCalendarView();
        });

        binding.filterLayoutDate.setOnClickListener(v -> {
            showCalendarView();
        });

        //不直接赋值屏幕宽度，有其他布局占空间
        int maxWidth = (DeviceUtil.getScreenWidth(context) - DeviceUtil.dp2px(context,170)) / 2;
        // Each chip gets half of the width left after reserving 170dp; if 170dp converts to 510px
        // on a 1080px-wide screen, each chip is capped at 285px.
        binding.filterTvUser.setMaxWidth(maxWidth);
        binding.filterTvDate.setMaxWidth(maxWidth);
    }

    /**
     * Redraws both chips from the static state. It reruns the search only when a filter or the
     * shared search text is set, so an empty screen starts no search.
     */
    public void refresh() {
        setFilterUser();
        setFilterDate();
        if(SearchStaticUtil.startDate != null || SearchStaticUtil.endDate != null ||
                !SearchStaticUtil.checked.isEmpty() || !TextUtils.isEmpty(SearchChildFrag.SEARCH_TEXT)) {
            listener.filterChange();
        }
    }

    /**
     * A new popup and calendar helper are built on every open, seeded with the stored range. On
     * close, the popup is dismissed, the range is stored and the search reruns.
     */
    private void showCalendarView() {
        ViewMenuCalendarBinding viewBinding = ViewMenuCalendarBinding.inflate(LayoutInflater.from(context), null, false);
        BasePopupView popupView = new XPopup.Builder(context).asCustom(new EmpBottomPopupWindow(context, viewBinding));
        popupView.show();
        new CalendarMenuHelper(viewBinding, new CalendarCloseListener() {
            @Override
            public void close(Date startDate, Date endDate) {
                popupView.dismiss();
                SearchStaticUtil.startDate = startDate;
                SearchStaticUtil.endDate = endDate;
                setFilterDate();
                listener.filterChange();
            }
        }, SearchStaticUtil.startDate,SearchStaticUtil.endDate);
    }

    /**
     * Names the first sender the set's iterator yields and adds the total count when more than one
     * is chosen, so three senders give the first name followed by " 等3人". It returns an empty
     * string when none are chosen, which callers read as no filter.
     */
    private String getFilterUserStr() {
        StringBuilder builder = new StringBuilder();
        if (!SearchStaticUtil.checked.isEmpty()) {
            builder.append("来自用户 ");
            builder.append(SearchStaticUtil.checked.iterator().next().getName());
            if(SearchStaticUtil.checked.size() > 1) {
                builder.append(" 等");
                builder.append(SearchStaticUtil.checked.size());
                builder.append("人");
            }
        }
        return builder.toString();
    }

    /**
     * Formats both ends as year/month/day. When the two strings are equal, only the start is shown
     * and the end is left out.
     */
    private String getFilterDateStr() {
        StringBuilder builder = new StringBuilder();
        if (SearchStaticUtil.startDate != null || SearchStaticUtil.endDate != null) {
            String start = DateTimeUtil.format(SearchStaticUtil.startDate.getTime(), "yyyy/M/d");//获取时间
            String end = DateTimeUtil.format(SearchStaticUtil.endDate.getTime(), "yyyy/M/d");
            boolean showYear;
            if (TextUtils.equals(start, end)) {
                showYear = true;
            } else {
                showYear = false;
            }
            Calendar now = Calendar.getInstance();
            int nowYear = now.get(Calendar.YEAR);
            int startYear = DateUtils.calendar(SearchStaticUtil.startDate).get(Calendar.YEAR);
            int endYear = DateUtils.calendar(SearchStaticUtil.endDate).get(Calendar.YEAR);
            builder.append("日期");
            // substring(5) drops the four-digit year and its slash, leaving month/day; dates from
            // other years keep the full form.
            builder.append((startYear == nowYear) ? start.substring(5) : start);
            if (!showYear) {
                builder.append("-");
                builder.append((endYear == nowYear) ? end.substring(5) : end);
            }
        }
        return builder.toString();
    }

    /**
     * Hides the whole filter bar; only the constructor's setup makes it visible.
     */
    public void hideFilterRules() {
        binding.filterLayout.setVisibility(View.GONE);
    }


    /**
     * An empty summary means no sender filter, so the chip falls back to the default grey label
     * and arrow; otherwise it shows the summary in blue. The reset check runs last because it
     * reads the text just set.
     */
    private void setFilterUser() {
        String filterUserStr = getFilterUserStr();
        if (TextUtils.isEmpty(filterUserStr)) {
            binding.filterTvUser.setText(context.getString(R.string.search_filter_user));
            binding.filterTvUser.setTextColor(Color.parseColor("#4a4a4a"));
            binding.filterIvUser.setBackgroundResource(R.drawable.vector_gray_arrow_drop_down);
            binding.filterLayoutUser.setBackgroundResource(R.drawable.corner_search_filter_bg_gray);

        } else {
            binding.filterTvUser.setText(filterUserStr);
            binding.filterTvUser.setTextColor(Color.parseColor("#4a77fc"));
            binding.filterIvUser.setBackgroundResource(R.drawable.vector_blue_arrow_drop_down);
            binding.filterLayoutUser.setBackgroundResource(R.drawable.corner_search_filter_bg_blue);
        }
        checkFilterReset();
    }

    /**
     * Same grey/blue switch as the sender chip, driven by the date summary.
     */
    private void setFilterDate() {
        String filterDateStr = getFilterDateStr();
        if (TextUtils.isEmpty(filterDateStr)) {
            binding.filterTvDate.setText(context.getString(R.string.search_filter_date));
            binding.filterTvDate.setTextColor(Color.parseColor("#4a4a4a"));
            binding.filterIvDate.setBackgroundResource(R.drawable.vector_gray_arrow_drop_down);
            binding.filterLayoutDate.setBackgroundResource(R.drawable.corner_search_filter_bg_gray);
        } else {
            binding.filterTvDate.setText(filterDateStr);
            binding.filterTvDate.setTextColor(Color.parseColor("#4a77fc"));
            binding.filterIvDate.setBackgroundResource(R.drawable.vector_blue_arrow_drop_down);
            binding.filterLayoutDate.setBackgroundResource(R.drawable.corner_search_filter_bg_blue);
        }
        checkFilterReset();
    }

    /**
     * Compares the displayed chip texts with the default labels, so the reset button hides only
     * when both chips show their defaults. INVISIBLE keeps its space, so the bar layout does not
     * shift.
     */
    private void checkFilterReset() {
        if(binding.filterTvUser.getText().toString().trim().equals(context.getString(R.string.search_filter_user))
                && binding.filterTvDate.getText().toString().trim().equals(context.getString(R.string.search_filter_date))){
           binding.filterTvReset.setVisibility(View.INVISIBLE);
        }else {
           binding.filterTvReset.setVisibility(View.VISIBLE);
        }
    }

}
