/*
 * Wraps a Context so that its Resources hand out a recoloured and resized cursor drawable. While
 * hasFocus is true, each getDrawable request whose id is not in the exclude list is answered with
 * defaultCursorDrawable instead. That drawable gets cursorColor and cursorWidth applied when it is
 * a GradientDrawable. Callers set the focus flag, colour and width before the drawable is
 * requested.
 */
package cn.talrira.emp.mvvm.view.edittext;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

import cn.talrira.emp.mvvm.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改光标颜色和宽度
 */
public class ContextWrapperCursor extends ContextWrapper {
    private CursorResources mCursorResources;
    private boolean hasFocus;
    /**
     * -1 means no colour has been set; resetDrawable leaves the drawable unchanged until
     * setCursorColor is called.
     */
    private int cursorColor = -1;
    private int cursorWidth = -1;
    private List<Integer> excludeResIds = new ArrayList<>();
    private int defaultCursorDrawable;

    public ContextWrapperCursor(Context base, int defaultCursorDrawable) {
        super(base);
        this.defaultCursorDrawable = defaultCursorDrawable;
        Resources resources = base.getResources();
        // The default width is 1dp, converted to pixels by ViewUtils.
        cursorWidth = ViewUtils.dpToPx(base, 1.0F);
        // Shares the base context's assets, metrics and configuration, so ordinary lookups resolve
        // as they would in the base context.
        mCursorResources = new CursorResources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    public void setCursorColor(int cursorColor) {
        this.cursorColor = cursorColor;
    }

    public void setCursorWidth(int cursorWidth) {
        this.cursorWidth = cursorWidth;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    /**
     * Copies the list, so later changes by the caller have no effect; null keeps the previous
     * list.
     */
    public void setExcludeResIds(List<Integer> resIds) {
        if (resIds != null) {
            excludeResIds = new ArrayList<>(resIds);
        }
    }

    @Override
    public Resources getResources() {
        return mCursorResources;
    }

    private class CursorResources extends Resources {

        private CursorResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
            super(assets, metrics, config);
        }

        @Override
        public Drawable getDrawable(int id) throws NotFoundException {
            // While focused, any drawable id outside the exclude list is swapped, so ids that must
            // load normally have to be excluded.
            if (hasFocus && !excludeResIds.contains(id)) {
                Drawable cursor = super.getDrawable(defaultCursorDrawable);
                resetDrawable(cursor);
                return cursor;
            }
            return super.getDrawable(id);
        }

        @Override
        public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
            if (hasFocus && !excludeResIds.contains(id)) {
                Drawable cursor = super.getDrawable(defaultCursorDrawable, theme);
                resetDrawable(cursor);
                return cursor;
            }
            return super.getDrawable(id, theme);
        }

        private void resetDrawable(Drawable cursor) {
            // Only a GradientDrawable is recoloured and resized; other drawable types are returned
            // exactly as loaded.
            if (cursor instanceof GradientDrawable) {
                if (cursorColor != -1 && cursorWidth != -1) {
                    ((GradientDrawable) cursor).setColor(cursorColor);
                    // -1: keep the height matching the text line
                    ((GradientDrawable) cursor).setSize(cursorWidth, -1);
                }
            }
        }
    }
}
