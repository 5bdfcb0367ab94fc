/*
 * Edit text that lets touches pass through when it is disabled, so an enclosing view such as a
 * search bar receives the tap.
 */
package cn.talrira.feature.ui.components.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 输入框：不可编辑时不拦截触摸，点击交给外层（如搜索栏）处理
 */
class ClickableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When disabled, this returns false without calling super, which reports the touch as
        // unhandled so the parent can take it.
        return isEnabled && super.onTouchEvent(event)
    }
}
