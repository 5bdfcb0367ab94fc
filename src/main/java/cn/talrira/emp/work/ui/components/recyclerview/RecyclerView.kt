/*
 * Adds a helper that scrolls to a position with a pixel offset, deferring the work with post so
 * the layout manager is read when the runnable runs.
 */
package cn.talrira.emp.work.ui.components.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionCompat(position:Int,offset:Int) {
    post {
        val layoutManager = layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.scrollToPositionWithOffset(position,offset)
            }
            else -> {
                // Any other layout manager throws IllegalStateException inside the posted
                // runnable.
                error("Unsupported LayoutManager used. Valid ones are LinearLayoutManager")
            }
        }
    }
}
