/*
 * Renders one day cell of a seven-column month grid as a vertical LinearLayout, with a note line
 * (tvDesc) stacked above a DateView. setValue is the only entry point: it recycles the previous
 * DayEntity, sets the day text, colours both texts from valueStatus and descStatus, and then
 * applies setBackgroundStatus. setBackgroundStatus picks the day background and the DateView's
 * left and right views from the entity's overall status and the cell's grid index. It runs last,
 * so for bound and invalid cells its colours replace those set by setTextStatusColor.
 */
package com.zennotec.im.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;
import com.github.gzuliyujiang.calendarpicker.core.MonthEntity;
import com.zennotec.im.R;

/**
 * One calendar cell: a small note line above a DateView.
 */
public final class RangeDayView extends LinearLayout {

    private TextView tvDesc;
    private DateView dateView;
    /**
     * Current bound day. It is null until the first setValue and stays held until the next
     * setValue recycles it.
     */
    private DayEntity entity;

    public RangeDayView(Context context) {
        super(context);
        initialize(context);
    }

    public RangeDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public RangeDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public RangeDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // One dp in pixels, truncated by the cast. A density of 3.0 gives 3px, and 0.75 gives 0.
        int margin = (int) (1 * getResources().getDisplayMetrics().density);
        setPadding(0, margin, 0, margin);

        // Added first, so in the vertical stack the note line sits above the date view.
        tvDesc = new TextView(context);
        tvDesc.setGravity(Gravity.CENTER);
        // The single-argument setTextSize uses scaled pixels, so the note follows the user's font
        // scale.
        tvDesc.setTextSize(10);
        addView(tvDesc, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dateView = new DateView(context);
        addView(dateView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * pos is the cell's zero-based index in the grid and drives the row-edge checks in
     * setBackgroundStatus. entity must be non-null, because its methods are called without a
     * check.
     */
    public void setValue(DayEntity entity, ColorScheme colorScheme, int pos) {
        // The previous entity is recycled when the cell is rebound, so it is not held after this.
        if (getValue() != null) {
            getValue().recycle();
        }
        // This is assigned before the colour calls because the NORMAL branch of setTextStatusColor
        // reads this.entity to detect today.
        this.entity = entity;
        dateView.getTvDay().setText(entity.value());
        setTextStatusColor(dateView.getTvDay(), entity.valueStatus(), colorScheme);
        // The note is cleared first. Only bound states write one again in setBackgroundStatus,
        // which runs last and overrides the day text colour for invalid and bound cells.
        tvDesc.setText("");
        setTextStatusColor(tvDesc, entity.descStatus(), colorScheme);
        // This is called after the note is cleared, so a non-bound cell shows no note even if it
        // was bound before.
        setBackgroundStatus(entity, colorScheme, pos);
    }

    public DayEntity getValue() {
        return entity;
    }

    /**
     * Each of the ten status values has a branch. A value outside them hits the empty default and
     * leaves the previous colour, which may come from an earlier binding of this reused view.
     */
    private void setTextStatusColor(TextView tvView, @RangeDayStatus int status, ColorScheme colorScheme) {
        switch (status) {
            case RangeDayStatus.NORMAL:
                tvView.setTextColor(colorScheme.dayNormalTextColor());
                // Today is highlighted only in the day number. tvDesc is created in code without
                // an id, so the id check excludes it.
                if (TextUtils.equals(MonthEntity.STR_TODAY, entity.desc()) && tvView.getId() == dateView.getTvDay().getId()) {
                    tvView.setTextColor(Color.parseColor("#4a77fc"));
                }
                break;
            // Invalid days and invalid-range days share the dimmed colour. Bound cells are white
            // here because setBackgroundStatus gives them the selected drawable.
            case RangeDayStatus.INVALID:
            case RangeDayStatus.INVALID_RANGE:
                tvView.setTextColor(colorScheme.dayInvalidTextColor());
                break;
            case RangeDayStatus.BOUND_L:
            case RangeDayStatus.BOUND_M:
            case RangeDayStatus.BOUND_R:
            case RangeDayStatus.INVALID_BOUND_L:
            case RangeDayStatus.INVALID_BOUND_R:
                tvView.setTextColor(Color.WHITE);
                break;
            case RangeDayStatus.RANGE:
                tvView.setTextColor(colorScheme.daySelectTextColor());
                break;
            case RangeDayStatus.STRESS:
                tvView.setTextColor(colorScheme.dayStressTextColor());
                break;
            default:
        }
    }

    /**
     * pos is the index in a 7-column grid. pos % 7 == 0 is the first column and (pos + 1) % 7 == 0
     * is the last, e.g. pos 13 ends row two.
     */
    private void setBackgroundStatus(DayEntity entity, ColorScheme colorScheme, int pos) {
        // This switches on status(), which can differ from valueStatus. For example, a start day
        // in single mode has status BOUND_M while its valueStatus is BOUND_L.
        switch (entity.status()) {
            case RangeDayStatus.NORMAL:
            case RangeDayStatus.STRESS:
                dateView.getLeftView().setBackgroundColor(colorScheme.dayNormalBackgroundColor());
                dateView.getRightView().setBackgroundColor(colorScheme.dayNormalBackgroundColor());
                dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_normal_bg);
                setEnabled(true);
                break;
            case RangeDayStatus.INVALID:
                dateView.getTvDay().setTextColor(colorScheme.dayInvalidTextColor());
                dateView.getLeftView().setBackgroundColor(colorScheme.dayInvalidBackgroundColor());
                dateView.getRightView().setBackgroundColor(colorScheme.dayInvalidBackgroundColor());
                dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_normal_bg);
                break;
            case RangeDayStatus.RANGE:
            case RangeDayStatus.INVALID_RANGE:
                // The band is not drawn past a row edge, so it never leaks outside the grid.
                if (pos % MonthEntity.WEEK_DAYS == 0) {//一行的最左侧
                    dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_range_bg);
                    dateView.getLeftView().setBackgroundColor(Color.TRANSPARENT);
                    dateView.getRightView().setBackgroundColor(Color.parseColor("#e3eaff"));
                }else if((pos + 1) % MonthEntity.WEEK_DAYS == 0) {//一行的最右侧
                    dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_range_bg);
                    dateView.getLeftView().setBackgroundColor(Color.parseColor("#e3eaff"));
                    dateView.getRightView().setBackgroundColor(Color.TRANSPARENT);
                }else{
                    dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_normal_bg);
                    dateView.getLeftView().setBackgroundColor(Color.parseColor("#e3eaff"));
                    dateView.getRightView().setBackgroundColor(Color.parseColor("#e3eaff"));
                }
                // NORMAL, STRESS and the range states re-enable the cell. The INVALID branch does
                // not call setEnabled, so it keeps whatever state the view already had.
                setEnabled(true);
                break;
            case RangeDayStatus.BOUND_L:
            case RangeDayStatus.INVALID_BOUND_L:
                dateView.getTvDay().setTextColor(Color.WHITE);
                // The note above a bound day takes the selection background colour, so it reads as
                // part of the selection rather than as plain text.
                tvDesc.setTextColor(colorScheme.daySelectBackgroundColor());
                tvDesc.setText(entity.note());
                dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_bg);
                dateView.getLeftView().setBackgroundColor(Color.TRANSPARENT);
                //无结束日期或者在同一行的最右侧
                if (!TextUtils.isEmpty(entity.note()) && (pos + 1) % MonthEntity.WEEK_DAYS != 0) {
                    dateView.getRightView().setBackgroundColor(Color.parseColor("#e3eaff"));
                } else {
                    dateView.getRightView().setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // A bound with no band on either side.
            case RangeDayStatus.BOUND_M:
                dateView.getTvDay().setTextColor(Color.WHITE);
                tvDesc.setTextColor(colorScheme.daySelectBackgroundColor());
                tvDesc.setText(entity.note());
                dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_bg);
                // Both sides are transparent, so a single-day selection shows only the day
                // background with no band.
                dateView.getLeftView().setBackgroundColor(Color.TRANSPARENT);
                dateView.getRightView().setBackgroundColor(Color.TRANSPARENT);
                break;
            case RangeDayStatus.BOUND_R:
            case RangeDayStatus.INVALID_BOUND_R:
                dateView.getTvDay().setTextColor(Color.WHITE);
                tvDesc.setTextColor(colorScheme.daySelectBackgroundColor());
                tvDesc.setText(entity.note());
                dateView.getTvDay().setBackgroundResource(R.drawable.day_selected_bg);
                // In the first column the band does not reach in from the left.
                if (pos % MonthEntity.WEEK_DAYS == 0) {//一行的开始日期
                    dateView.getLeftView().setBackgroundColor(Color.TRANSPARENT);
                } else {
                    dateView.getLeftView().setBackgroundColor(Color.parseColor("#e3eaff"));
                }
                // The right view is always transparent for an end bound, because the selection
                // finishes at this day.
                dateView.getRightView().setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
        }
    }

}
