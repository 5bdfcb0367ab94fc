/*
 * Shows a navigation bar whose centre is a row of tappable titles, one of which is highlighted as
 * selected, plus right-hand bar buttons from the base class. Changing either the title list or the
 * selected index rebuilds the whole row of TextViews, and onThemeChanged rebuilds it again so new
 * theme colours take effect. Title and right-button clicks are forwarded to listeners that are
 * read at click time, so they can be set before or after the titles.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

class UINavigationBar3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UINavigationBarBase(context, attrs, defStyleAttr) {
    /**
     * Setting titles and selectedIndex one after the other rebuilds the row twice; the result is
     * the same.
     */
    var titles: List<String> = listOf()
        set(value) {
            field = value
            updateTitles()
        }
    /**
     * An index outside the titles list highlights nothing; all titles then use the default style.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value
            updateTitles()
        }
    override var rightBarButtonItems: List<UINavigationBar.ButtonItem> = listOf()
        set(value) {
            field = value
            bindRightBarButtons()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_uinavigationbar3, this)
        // No attributes are read for this bar; the array is recycled at once.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.UINavigationBar3)

        arr.recycle()

        bindRightBarButtons()
    }

    /**
     * Views are removed and recreated instead of updated, so any per-view state on the old
     * TextViews is lost on each change.
     */
    private fun updateTitles() {
        findViewById<LinearLayout>(R.id.ui_titles)?.let { layout ->
            layout.removeAllViews()
            titles.forEachIndexed { idx, text ->
                val view = TextView(layout.context).apply {
                    this.text = text
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            dp2px(4f),
                            0,
                            dp2px(4f),
                            0
                        )
                    }
                    // For example with titles of size 3 and selectedIndex 1, the middle title is
                    // drawn at 18sp in the primary colour and the others at 17sp in the default
                    // colour.
                    if (idx == selectedIndex) {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        setTextColor(getColor(ThemeManager.theme, "textColor.Primary"))
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        setTextColor(getColor(ThemeManager.theme, "textColor.Default"))
                    }
                    // The clicked TextView is passed to the listener rather than its index.
                    setOnClickListener { titleClickListener?.onClick(it) }
                }
                layout.addView(view)
            }
        }
    }

    private var titleClickListener: View.OnClickListener? = null

    fun getOnTitleClickListener(): View.OnClickListener? {
        return titleClickListener
    }

    fun setOnTitleClickListener(onClickListener: View.OnClickListener?) {
        this.titleClickListener = onClickListener
    }

    override fun getColor(propertyName: String): Int {
        return getColor(ThemeManager.theme, propertyName)
    }

    private var onRightButtonClickListener: View.OnClickListener? = null

    fun getOnRightButtonClickListener(): View.OnClickListener? {
        return onRightButtonClickListener
    }

    fun setOnRightButtonClickListener(onClickListener: View.OnClickListener?) {
        this.onRightButtonClickListener = onClickListener
    }

    /**
     * Called by the base class on right-button clicks; does nothing while no listener is set.
     */
    override fun onRightButtonClickListener(view: View) {
        onRightButtonClickListener?.onClick(view)
    }

    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UINavigationBar", propertyName)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        findViewById<View>(R.id.ui_container)?.setBackgroundColor(
            getColor(
                theme,
                "backgroundColor"
            )
        )
        // Rebuilding the titles applies the new theme's text colours, since each TextView reads
        // its colour only when created.
        updateTitles()
    }
}
