/*
 * Borderless Material button whose text color, background shape and size come from the current
 * theme under the component name UITableViewCellStyleButton. Setting type or style re-resolves
 * colors at once. Theme changes arrive through ThemeChangedListener: the button registers on
 * inflate and on attach and unregisters on detach. Each change re-runs the style pass and rescales
 * text and height by the font scale. Color keys are built from type and style.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.R

import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes

import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A defStyleAttr of 0 falls back to the appcompat borderless button style.
 */
class UITableViewCellStyleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialButton(context, attrs, if (defStyleAttr != 0) defStyleAttr else R.attr.borderlessButtonStyle), ThemeChangedListener {

    var type: String = "Default"
        set(value) {
            field = value
            bindTextColor(ThemeManager.theme)
        }

    /**
     * 0: 正常背景
     * 1: 圆角背景
     */
    var style: Int = 0
        set(value) {
            field = value
            updateButtonStyle(ThemeManager.theme)
        }

    init {
        val type = context.obtainStyledAttributes(attrs, cn.talrira.feature.ui.R.styleable.UITableViewCellStyleButton)
        // type is set before style so that the style setter's pass rebinds the text color with the
        // final style; the local TypedArray named type shadows the property, hence this.type.
        this.type = type.getString(cn.talrira.feature.ui.R.styleable.UITableViewCellStyleButton_ui_type) ?: "Default"
        this.style = type.getInt(cn.talrira.feature.ui.R.styleable.UITableViewCellStyleButton_ui_button_style, 0)
        type.recycle()

        gravity = Gravity.CENTER
        if (isInEditMode) {
            ThemeManager.setTheme(Themes.WHITE)
        }
    }

    private fun updateButtonStyle(theme: Theme) {
        bindTextColor(theme)
        // Style 0 fills a square shape with backgroundColor, style 1 a 6 dp rounded shape with a 1
        // dp stroke; other values leave the background as it was.
        if (style== 0) {
            val color = getColor(theme, "backgroundColor")
            background = MaterialShapeDrawable(ShapeAppearanceModel().toBuilder().setAllCornerSizes(0F).build()).apply {
                fillColor = ColorStateList.valueOf(color)
            }
        } else if (style == 1) {
            val color = getColor(theme, "backgroundColor.$type.rounded")
            // Only Default reads a separate border color; other types stroke with the fill color.
            val strokeColor = if (type == "Default") {
                getColor(theme, "borderColor.$type.rounded")
            } else {
                color
            }
            val shapeValueInPixel = dp2px(6f).toFloat()
            background = MaterialShapeDrawable(ShapeAppearanceModel().toBuilder().setAllCornerSizes(shapeValueInPixel).build()).apply {
                fillColor = ColorStateList.valueOf(color)
                setStrokeColor(ColorStateList.valueOf(strokeColor))
                strokeWidth = dp2px(1f).toFloat()
            }
        }
    }

    private fun dp2px(v: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.resources.displayMetrics).toInt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registering here and in onAttachedToWindow applies the current theme both when the
        // button is inflated and when it is attached.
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
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(theme: Theme) {
        updateButtonStyle(theme)
        // At scale 1.2 the text is 20.4 dip and the height 67.2 dp, truncated to whole pixels by
        // dp2px.
        val scale = ThemeManager.getFontScale(context)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17 * scale)
        height = dp2px(56f * scale)
    }

    private fun getColor(theme: Theme, name: String): Int {
        return theme.getColor(context, "UITableViewCellStyleButton", name)
    }

    private fun bindTextColor(theme: Theme) {
        // For type Default this gives textColor.Default or, with style 1,
        // textColor.Default.rounded.
        setTextColor(getColor(theme, when (style) {
            0 -> "textColor.$type"
            1 -> "textColor.$type.rounded"
            else -> "textColor.$type"
        }))
    }
}
