package com.zennotec.emp.im.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per interval (500 ms unless given): a double tap opens nothing twice.
 */
public abstract class ProtectOnClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClickTime;

    public ProtectOnClickListener() {
        this(500);
    }

    public ProtectOnClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    protected abstract void onSingleClick(View v);
}
