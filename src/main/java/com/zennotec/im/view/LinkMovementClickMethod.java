/*
 * Handles touches on ClickableSpans in a TextView. A down on a link selects the link's text. An up
 * on a link fires it only when the press was shorter than the long-press timeout, then clears the
 * selection.
 */
package com.zennotec.im.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Opens a link in a message text on a tap only: a long press on a link is left to the message's own menu.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {
    private long downTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The time of every down is kept, and the up is timed against it.
            downTime = System.currentTimeMillis();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to text coordinates by removing padding and adding scroll,
            // then finds the character under it.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // With a 500 ms timeout, an up 300 ms after the down opens the link. An up
                    // after 700 ms only clears the highlight.
                    if (System.currentTimeMillis() - downTime < ViewConfiguration.getLongPressTimeout()) {
                        links[0].onClick(widget);
                    }
                    Selection.removeSelection(buffer);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;
            }
            Selection.removeSelection(buffer);
        }
        // Moves and touches outside links return false, so the TextView's own handling, such as
        // long press, goes on.
        return false;
    }
}
