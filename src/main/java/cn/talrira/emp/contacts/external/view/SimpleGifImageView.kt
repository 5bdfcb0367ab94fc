/*
 * Decodes a raw resource into a Movie, measures the view to the movie's frame size and, on each
 * draw, shows the frame for the time since the first draw, centred, then schedules the next frame.
 */
package cn.talrira.emp.contacts.external.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Plays a GIF resource (the loading dialog's animation). A resource that is no GIF shows nothing.
 */
class SimpleGifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var movie: Movie? = null
    private var movieStart = 0L

    fun setMovieResource(movieResId: Int) {
        movie = resources.openRawResource(movieResId).use { Movie.decodeStream(it) }
        // Zero means not started, so the next draw restarts the clock.
        movieStart = 0L
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val m = movie
        if (m == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredDimension(resolveSize(m.width(), widthMeasureSpec), resolveSize(m.height(), heightMeasureSpec))
        }
    }

    override fun onDraw(canvas: Canvas) {
        val m = movie ?: return
        val now = SystemClock.uptimeMillis()
        if (movieStart == 0L) movieStart = now
        val duration = if (m.duration() > 0) m.duration() else 1000
        // A movie that reports no duration loops on a 1000 ms clock. With a duration of 1000 ms
        // and 2500 ms elapsed, the frame at 500 ms is drawn.
        m.setTime(((now - movieStart) % duration).toInt())
        m.draw(canvas, (width - m.width()) / 2f, (height - m.height()) / 2f)
        postInvalidateOnAnimation()
    }
}
