/*
 * Dialog that shows a content view inside a BubbleLayout next to a clicked view, with the bubble's
 * pointer aimed at that view. Callers set the content, the anchor with an optional bounding
 * container, the preferred sides and optionally their own BubbleLayout before the dialog is
 * created, because onCreate reads them once. place then measures the bubble for each side in turn
 * and picks the first that fits. It clamps the bubble inside the area and moves the window there.
 */
package cn.talrira.feature.ui.components.bubble

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.talrira.feature.ui.R

/**
 * 在被点击的 View 旁边弹出的气泡对话框，三角指向该 View
 */
class BubbleDialog(context: Context) : Dialog(context, R.style.ui_bubble_dialog) {

    /** 气泡相对被点击 View 的方位 */
    enum class Position { LEFT, TOP, RIGHT, BOTTOM }

    private var bubbleLayout: BubbleLayout? = null
    private var contentView: View? = null
    private var clickedView: View? = null
    private var containerView: View? = null
    /**
     * The default is below the anchor. setPosition needs at least one side, because with an empty
     * array place throws on first().
     */
    private var positions: Array<out Position> = arrayOf(Position.BOTTOM)

    fun setBubbleContentView(view: View) {
        contentView = view
    }

    /** containerView 限定气泡可放的区域，为空时为整个屏幕 */
    fun setClickedView(view: View, containerView: View? = null) {
        clickedView = view
        this.containerView = containerView
    }

    /** 按顺序取第一个放得下的方位 */
    fun setPosition(vararg positions: Position) {
        this.positions = positions
    }

    fun setBubbleLayout(layout: BubbleLayout) {
        bubbleLayout = layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout that was set earlier is reused. Otherwise a default one is made and kept.
        val bl = bubbleLayout ?: BubbleLayout(context).also { bubbleLayout = it }
        contentView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            bl.addView(it)
        }
        setContentView(bl)
        setCanceledOnTouchOutside(true)
        // Placement happens only here, so changing the anchor later does not move a dialog that is
        // already created.
        place(bl)
    }

    private fun place(bl: BubbleLayout) {
        val anchor = clickedView ?: return
        val window = window ?: return
        val dm = context.resources.displayMetrics
        val area = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        // The area starts as the whole display, and getGlobalVisibleRect overwrites it with the
        // container's visible bounds when a container is given.
        containerView?.getGlobalVisibleRect(area)
        val loc = IntArray(2)
        anchor.getLocationOnScreen(loc)
        val target = Rect(loc[0], loc[1], loc[0] + anchor.width, loc[1] + anchor.height)
        // If no side fits, the first listed side is used anyway. fits also measures, so lookAt
        // measures again for the chosen side.
        val position = positions.firstOrNull { fits(bl, it, target, area) } ?: positions.first()
        lookAt(bl, position)
        val w = bl.measuredWidth
        val h = bl.measuredHeight
        val x: Int
        val y: Int
        if (position == Position.TOP || position == Position.BOTTOM) {
            // The bubble is centred on the anchor and clamped into the area. For example, anchor
            // centre 100, bubble width 300 and area 0..1080 give 100 - 150 = -50, clamped to 0.
            // maxOf keeps the range valid when the bubble is wider than the area.
            x = (target.centerX() - w / 2).coerceIn(area.left, maxOf(area.left, area.right - w))
            y = if (position == Position.TOP) target.top - h else target.bottom
            // This is the pointer's offset from the bubble's edge. In that example it is 100 - 0 =
            // 100, so the pointer still aims at the anchor after clamping.
            bl.lookPosition = target.centerX() - x
        } else {
            y = (target.centerY() - h / 2).coerceIn(area.top, maxOf(area.top, area.bottom - h))
            x = if (position == Position.LEFT) target.left - w else target.right
            bl.lookPosition = target.centerY() - y
        }
        // With TOP and START gravity, x and y are offsets from the top-left corner, matching the
        // coordinates computed above.
        window.setGravity(Gravity.TOP or Gravity.START)
        window.attributes = window.attributes.also {
            it.x = x
            it.y = y
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /** 三角朝向被点击的 View，并按此测量 */
    private fun lookAt(bl: BubbleLayout, position: Position) {
        bl.look = when (position) {
            Position.TOP -> BubbleLayout.Look.BOTTOM
            Position.BOTTOM -> BubbleLayout.Look.TOP
            Position.LEFT -> BubbleLayout.Look.RIGHT
            Position.RIGHT -> BubbleLayout.Look.LEFT
        }
        // Measured after look is set, with unspecified specs, so the size follows the content and
        // the pointer side.
        bl.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    private fun fits(bl: BubbleLayout, position: Position, target: Rect, area: Rect): Boolean {
        lookAt(bl, position)
        return when (position) {
            // The gap between the anchor's edge and the area's edge must hold the bubble. For
            // example, anchor top 200 and area top 0 fit a bubble up to 200 pixels high above it.
            Position.TOP -> target.top - area.top >= bl.measuredHeight
            Position.BOTTOM -> area.bottom - target.bottom >= bl.measuredHeight
            Position.LEFT -> target.left - area.left >= bl.measuredWidth
            Position.RIGHT -> area.right - target.right >= bl.measuredWidth
        }
    }
}
