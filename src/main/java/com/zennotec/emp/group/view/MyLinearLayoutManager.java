/*
 * A LinearLayoutManager subclass that adds nothing yet, used for the group lists.
 */
package com.zennotec.emp.group.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the group lists.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * All three arguments go to LinearLayoutManager unchanged.
     */
    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
