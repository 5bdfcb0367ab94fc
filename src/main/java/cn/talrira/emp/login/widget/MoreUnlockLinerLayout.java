/*
 * Builds a horizontal row of unlock buttons by inflating one shared layout into a LinearLayout.
 * All four constructors funnel into initView, so each construction path ends up with the same
 * single child and the same three click hooks.
 */
package cn.talrira.emp.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrira.emp.login.R;

class MoreUnlockLinerLayout extends LinearLayout {

    public MoreUnlockLinerLayout(Context context) {
        super(context);
        initView(context);
    }

    public MoreUnlockLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MoreUnlockLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MoreUnlockLinerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and then added below, so exactly one copy
        // becomes this layout's child.
        View view = inflate(context, R.layout.view_common_botton, null);

        addView(view);
        // The layout must define all three ids; a missing id gives null here and the listener call
        // below throws.
        View btnMessage = view.findViewById(R.id.btn_message);
        View btnFinger = view.findViewById(R.id.btn_finger);
        View btnGesture = view.findViewById(R.id.btn_gesture);
        btnMessage.setOnClickListener(v -> {

        });
        btnFinger.setOnClickListener(v -> {

        });
        btnGesture.setOnClickListener(v -> {

        });
    }
}
