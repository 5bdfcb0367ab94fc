/*
 * Base web view that keeps the close-button side flag across view state saving. Save packs the
 * flag and the parent's state into one Bundle, and restore unpacks both.
 */
package cn.talrira.emp.micro.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.os.bundleOf
import com.tencent.smtt.sdk.WebView

abstract class BaseWebView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var isCreated = false
    var isClosePositionRight = false

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isClosePositionRight" to isClosePositionRight,
            "superState" to super.onSaveInstanceState()

        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle resets the flag to false and goes to the parent unchanged.
        if (state is Bundle) {
            isClosePositionRight = state.getBoolean("isClosePositionRight", false)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            isClosePositionRight = false
            super.onRestoreInstanceState(state)
        }
    }


}
