/*
 * Inflates view_date into this FrameLayout and keeps the day text and the two side views for
 * callers. Every constructor calls initialize, so the three references are set however the view is
 * created.
 */
package com.zennotec.im.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennotec.im.R;

/**
 * Day cell holding the day number between a left and a right view. RangeDayView colours those side
 * views to join selected days into one band.
 */
public final class DateView extends FrameLayout {

    private TextView tvDay;
    /**
     * Side views that callers recolour to draw the band linking selected days.
     */
    private View left, right;

    public DateView(Context context) {
        super(context);
        initialize(context);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        // attachToRoot true adds the layout's children to this view, so the lookups below search
        // them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_date, this, true);
        tvDay =  view.findViewById(R.id.day);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
    }

    public TextView getTvDay() {
        return tvDay;
    }

    public View getLeftView() {
        return left;
    }

    public View getRightView() {
        return right;
    }
}
