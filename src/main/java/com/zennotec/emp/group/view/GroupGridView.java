package com.zennotec.emp.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The member grid of the group details: it sits in a scrolling page, so it takes the height of all its rows.
 */
public class GroupGridView extends GridView {

    public GroupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
