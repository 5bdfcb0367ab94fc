/*
 * A GridView that does not scroll and whose measured height covers all rows, so a wrap_content
 * grid shows every item instead of only one row.
 */
package cn.talrira.emp.im.extension.ui.manager.components.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * 不能滚动的gridView,设置高度为wrap_content的时候可以解决GridView只显示1行的问题
 */
open class ExpandHeightGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr:Int = 0):GridView(context,attrs,0) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with a very large bound lets GridView measure every row instead of being
        // clamped; the shift keeps the size inside MeasureSpec's size bits.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 7,View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
        // Writes the full height back so the parent lays out the whole grid.
        layoutParams.height = measuredHeight
    }
}
