/*
 * Draws a text run inside a rounded, stroked outline as a replacement span. getSize measures the
 * text at mTextSize, adds twice the radius, and stores that width in mSize. draw then uses mSize
 * as the outline's right edge, so getSize must run before draw. Text is painted in textColor and
 * the outline in bgColor, with sp sizes turned into pixels through the context's scaled density.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundBackgroundColorSpan : ReplacementSpan {

    private var bgColor = 0
    private var textColor = 0
    private var mSize = 0
    private var mRadius = 0
    var mTextSize = 10f
    var sTextSize = 17f

    var context: Context

    constructor(
        context: Context,
        bgColor: Int,
        textColor: Int,
        mRadius: Int,
        mTextSize: Float = 10f,
        sTextSize: Float = 17f,
    ) {
        this.context = context
        this.bgColor = bgColor
        this.textColor = textColor
        this.mRadius = mRadius
        this.mTextSize = mTextSize
        this.sTextSize = sTextSize
    }


    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.textSize = sp2px(mTextSize)
        // Example: text measuring 40px with mRadius 8 gives mSize 56, and the span reserves 61px,
        // leaving 5px after the outline.
        mSize = (paint.measureText(text, start, end) + 2 * mRadius).toInt()
        return mSize + 5
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Only the incoming stroke width is carried over, for the text. After draw returns, the
        // shared paint keeps the outline's color, style, stroke width, text size and
        // anti-aliasing.
        val mColor = paint.color
        val mStrokeWidth = paint.strokeWidth
        paint.color = mColor
        val rect = Rect()
        val vv = Paint()
        vv.textSize = sp2px(sTextSize)
        // The baseline sits below the line's top by the height of a fixed two-character sample
        // at sTextSize, not at the y argument.
        vv.getTextBounds("标签", 0, 2, rect)
        val centerY =
            rect.height().toFloat()
        val rect1 = Rect()
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = mStrokeWidth
        paint.textSize = sp2px(mTextSize)
        paint.getTextBounds(text.toString(), start, end, rect1)
        // Text starts 6px right of x, and a null text throws NullPointerException here.
        canvas.drawText(text!!, start, end, x + 6, top + centerY, paint)
        paint.color = bgColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        // The outline starts 4px right of x and runs from half the sample height minus 4 below
        // the line's top down to 6px below the baseline.
        val rectF = RectF(x + 4, top + centerY / 2 - 4, x + mSize, top + centerY + 6)
        canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), paint)
    }

    /**
     * The 0.5 is added to the float result and kept, so 10sp at scaledDensity 2.0 yields 20.5px.
     */
    fun sp2px(sp: Float): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return sp * metrics.scaledDensity + 0.5f
    }
}
