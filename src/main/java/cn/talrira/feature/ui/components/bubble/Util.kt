/*
 * Converts dp to whole pixels for the display density, truncating any fraction.
 */
package cn.talrira.feature.ui.components.bubble

import android.content.Context
import android.util.TypedValue

object Util {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
