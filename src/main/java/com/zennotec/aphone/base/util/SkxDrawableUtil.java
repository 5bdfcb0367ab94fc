/*
 * Tints drawables without changing the originals. Each public method copies the drawable through
 * its constant state, then wraps and mutates the copy for compatibility tinting. It applies a
 * single color or a color state list and returns the copy, which callers must use in place of the
 * input.
 */
package com.zennotec.aphone.base.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class SkxDrawableUtil {

    @NonNull
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        final Drawable canTintDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTint(canTintDrawable, color);
        return canTintDrawable;
    }

    @NonNull
    public static Drawable tintListDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // A single color becomes a state list that returns that color for every state.
        return tintListDrawable(drawable, ColorStateList.valueOf(color));
    }

    @NonNull
    public static Drawable tintListDrawable(@NonNull Drawable drawable, @NonNull ColorStateList colorStates) {
        Drawable canTintDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(canTintDrawable, colorStates);
        return canTintDrawable;
    }

    @NonNull
    private static Drawable getCanTintDrawable(@NonNull Drawable drawable) {

        // 复制一份新的Drawable，避免着色影响共享同一状态的其他Drawable
        Drawable.ConstantState state = drawable.getConstantState();
        if (state != null) {
            // When the drawable has no constant state, the original itself is used, so only the
            // mutate below keeps tint changes off shared state.
            drawable = state.newDrawable();
        }

        return DrawableCompat.wrap(drawable).mutate();
    }
}
