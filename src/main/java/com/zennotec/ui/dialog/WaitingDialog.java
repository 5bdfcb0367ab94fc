/*
 * A modal spinner with an optional message, built in code rather than from a layout resource. The
 * content is a vertical, centred column with the spinner on top and the text below it.
 */
package com.zennotec.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal that shows a spinner, and the message when there is one, while work runs.
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Activity activity, int themeResId, String message) {
        super(activity, themeResId);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // This converts 16dp to pixels using the screen density. For example, a density of 2.0
        // gives 32px on each side, and the cast truncates any fraction.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(activity);
            text.setText(message);
            content.addView(text);
        }
        setContentView(content);
        // Back presses and outside touches do not dismiss the dialog, so whoever shows it must
        // call dismiss when the work ends.
        setCancelable(false);
    }
}
