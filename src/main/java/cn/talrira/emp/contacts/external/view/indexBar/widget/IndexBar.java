/*
 * Keeps a list of index labels and draws them in equal slots down the view. The labels are either
 * the fixed A to Z plus # or only the tags present in the contacts. A touch maps its y to a slot,
 * puts that label in the optional hint TextView and scrolls the LinearLayoutManager to the first
 * contact with that tag. getIndexTag is static and also groups rows in TitleItemDecoration, so the
 * bar and the headings agree. setNeedRealIndex only has an effect if it is called before
 * setmSourceDatas, where the flag is read.
 */
package cn.talrira.emp.contacts.external.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Letter index beside the contact list. The contacts handed in are sorted by the first letter of
 * their name ("#" for anything that is not a letter, last); touching a letter shows it in the hint
 * view and scrolls the list to the first contact under it.
 */
public class IndexBar extends View {
    /**
     * There are 27 labels, with '#' last to match the sort order.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The labels are copied into an ArrayList because the fixed-size Arrays.asList view cannot be
     * cleared or grown.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(LETTERS));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<AddFriendBean> mSourceDatas = new ArrayList<>();

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#7C8085"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * The letter a contact is listed under: the first letter of the pinyin of its name.
     */
    public static String getIndexTag(AddFriendBean bean) {
        String name = bean.getUser().name;
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String first = Pinyin.toPinyin(name.charAt(0)).substring(0, 1).toUpperCase(Locale.ROOT);
        // Only A to Z are kept. Any other first character, after the pinyin step and upper-casing,
        // gives '#'.
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * True shows only the letters that some contact is listed under.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * Sorts the list itself (stable, so the order within a letter stays), since the list positions
     * the bar scrolls to are those of this list.
     */
    public IndexBar setmSourceDatas(List<AddFriendBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        // The list is reordered in place, so anything holding the same list sees the new order.
        // sortKey maps '#' to the highest char so it goes last: tags B, #, A sort to A, B, #.
        Collections.sort(mSourceDatas, (o1, o2) -> sortKey(getIndexTag(o1)).compareTo(sortKey(getIndexTag(o2))));
        // Labels are added in order of first appearance, which after the sort is alphabetical with
        // '#' last. An empty contact list leaves no labels, so nothing is drawn and touches are
        // not handled.
        if (isNeedRealIndex) {
            mIndexDatas.clear();
            for (AddFriendBean bean : mSourceDatas) {
                String tag = getIndexTag(bean);
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
        requestLayout();
        invalidate();
        return this;
    }

    private static String sortKey(String tag) {
        return "#".equals(tag) ? "\uffff" : tag;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each label gets an equal slot: 540 px of content and 27 labels give 20 px each.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down to centre the text in its slot. Slot 2 of 20 px is centred 50 px below the top
            // padding.
            float baseline = getPaddingTop() + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                // A y of 65 in 20 px slots gives index 3, which is 'D' in the full list. Drags
                // above or below the bar clamp to the first or last label.
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                if (mLayoutManager != null) {
                    // The first match is the group's first row only because setmSourceDatas sorted
                    // the list. A letter with no contacts, which is possible in the full list,
                    // scrolls nothing.
                    for (int i = 0; i < mSourceDatas.size(); i++) {
                        if (tag.equals(getIndexTag(mSourceDatas.get(i)))) {
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
                // Consuming DOWN makes the bar receive the MOVE and UP events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
