/*
 * A LinearLayout base that keeps a subclass's styling in step with ThemeManager: once inflated and
 * again on attach it registers as a listener and applies the current theme at once, and on detach
 * it unregisters. Subclasses only implement onThemeChanged.
 */
package cn.talrira.feature.ui.components.base

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.LinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes

abstract class ThemedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    LinearLayout(context, attrs, defStyle), ThemeChangedListener {

    /**
     * While true, every touch gesture is taken from the child views by this layout.
     */
    var interceptTouchEvent = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return interceptTouchEvent
    }

    /**
     * toInt truncates, so 1.5 dp at density 3.0 gives 4.5 and becomes 4 px.
     */
    protected fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    init {
        // In the layout editor preview, the global theme is set to WHITE before anything reads it.
        if (isInEditMode) ThemeManager.setTheme(Themes.WHITE)
    }

    abstract override fun onThemeChanged(theme: Theme)

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this)
        // Applying the current theme right away styles the view without waiting for the next
        // change.
        onThemeChanged(ThemeManager.theme)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
        onThemeChanged(ThemeManager.theme)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the manager from calling back a view that is off screen.
        ThemeManager.removeListener(this)
    }
}
