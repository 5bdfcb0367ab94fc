/*
 * Vertical letter index drawn down the middle of the view. All letters form one block of rows,
 * each textHeight tall, centred vertically from startY. Touches are mapped back to a row with the
 * same startY and textHeight, and the listener is told whenever the row under the finger changes
 * to a valid letter. startY must be recomputed whenever the height or the letter count changes,
 * which onSizeChanged and setLetters do.
 */
package com.zennotec.emp.group.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zennotec.emp.group.R;

/**
 * 自定义右侧的SortBar
 */
public class SideBar extends View {


    // 定义个接口
    public interface OnLetterChangeListenr {
        void onLetterChange(String text);
    }

    /**
     * Public, so it can be assigned directly as well as through setOnLetterChangeListener.
     */
    public OnLetterChangeListenr onLetterChangeListenr;

    /**
     * 设置字典 默认字典表 如果需要自定义字典表可以使用 setLetters() 方法设置字典
     */
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * 当前选中的 item index
     */
    private int currentIndex = -1;

    /**
     * 字体默认画笔
     */
    private Paint paint = new Paint();

    /**
     * view的得高
     */
    private int viewHight;

    /**
     * view的宽
     */
    private int viewWidth;

    /**
     * 每个单词之间Y轴距离
     */
    private float textHeight;

    /**
     * 每个单词 在手机上的其实位置
     */
    private float startY;


    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Text size is a fixed 40 px, not scaled by density. descent minus ascent gives the row
        // height, since ascent is negative.
        paint.setTextSize(40f);
        paint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * 自定义字典表
     *
     * @param letters 字典表
     */
    public void setLetters(String[] letters) {
        // startY is recomputed for the new letter count and a redraw is requested.
        this.letters = letters;
        if (letters != null) {
            // If this is called before layout, viewHight is still 0 and startY comes out negative;
            // onSizeChanged recomputes it once the view is measured. Example: a height of 1000 and
            // textHeight 30 with 26 letters gives (1000 - 780) / 2 = 110.
            startY = ((viewHight - textHeight * letters.length) / 2);
        }
        invalidate();
    }

    /**
     * 设置 监听器
     *
     * @param onLetterChangeListenr 回调接口
     */
    public void setOnLetterChangeListener(OnLetterChangeListenr onLetterChangeListenr) {
        this.onLetterChangeListenr = onLetterChangeListenr;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured size is read rather than w and h; for example, a height of 1000 with textHeight
        // 30 and 26 letters gives startY 110. If the letters are taller than the view, startY is
        // negative and the list is clipped at both ends.
        viewHight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 起始Y坐标
        startY = ((viewHight - textHeight * letters.length) / 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1. 绘制单词
        if (letters == null) {
            return;
        }
        for (int i = 0; i < letters.length; i++) {
            String text = letters[i];
            float textWidth = paint.measureText(text);
            paint.setColor(getContext().getResources().getColor(R.color.common_highlight));
            // drawText takes the baseline, so letter i's baseline sits one ascent below its row start.
            float offestY = startY + textHeight * i - paint.getFontMetrics().ascent;
            // The x position centres each letter horizontally in the view.
            canvas.drawText(text, (viewWidth / 2 - textWidth / 2), offestY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断手指落下的字母位置
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // down 下去的时候需要获取y坐标, 判断出落在哪个Item 上
                int moveIndex = (int) ((event.getY() - startY) / textHeight);
                if (moveIndex != currentIndex) {
                    currentIndex = moveIndex;
                    // An out-of-range index is still stored in currentIndex, so sliding back into
                    // range fires the listener again.
                    if (onLetterChangeListenr != null && moveIndex >= 0 && moveIndex < letters.length) {
                        onLetterChangeListenr.onLetterChange(letters[moveIndex]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Same mapping as ACTION_DOWN, so dragging reports each new letter once as the
                // finger crosses into it.
                int index = (int) ((event.getY() - startY) / textHeight);
                if (index != currentIndex) {
                    currentIndex = index;
                    if (onLetterChangeListenr != null && index >= 0 && index < letters.length) {
                        onLetterChangeListenr.onLetterChange(letters[index]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Nothing is redrawn here.
                currentIndex = -1;
                break;
        }
        // Returning true keeps MOVE events coming. currentIndex is reset on release, so
        // touching the same letter again calls the listener.
        return true;
    }

}
