/*
 * Draws a rounded, shadowed body behind the layout's children, with a triangular pointer on one
 * side. Setters that change where children must sit call updatePadding, and the rest only
 * invalidate. onDraw rebuilds the one shared Path from the current size each time it runs.
 */
package cn.talrira.feature.ui.components.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 气泡布局：圆角背景，一侧带一个指向目标的三角（look）
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Look { LEFT, TOP, RIGHT, BOTTOM }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var bubbleColor = Color.WHITE
    private var shadowColor = Color.GRAY
    /**
     * Held in pixels: these defaults are converted from dp once here, while the setters take pixel
     * values as given.
     */
    private var lookLength = Util.dpToPx(context, 13f)
    private var lookWidth = Util.dpToPx(context, 12f)
    private var bubbleRadius = Util.dpToPx(context, 8f)

    /** 三角所在的边 */
    var look = Look.BOTTOM
        set(value) {
            field = value
            updatePadding()
        }

    /** 三角中心到所在边起点的距离，小于 0 时居中 */
    var lookPosition = -1
        set(value) {
            field = value
            invalidate()
        }

    init {
        setWillNotDraw(false)
        // Software rendering lets the shadow layer set in onDraw appear around the path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        updatePadding()
    }

    fun setBubbleColor(color: Int) {
        bubbleColor = color
        invalidate()
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    fun setLookLength(length: Int) {
        lookLength = length
        updatePadding()
    }

    fun setLookWidth(width: Int) {
        lookWidth = width
        invalidate()
    }

    fun setBubbleRadius(radius: Int) {
        bubbleRadius = radius
        updatePadding()
    }

    private fun updatePadding() {
        // A radius of 8 px with a 13 px BOTTOM look gives padding of 4 on the left, top and right
        // and 17 at the bottom.
        val p = bubbleRadius / 2
        setPadding(
            p + if (look == Look.LEFT) lookLength else 0, p + if (look == Look.TOP) lookLength else 0,
            p + if (look == Look.RIGHT) lookLength else 0, p + if (look == Look.BOTTOM) lookLength else 0
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val l = lookLength.toFloat()
        val rect = RectF(
            if (look == Look.LEFT) l else 0f, if (look == Look.TOP) l else 0f,
            if (look == Look.RIGHT) w - l else w, if (look == Look.BOTTOM) h - l else h
        )
        path.reset()
        path.addRoundRect(rect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), Path.Direction.CW)
        val half = lookWidth / 2f
        val along = if (look == Look.LEFT || look == Look.RIGHT) h else w
        // The apex position is clamped so the base stays inside the side: with width 100 and
        // lookWidth 12, a lookPosition of 2 becomes 6 and -1 becomes 50.
        val c = (if (lookPosition < 0) along / 2 else lookPosition.toFloat()).coerceIn(half, along - half)
        // The base lies on the body's edge and the apex on the view's outer edge. Because they are
        // in the same path, the body and the triangle share one fill and one shadow.
        when (look) {
            Look.TOP -> triangle(c - half, l, c, 0f, c + half, l)
            Look.BOTTOM -> triangle(c - half, h - l, c, h, c + half, h - l)
            Look.LEFT -> triangle(l, c - half, 0f, c, l, c + half)
            Look.RIGHT -> triangle(w - l, c - half, w, c, w - l, c + half)
        }
        paint.color = bubbleColor
        paint.setShadowLayer(Util.dpToPx(context, 2f).toFloat(), 0f, 0f, shadowColor)
        canvas.drawPath(path, paint)
        // Runs after the bubble, so anything the superclass draws sits on top of it; children are
        // drawn later, in dispatchDraw.
        super.onDraw(canvas)
    }

    private fun triangle(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x3, y3)
        path.close()
    }
}
