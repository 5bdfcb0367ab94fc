/*
 * Reserves a strip above each row that opens a letter group, through getItemOffsets, and paints
 * that strip with a background and the letter in onDraw. A row opens a group when its
 * IndexBar.getIndexTag differs from the row before it. Headings are therefore right only when
 * equal tags sit together, as they do after IndexBar.setmSourceDatas sorts the list.
 */
package cn.talrira.emp.contacts.external.view.indexBar.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.contacts.external.view.indexBar.widget.IndexBar;
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean;

import java.util.List;

/**
 * Draws the letter heading above the first contact of each letter. It reads the same list that
 * the adapter shows, so headings follow the list as it changes.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<AddFriendBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int colorTitleBg = Color.parseColor("#F5F6FA");
    private int colorTitleFont = Color.parseColor("#808080");
    private int leftPadding;

    public TitleItemDecoration(Context context, List<AddFriendBean> datas) {
        mDatas = datas;
        // The defaults are in dp: at density 2 the heading is 60 px high, with 32 px padding and
        // 24 px text. The setters below take pixels.
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        leftPadding = (int) (16 * density);
        mPaint.setTextSize(12 * density);
    }

    public TitleItemDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public TitleItemDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        return this;
    }

    public TitleItemDecoration setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
        return this;
    }

    public TitleItemDecoration setTitleFontSize(int size) {
        mPaint.setTextSize(size);
        return this;
    }

    public TitleItemDecoration setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    private boolean isGroupStart(int position) {
        // Positions outside the list, such as -1, get no heading.
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Tags A, A, B give headings at positions 0 and 2.
        return position == 0 || !IndexBar.getIndexTag(mDatas.get(position)).equals(IndexBar.getIndexTag(mDatas.get(position - 1)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!isGroupStart(position)) {
                continue;
            }
            // The strip ends where the row's top margin begins, inside the space that
            // getItemOffsets reserved.
            int bottom = child.getTop() - params.topMargin;
            mPaint.setColor(colorTitleBg);
            c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
            String tag = IndexBar.getIndexTag(mDatas.get(position));
            mPaint.setColor(colorTitleFont);
            mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
            // The baseline sits half the spare height above the strip bottom. A 60 px strip and a
            // 20 px high letter put it 20 px up, which centres a capital letter with no descent.
            c.drawText(tag, left + leftPadding, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top offset grows, by the heading height, and only for group starts.
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }
}
