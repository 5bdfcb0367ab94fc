/*
 * Adds no behaviour to NestedScrollView: each of its three constructors only passes the context,
 * attributes and default style on to the parent.
 */
package com.zennotec.emp.im.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling root of the group and public-account detail pages.
 */
public class GroupScrollView extends NestedScrollView {
    public GroupScrollView(Context context) {
        super(context);
    }

    public GroupScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
