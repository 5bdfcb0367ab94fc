/*
 * A Material text view whose size is the ui_text_size attribute (default 16) times ThemeManager's
 * font scale, given in dip. It registers with ThemeManager so each theme change recomputes the
 * size, and it unregisters on detach.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes
import com.google.android.material.textview.MaterialTextView

class UITextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr, defStyleRes), ThemeChangedListener {
    /**
     * Holds the unscaled size; each assignment reapplies size × font scale.
     */
    private var ui_text_size: Float = 0f
        set(value) {
            field = value
            updateTextView()
        }

    init {
        // This changes the shared ThemeManager theme, and only in layout-editor previews.
        if (isInEditMode) {
            ThemeManager.setTheme(Themes.WHITE)
        }
        context.obtainStyledAttributes(attrs, R.styleable.UITextView).apply {
            // For example, 14 with a font scale of 1.2 yields 16.8 dip.
            ui_text_size = this.getFloat(R.styleable.UITextView_ui_text_size, 16f)
        }.recycle()
    }

    private fun updateTextView() {
        val scale = ThemeManager.getFontScale(context)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui_text_size * scale)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registering here as well as on attach lets the view follow theme changes before it is
        // attached to a window.
        ThemeManager.addListener(this)
        onThemeChanged(ThemeManager.theme)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
        onThemeChanged(ThemeManager.theme)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reattaching registers the view again through onAttachedToWindow.
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(theme: Theme) {
        updateTextView()
    }
}
