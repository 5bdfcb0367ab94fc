@file:JvmName("VariantBaseActivityKt")

package cn.talrira.emp.contacts.external.base

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

/**
 * Resolves the drawable against this context's theme; the result can be null.
 */
fun Context.getDrawableCompat(id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, theme)
}
