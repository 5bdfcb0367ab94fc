/*
 * A list-row view that inflates a title, subtitle, comment, two bottom lines and an accessory area
 * (indicator, checkbox, accessory icon), and keeps them in step with its properties. Each property
 * setter stores the value and at once rebinds the views it touches, so text, highlight and
 * visibility changes show immediately. The init block reads the XML attributes through those same
 * setters, so the order of its assignments decides the final state. onThemeChanged restyles text
 * sizes and colours, scaled by the font scale, and rebinds the three texts so their highlight
 * spans take the current theme colour.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

class UITableViewCellStyleUtilsSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {
    /** 附属视图类，分别有0:空, 1:指示图标, 2:单选框 */
    var accessoryType: Int = 0
        set(value) {
            // The field is assigned before binding, so a value other than 0, 1 or 2 is already
            // stored when bindAccessoryType throws.
            field = value
            bindAccessoryType()
        }

    /**
     * 是否是List的最后一个, 用来显示长的底线
     */
    var isListLast: Boolean = false
        set(value) {
            field = value
            // Exactly one of the two lines ends up visible: true shows ui_line2 in place of
            // ui_line. Setting this after noBottomLine makes a line visible again.
            if (value) {
                findViewById<View>(R.id.ui_line)?.visibility = View.GONE
                findViewById<View>(R.id.ui_line2)?.visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.ui_line)?.visibility = View.VISIBLE
                findViewById<View>(R.id.ui_line2)?.visibility = View.GONE
            }
        }

    /**
     * 是否隐藏底部的分隔线
     */
    var noBottomLine: Boolean = false
        set(value) {
            field = value
            // Only true has an effect; setting false restores no line, which stays as isListLast
            // last left it.
            if (value) {
                // 无分隔底线，要隐藏线
                findViewById<View>(R.id.ui_line)?.visibility = View.GONE
                findViewById<View>(R.id.ui_line2)?.visibility = View.GONE
            }
        }

    /** 标题*/
    var title: String = ""
        set(value) {
            field = value
            bindTitleText()
        }

    var subtitle: String = ""
        set(value) {
            field = value
            bindSubtitleText()
        }

    var comment: String = ""
        set(value) {
            field = value
            bindCommentText()
            // For accessoryType 2 the comment stays hidden, so only types 0 and 1 redo the
            // comment-or-icon choice. In init this runs while accessoryType still holds its
            // default 0.
            if (accessoryType == 0 || accessoryType == 1) bindCommentOrAccessoryIcon()
        }

    /**
     * 高亮关键字
     */
    var highlightedText: String = ""
        set(value) {
            // Rebinding all three texts means an empty key clears earlier highlight spans and a
            // new key recolours every match.
            field = value
            bindTitleText()
            bindSubtitleText()
            bindCommentText()
        }

    init {
        // Inflation must come before the attribute reads, since every setter finds its views by id
        // and the safe calls would otherwise change nothing.
        LayoutInflater.from(context).inflate(R.layout.ui_uitableviewcellstyleutilssubtitle, this)
        context.obtainStyledAttributes(attrs, R.styleable.UITableViewCellStyleUtilsSubtitle).apply {
            // A missing attribute becomes an empty string, so the text properties never hold null.
            this@UITableViewCellStyleUtilsSubtitle.title = getString(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_title) ?: ""
            this@UITableViewCellStyleUtilsSubtitle.subtitle = getString(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_subtitle) ?: ""
            this@UITableViewCellStyleUtilsSubtitle.comment = getString(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_comment) ?: ""
            // Set after title, subtitle and comment so all three are rebound with the highlight.
            // The key is matched literally.
            this@UITableViewCellStyleUtilsSubtitle.highlightedText = getString(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_highlightedText) ?: ""
            // An attribute value other than 0, 1 or 2 makes construction throw.
            this@UITableViewCellStyleUtilsSubtitle.accessoryType = getInt(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_accessoryType, 0)
            this@UITableViewCellStyleUtilsSubtitle.isListLast = getBoolean(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_isListLast, false)
            // Applied last, so a true value hides both lines even when isListLast is set.
            this@UITableViewCellStyleUtilsSubtitle.noBottomLine = getBoolean(R.styleable.UITableViewCellStyleUtilsSubtitle_ui_noBottomLine, false)
        }.recycle()
    }

    /**
     * Type 1 shows the indicator, type 2 the checkbox, type 0 neither; type 2 also hides both the
     * comment and the accessory icon.
     */
    private fun bindAccessoryType() {
        when(accessoryType) {
            0 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = View.GONE
                findViewById<View>(R.id.ui_checkbox_switch)?.visibility = View.GONE
                // Types 0 and 1 show the comment when it is non-empty and the accessory icon
                // otherwise. Changing comment later redoes this choice for these types.
                bindCommentOrAccessoryIcon()
            }
            1 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = View.VISIBLE
                findViewById<View>(R.id.ui_checkbox_switch)?.visibility = View.GONE
                bindCommentOrAccessoryIcon()
            }
            2 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = View.GONE
                findViewById<View>(R.id.ui_checkbox_switch)?.visibility = View.VISIBLE
                findViewById<View>(R.id.ui_comment)?.visibility = View.GONE
                findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = View.GONE
            }
            else -> {
                throw Exception("not support accessoryType:$accessoryType")
            }
        }
    }

    /**
     * Every literal match of highlightedText in the title gets the theme's textColor.Highlight;
     * with an empty key the plain title is set.
     */
    private fun bindTitleText() {
        findViewById<TextView>(R.id.ui_title)?.text =
            title.highlight(
                highlightedText,
                getColor(ThemeManager.theme, "textColor.Highlight")
            )
    }

    /**
     * Same highlighting as bindTitleText, applied to the subtitle.
     */
    private fun bindSubtitleText() {
        findViewById<TextView>(R.id.ui_subtitle)?.text =
            subtitle.highlight(
                highlightedText,
                getColor(ThemeManager.theme, "textColor.Highlight")
            )
    }

    private fun bindCommentText() {
        findViewById<TextView>(R.id.ui_comment)?.text =
            comment.highlight(
                highlightedText,
                getColor(ThemeManager.theme, "textColor.Highlight")
            )
    }

    /**
     * Decided by comment alone: a comment of "3 items" shows ui_comment and hides the icon, while
     * "" hides the comment and shows the icon.
     */
    private fun bindCommentOrAccessoryIcon() {
        if (comment.isNotEmpty()) {
            findViewById<View>(R.id.ui_comment)?.visibility = View.VISIBLE
            findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = View.GONE
        } else {
            findViewById<View>(R.id.ui_comment)?.visibility = View.GONE
            findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = View.VISIBLE
        }
    }

    /**
     * The listener is attached whatever accessoryType is, but the checkbox is visible only for
     * type 2.
     */
    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener) {
        findViewById<CheckBox>(R.id.ui_checkbox_switch)?.setOnCheckedChangeListener(l)
    }

    /**
     * Every theme colour in this view comes from a lookup keyed by this class name plus a property
     * such as textColor.Primary.
     */
    private fun getColor(theme: Theme, propertyName: String) =
        theme.getColor(context, "UITableViewCellStyleUtilsSubtitle", propertyName)

    override fun onThemeChanged(theme: Theme) {
        // Sizes are dip times the font scale: at 1.5 the title is 25.5, the subtitle 24 and the
        // comment 19.5.
        val fontScale = ThemeManager.getFontScale(context)
        findViewById<TextView>(R.id.ui_title)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 17f)
            setTextColor(getColor(theme, "textColor.Primary"))
        }
        // Rebinding is needed because the old highlight spans still carry the previous theme's
        // colour; setTextColor does not change them.
        bindTitleText()
        findViewById<TextView>(R.id.ui_subtitle)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 16f)
            // The subtitle colour is fixed and does not follow the theme.
            setTextColor(Color.parseColor("#9B9B9B"))
        }
        bindSubtitleText()
        findViewById<TextView>(R.id.ui_comment)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 13f)
            setTextColor(getColor(theme, "textColor.Comment"))
        }
        bindCommentText()
        findViewById<View>(R.id.ui_container)?.apply {
            setBackgroundColor(getColor(theme, "backgroundColor"))
            // The minimum width scales as well, e.g. 68 × 1.5 = 102 before dp2px converts it.
            minimumWidth = dp2px(fontScale * 68)
        }
    }
}
