/*
 * Small extension helpers for strings and views: literal keyword highlighting with colour spans, a
 * rounded solid background, tag data kept under one fixed id, and a walk through context wrappers
 * to find the hosting activity.
 */
package cn.talrira.feature.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.talrira.feature.ui.R
import java.util.regex.Pattern
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * 设置关键字高亮
 */
fun String.highlight(highlight: String, color: Int): CharSequence {
    return if (highlight.isNotEmpty()) {
        val highlighted = SpannableStringBuilder(this)
        // The highlight text is matched literally, so characters like "." or "("
        // match only themselves.
        val pattern = Pattern.compile(highlight, Pattern.LITERAL).matcher(highlighted)
        // Each non-overlapping match gets its own span: highlighting "ab" in "abcab" colours
        // ranges 0–2 and 3–5.
        while (pattern.find()) {
            // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted right after a match takes the
            // colour, while text inserted before it does not.
            highlighted.setSpan(
                ForegroundColorSpan(color),
                pattern.start(),
                pattern.end(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        highlighted
    } else {
        // An empty key returns the receiver itself with no spans.
        this
    }
}

fun View.setRoundedBackgroundColor(color: Int) {
    // Normal and pressed colours are the same, so pressing shows no change.
    this.background = DrawableBuilder()
        .rectangle()
        .rounded()
        .solidColor(color)
        .solidColorPressed(color)
        .build()
}

/** 设置Tag数据 */
fun View.setTagData(it: Any) {
    // With one fixed key, each view holds a single value; a later call replaces it, and getTagData
    // reads it back.
    setTag(R.id.ui_imageview_tag_data, it)
}

fun<T> View.getTagData(): T {
    return getTag(R.id.ui_imageview_tag_data) as T
}

val View.activity: Activity?
    get() = context.activity

val Context.activity: Activity?
    get() {
        // Unwraps ContextWrapper layers until an Activity turns up; it returns null when the chain
        // ends without one, as for an application context whose base is not a wrapper.
        return when(this) {
            is Activity -> this
            is ContextWrapper -> this.baseContext.activity
            else -> null
        }
    }
