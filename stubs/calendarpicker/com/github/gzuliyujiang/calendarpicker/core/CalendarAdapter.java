// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: the list of months from the range's start to its end, each a title and a month grid.
package com.github.gzuliyujiang.calendarpicker.core;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.VH> {
    private final List<Date> months = new ArrayList<>();
    private boolean notify = true;
    private boolean single;
    private Interval<Date> valid = new Interval<>();
    private final Interval<Date> select = new Interval<>();
    private Interval<String> notes = new Interval<>("", "");
    private ColorScheme colorScheme = new ColorScheme();
    private ItemViewProvider itemViewProvider;
    private FestivalProvider festivalProvider;

    static class VH extends RecyclerView.ViewHolder {
        final TextView title;
        final MonthView month;

        VH(LinearLayout root, TextView title, MonthView month) {
            super(root);
            this.title = title;
            this.month = month;
        }
    }

    /** Whether each setter refreshes the list at once. */
    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    public CalendarAdapter single(boolean single) {
        this.single = single;
        return changed();
    }

    public CalendarAdapter valid(Date start, Date end) {
        valid = new Interval<>(start, end);
        return changed();
    }

    public CalendarAdapter intervalNotes(String start, String end) {
        notes = new Interval<>(start, end);
        return changed();
    }

    /** The months shown: from the start's month to the end's. */
    public CalendarAdapter range(Date start, Date end) {
        months.clear();
        Calendar month = DateUtils.calendar(DateUtils.firstOfMonth(start));
        Date last = DateUtils.firstOfMonth(end);
        while (!month.getTime().after(last)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        return changed();
    }

    public CalendarAdapter colorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        return changed();
    }

    public CalendarAdapter itemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
        return changed();
    }

    public CalendarAdapter festivalProvider(FestivalProvider festivalProvider) {
        this.festivalProvider = festivalProvider;
        return changed();
    }

    public CalendarAdapter select(long start, long end) {
        return select(new Date(start), new Date(end));
    }

    /** The selected range; nulls clear it. */
    public CalendarAdapter select(Date start, Date end) {
        select.left(start).right(end);
        return changed();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private CalendarAdapter changed() {
        if (notify) {
            notifyDataSetChanged();
        }
        return this;
    }

    /** The position of the date's month, clamped to the list. */
    public int getDatePosition(Date date) {
        Date month = DateUtils.firstOfMonth(date);
        for (int i = 0; i < months.size(); i++) {
            if (!months.get(i).before(month)) {
                return i;
            }
        }
        return Math.max(0, months.size() - 1);
    }

    /** The first day of the month at the position. */
    public Date getDateValue(int position) {
        return months.get(Math.max(0, Math.min(position, months.size() - 1)));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = itemViewProvider.provideTitleView(parent.getContext());
        MonthView month = itemViewProvider.provideMonthView(parent.getContext());
        root.addView(title);
        root.addView(month, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(root, title, month);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Date month = months.get(position);
        holder.title.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(month));
        Interval<Date> selected = new Interval<>(select.left(), select.right());
        holder.month.setValue(MonthEntity.obtain(month, valid, selected, notes, single, festivalProvider), colorScheme);
        // Each tap selects only that one day, whatever single is set to, unlike the library, where
        // a second tap can close a range.
        holder.month.setOnDayInMonthClickListener(date -> {
            select(date, date);
            refresh();
        });
    }
}
