/*
 * A two-action bottom bar that inflates its layout into itself, takes its initial left and right
 * labels from XML attributes, and sends taps on each label to listeners the caller assigns. The
 * property setters write straight through to the inflated text views, so changes made after
 * construction show at once. onThemeChanged reapplies both labels, the right label's background
 * colour, and font sizes scaled by the theme's font scale.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

class UIChooseContactBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with this as parent attaches the layout and returns this view, so every lookup
     * searches the bar itself.
     */
    var view: View? = null

    var onRightClickListener: OnClickListener? = null

    var onLeftClickListener: OnClickListener? = null

    var rightIsGone: Boolean = false
        set(value) {
            field = value
            view?.findViewById<TextView>(R.id.ui_contact_ritht_txt)?.visibility = if (value) GONE else VISIBLE
        }

    var rightTxt: String? = ""
        set(value) {
            field = value
            bindRightText()
        }

    var leftTxt: String? = ""
        set(value) {
            field = value
            bindLeftText()
        }

    /**
     * The background must be a GradientDrawable or the cast throws; false disables clicks on the
     * right label and paints it grey.
     */
    var enableSelect: Boolean = true
        set(value) {
            field = value
            view?.findViewById<TextView>(R.id.ui_contact_ritht_txt)?.let {
                it.isEnabled = value
                if (value) {
                    (it.background as GradientDrawable).setColor(getColor("backgroundColor"))
                } else {
                    (it.background as GradientDrawable).setColor(Color.parseColor("#DDDDDD"))
                }
            }
        }

    init {
        view = LayoutInflater.from(context).inflate(R.layout.ui_choose_contact_bottom, this)
        // The typed array is recycled only after both labels are read, at the end of init.
        val type = context.obtainStyledAttributes(attrs, R.styleable.UIContactButtom)

        // getString returns null for an unset attribute, which leaves that label empty.
        rightTxt = type.getString(R.styleable.UIContactButtom_ui_rightTxt)
        leftTxt = type.getString(R.styleable.UIContactButtom_ui_leftTxt)

        // The listener field is read at click time, so a listener assigned after construction
        // still receives taps.
        view?.findViewById<TextView>(R.id.ui_contact_ritht_txt)?.setOnClickListener {
            onRightClickListener?.onClick(it)
        }

        view?.findViewById<TextView>(R.id.ui_contact_left_txt)?.setOnClickListener {
            onLeftClickListener?.onClick(it)
        }

        type.recycle()
    }

    private fun bindRightText() {
        view?.findViewById<TextView>(R.id.ui_contact_ritht_txt)?.text = rightTxt
    }

    private fun bindLeftText() {
        view?.findViewById<TextView>(R.id.ui_contact_left_txt)?.text = leftTxt
    }

    override fun onThemeChanged(theme: Theme) {
        val fontScale = ThemeManager.getFontScale(context)

        bindRightText()
        view?.findViewById<TextView>(R.id.ui_contact_ritht_txt)?.let {
            if (enableSelect) {
                (it.background as GradientDrawable).setColor(getColor("backgroundColor"))
            } else {
                (it.background as GradientDrawable).setColor(Color.parseColor("#DDDDDD"))
            }

            // With a font scale of 1.5, the right label becomes 24dip and the left label 21dip.
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f * fontScale)
        }
        bindLeftText()
        view?.findViewById<TextView>(R.id.ui_contact_left_txt)?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * fontScale)

            it.setTextColor(getColor("textColor.Primary"))
        }
    }

    /**
     * Colours are looked up under this component's name; the one-argument form uses ThemeManager's
     * current theme.
     */
    private fun getColor(theme: Theme, propertyName: String): Int = theme.getColor(context, "UIChooseContactBottom", propertyName)
    private fun getColor(propertyName: String): Int = getColor(ThemeManager.theme, propertyName)
}
