/*
 * Draws an index bar of letters and maps touches on it to list positions. setmSourceDatas tags and
 * sorts the members and rebuilds the letter list from them. onDraw spreads the letters evenly over
 * the bar's height. onTouchEvent turns the touch height into a letter, shows it in the optional
 * overlay text view and scrolls the layout manager to the first member with that tag.
 * setNeedRealIndex only affects setmSourceDatas calls made after it.
 */
package com.zennotec.emp.im.base.view.IndexBar.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.zennotec.emp.im.base.data.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The letter bar beside a member list. setmSourceDatas gives each member not marked skip the initial of its
 * name's pinyin as index tag (A-Z, else "#") and sorts those members by it, after the skipped ones (which keep
 * their place and tag); touching a letter scrolls the list to the first member with that tag.
 */
public class IndexBar extends View {
    /**
     * The lookahead splits before every character except the first, so this gives 27 single-letter
     * strings: A to Z, then #.
     */
    private static final String[] ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("(?!^)");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends GroupMember> sourceDatas;
    private LinearLayoutManager layoutManager;
    private TextView pressedShowTextView;
    private boolean needRealIndex;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#808080"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Sets the text size to 11sp in pixels, using the same scaled-density conversion as
        // DeviceUtil.sp2px.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        Collections.addAll(indexes, ALL);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /**
     * With true the bar shows only the letters the members have.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends GroupMember> datas) {
        sourceDatas = datas;
        int skipped = 0;
        // Members with skip set are counted but keep the tag they already have.
        for (GroupMember member : datas) {
            if (member.isSkip()) {
                skipped++;
            } else {
                member.setBaseIndexTag(tagOf(member.getName()));
            }
        }
        // Only the list after the first skipped-count entries is sorted; Collections.sort on a
        // subList reorders the backing list in place, so the caller's list itself changes order.
        List<? extends GroupMember> sorted = datas.subList(skipped, datas.size());
        // Sorting by rank puts A to Z first and # last; the sort is stable, so members with the
        // same tag keep their relative order.
        Collections.sort(sorted, (a, b) -> rank(a.getBaseIndexTag()) - rank(b.getBaseIndexTag()));
        indexes.clear();
        if (needRealIndex) {
            // With real indexes, tags are added in list order after sorting, with duplicates and
            // empty tags left out; skipped members' tags are included as well.
            for (GroupMember member : datas) {
                String tag = member.getBaseIndexTag();
                if (tag != null && !tag.isEmpty() && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        } else {
            Collections.addAll(indexes, ALL);
        }
        requestLayout();
        invalidate();
        return this;
    }

    private static int rank(String tag) {
        // Letters rank 0 to 25, # ranks 27 so it comes after Z, and a null or empty tag ranks -1,
        // ahead of A. The subtraction cannot overflow in this range.
        return "#".equals(tag) ? 27 : tag == null || tag.isEmpty() ? -1 : tag.charAt(0) - 'A';
    }

    private static String tagOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        // Only the first character of the name decides the tag, e.g. a name beginning with a digit
        // gets #, since that is not a letter A to Z.
        String pinyin = Pinyin.toPinyin(name.charAt(0));
        char initial = pinyin.isEmpty() ? '#' : pinyin.toUpperCase(Locale.ROOT).charAt(0);
        return initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot; the baseline is shifted down by a third of the text size
        // to roughly centre the glyph: with height 540 and 27 letters, the gap is 20 and the first
        // baseline is 10 plus a third of the text size.
        float gap = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, gap * i + gap / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        // The touch height maps to a slot and is clamped to the valid range, so dragging past
        // either end keeps the first or last letter: with height 540, 27 letters and y 45, the
        // index is 2, which is C.
        int index = Math.max(0, Math.min(indexes.size() - 1, (int) (event.getY() / getHeight() * indexes.size())));
        String letter = indexes.get(index);
        // Lifting the finger or a cancelled gesture only hides the overlay and does not scroll.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) {
                pressedShowTextView.setVisibility(GONE);
            }
            return true;
        }
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(letter);
        }
        if (layoutManager != null && sourceDatas != null) {
            // The scroll goes to the first position whose tag equals the touched letter, placed at
            // the top edge; with the full A to Z list, a letter that no member has leaves the list
            // where it is.
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
        return true;
    }
}
