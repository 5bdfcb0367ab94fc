// Stand-in for WheelView (com.zyyoona7:wheelview): a vertical list of items with the selected one in the middle, moved by
// dragging; it settles on the nearest item and reports the change.
package com.zyyoona7.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zyyoona7.wheel.listener.OnItemPositionChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private float lineSpacing;
    private boolean showDivider;
    private float dividerHeight = 1f;
    private int dividerColor = Color.LTGRAY;
    private boolean boldSelected;
    private OnItemPositionChangedListener onItemPositionChangedListener;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemPositionChangedListener(OnItemPositionChangedListener listener) {
        onItemPositionChangedListener = listener;
    }

    /** Extra space between items, in pixels. */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** The items' typeface; the selected item bold when boldSelected. */
    public void setTypeface(Typeface typeface, boolean boldSelected) {
        paint.setTypeface(typeface);
        this.boldSelected = boldSelected;
        invalidate();
    }

    private float itemHeight() {
        return paint.getFontSpacing() + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release this stub jumps straight to the item nearest the drag, with no fling
                // and no scrolling animation, unlike the library, which flings with the release
                // velocity and scrolls smoothly onto the item it stops at.
                int target = Math.round(selectedPosition - dragOffset / itemHeight());
                target = Math.max(0, Math.min(target, data.size() - 1));
                dragOffset = 0;
                int old = selectedPosition;
                setSelectedPosition(target);
                invalidate();
                if (target != old && onItemPositionChangedListener != null) {
                    onItemPositionChangedListener.onItemChanged(this, old, target);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedPosition) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean selected = i == selectedPosition && dragOffset == 0;
            paint.setFakeBoldText(selected && boldSelected);
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        if (showDivider) {
            paint.setColor(dividerColor);
            paint.setFakeBoldText(false);
            float half = itemHeight / 2f;
            canvas.drawRect(0, centerY - half, getWidth(), centerY - half + dividerHeight, paint);
            canvas.drawRect(0, centerY + half - dividerHeight, getWidth(), centerY + half, paint);
        }
    }
}
