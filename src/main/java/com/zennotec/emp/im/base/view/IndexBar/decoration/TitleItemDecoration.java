/*
 * Draws a shaded header strip with a group tag above the first item of each run of equal index
 * tags in a RecyclerView. titleAt reads the shared list to decide whether an adapter position
 * starts a new group. getItemOffsets uses that answer to reserve titleHeight pixels above the
 * item, and onDraw uses the same answer to paint the strip and its text into that gap. The fluent
 * setters only change fields, which are read on the next getItemOffsets or onDraw call.
 */
package com.zennotec.emp.im.base.view.IndexBar.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.emp.im.base.data.GroupMember;

import java.util.List;

/**
 * Draws the letter title above the first member of each index tag (the IndexBar's); members with an empty tag
 * get none. It reads the list the adapter shows, so titles follow the list as it changes.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends GroupMember> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int titleHeight;
    private int colorTitleBg = Color.parseColor("#F5F6FA");
    private int colorTitleFont = Color.parseColor("#808080");
    private int leftPadding;

    public TitleItemDecoration(Context context, List<? extends GroupMember> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are kept in pixels: at density 3 the strip is 90 px tall and the text 36 px. The
        // setters below take pixels directly, not dp.
        titleHeight = (int) (30 * density);
        leftPadding = (int) (16 * density);
        paint.setTextSize(12 * density);
    }

    public TitleItemDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public TitleItemDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public TitleItemDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    public TitleItemDecoration setTitleFontSize(int size) {
        paint.setTextSize(size);
        return this;
    }

    public TitleItemDecoration setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    /**
     * Returns the tag only where a group begins: for tags A, A, B it gives A at 0, null at 1 and B
     * at 2. An out-of-range position, such as RecyclerView.NO_POSITION (-1), gives null.
     */
    private String titleAt(int position) {
        if (position < 0 || position >= datas.size()) {
            return null;
        }
        String tag = datas.get(position).getBaseIndexTag();
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        return position == 0 || !tag.equals(datas.get(position - 1).getBaseIndexTag()) ? tag : null;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleAt(parent.getChildAdapterPosition(child));
            if (title == null) {
                continue;
            }
            // The strip ends where the child's top margin begins, so it fills the offset reserved
            // in getItemOffsets.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            paint.setColor(colorTitleBg);
            c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(colorTitleFont);
            paint.getTextBounds(title, 0, title.length(), bounds);
            // The baseline sits (titleHeight - textHeight)/2 above the strip bottom: with a 90 px
            // strip and 30 px text it lands 30 px up, leaving 30 px above the text and 30 px
            // below.
            c.drawText(title, parent.getPaddingLeft() + leftPadding, bottom - (titleHeight - bounds.height()) / 2f, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, titleAt(parent.getChildAdapterPosition(view)) != null ? titleHeight : 0, 0, 0);
    }
}
