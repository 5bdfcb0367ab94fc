/*
 * Draws eight bars, each one's height set by the last loudness sample and by a sine wave that
 * shifts on every frame. While the view is visible, each draw schedules the next, so the bars keep
 * moving without new samples.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The moving bars shown beside the voice button while recording.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int phase;
    /**
     * Half of the 0 to 300 range, so the bars are mid-height before the first sample.
     */
    private short level = 150;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1677FF);
    }

    /**
     * A new loudness sample (0 to 300): the bars grow with it.
     */
    public void addData(short level) {
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = 8;
        float w = getWidth() / (bars * 2f);
        for (int i = 0; i < bars; i++) {
            // Height fraction = 0.2 + 0.8 × level/300 × |sin|. At level 0 every bar is 20% of the
            // view. At level 300, a bar whose sine is 1 fills the full height.
            float h = getHeight() * (0.2f + 0.8f * level / 300f * Math.abs((float) Math.sin((i + phase) * 0.6)));
            // Bars are one slot of width w each, separated by one slot, with half a slot of margin
            // before the first.
            float left = i * 2 * w + w / 2;
            canvas.drawRect(left, (getHeight() - h) / 2, left + w, (getHeight() + h) / 2, paint);
        }
        // Each visible draw advances the wave and schedules another frame after 120 ms. Once the
        // view is hidden the loop stops until something invalidates it again.
        if (getVisibility() == VISIBLE) {
            phase++;
            postInvalidateDelayed(120);
        }
    }
}
