/*
 * Displays a themed navigation bar with a title and a list of right-side buttons. Assigning title
 * or rightBarButtonItems rebinds the views immediately. The init block inflates the layout, reads
 * the ui_title XML attribute, and binds the buttons. A theme change recolours the title text and
 * the container background, looking up each colour under the "UINavigationBar" key.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

class UINavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UINavigationBarBase(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            field = value
            bindTitleText()
        }

    /**
     * A null listener means clicks on right buttons are ignored.
     */
    var onRightButtonClickListener: OnClickListener? = null

    /**
     * Setting this list rebuilds the right-hand buttons.
     */
    override var rightBarButtonItems: List<ButtonItem> = listOf()
        set(value) {
            field = value
            bindRightBarButtons()
        }

    data class ButtonItem @JvmOverloads constructor(
        val key: String,
        val title: String? = null,
        val iconResId: Int? = null,
        val iconUrl: String? = null,
        val iconData: String? = null,
        val enable: Boolean = true
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_uinavigationbar, this)
        context.obtainStyledAttributes(attrs, R.styleable.UINavigationBar).apply {
            // The layout is inflated above, so the title setter can find ui_title and show this
            // text; when the attribute is missing, the title is "".
            title = getString(R.styleable.UINavigationBar_ui_title) ?: ""
        }.recycle()
        /**
         * The property initializer sets the backing field without running the setter, so the
         * initial empty list has to be bound here.
         */
        bindRightBarButtons()
    }

    override fun getColor(propertyName: String): Int {
        // Reads the colour from the current ThemeManager theme, while onThemeChanged passes the
        // incoming theme explicitly.
        return getColor(ThemeManager.theme, propertyName)
    }

    override fun onRightButtonClickListener(view: View) {
        onRightButtonClickListener?.onClick(view)
    }

    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UINavigationBar", propertyName)
    }

    override fun onThemeChanged(theme: Theme) {
        // The base class applies its own theming first; the title and background colours are then
        // applied on top of it.
        super.onThemeChanged(theme)

        findViewById<TextView>(R.id.ui_title)?.apply {
            setTextColor(getColor(theme, "textColor.Primary"))
        }

        bindTitleText()

        findViewById<View>(R.id.ui_container)?.apply {
            setBackgroundColor(getColor(theme, "backgroundColor"))
        }
    }

    private fun bindTitleText() {
        findViewById<TextView>(R.id.ui_title)?.apply {
            text = title
        }
    }

}
