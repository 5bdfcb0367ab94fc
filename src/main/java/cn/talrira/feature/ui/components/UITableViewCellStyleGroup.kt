/*
 * Builds a themed list row that shows a title, subtitle, comment, badge, avatar, checkbox and
 * delete icon, all inflated from one layout into this view. Each public property stores its value
 * and then pushes it into the matching child view, which is looked up by id on every call. The
 * fields hold the source values and the child views hold what is displayed. Text colors, the
 * container background and the checkbox selector come from the current Theme, and onThemeChanged
 * reapplies them. Setters only take effect once the layout exists, so the constructor inflates it
 * before reading any XML attributes.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

import com.zennotec.aphone.base.util.SkxDrawableUtil

class UITableViewCellStyleGroup : ThemedLinearLayout {
    /**
     * Title text is shown through highlight, which takes highlightedText and the theme's highlight
     * color, so the title and highlightedText can be set in either order.
     */
    var title: String = ""
        set(value) {
        field = value
        bindTitleText(ThemeManager.theme)
    }
    var subTitle = ""
        set(value) {
        field = value
        bindSubTitleText(ThemeManager.theme)
    }
    /**
     * The badge setter also hides the delete icon. Set enableDelete after badgeNumber if the icon
     * should stay visible.
     */
    var badgeNumber = 0
        set(value) {
        field = value
        bindBadgeAndNotDisturb(value)
    }
    /**
     * Only the title is rebound here. The subtitle and comment pick up a new highlightedText the
     * next time their own setters run.
     */
    var highlightedText = ""
        set(value) {
        field = value
        bindTitleText(ThemeManager.theme)
    }
    /**
     * An empty comment collapses its view to GONE, so it takes no space in the row.
     */
    var comment = ""
        set(value) {
        field = value
        findViewById<TextView>(R.id.ui_comment)?.let { c ->
            c.visibility = if (comment.isEmpty()) View.GONE else View.VISIBLE
        }
        bindCommentText()
    }

    /**
     * Selects the container background. 1 uses the default theme's primaryColor, 2 uses a fixed
     * literal color, and any other value uses this component's backgroundColor.
     */
    var styleType = 0
        set(value) {
        field = value
        updateBackground(ThemeManager.theme)
    }

    var enableDelete = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.ui_remove)?.let { it.visibility = if (enableDelete) View.VISIBLE else View.GONE }
        }
    var enableSelect = false
        set(value) {
            field = value
            findViewById<CheckBox>(R.id.ui_check)?.let { it.visibility = if (enableSelect) View.VISIBLE else View.GONE }
        }
    /**
     * Exactly one of the two divider views is visible. The last row of a list shows ui_line2
     * instead of ui_line.
     */
    var isListLast = false
        set(value) {
            field = value
            if (value) {
                findViewById<View>(R.id.ui_line)?.let { it.visibility = View.GONE }
                findViewById<View>(R.id.ui_line2)?.let { it.visibility = View.VISIBLE }
            } else {
                findViewById<View>(R.id.ui_line)?.let { it.visibility = View.VISIBLE }
                findViewById<View>(R.id.ui_line2)?.let { it.visibility = View.GONE }
            }
        }

//region attrs related.
    //自定义组件支持的自定义属性
    var avatar_style = 0                //头像显示样式

    var avatar_width = 46f;

    var avatar_radius = 0f


    /**
     * Holds a View visibility constant such as VISIBLE, INVISIBLE or GONE, not the 0/1/2 value
     * used in XML.
     */
    var avatar_visiblity = View.GONE  //头像的显示或隐藏
        set(value) {
            field = value
            findViewById<UIAvatar>(R.id.ui_avatar)?.visibility = value
        }


    //endregion

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating first matters, because every setter below calls findViewById and would find
        // nothing without these children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ui_uitableviewcellstylegroup, this)
        // Each assignment below goes through its property setter, so the views are bound while the
        // attributes are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UITableViewCellStyleGroup)
        title = ta.getString(R.styleable.UITableViewCellStyleGroup_ui_title) ?: ""
        subTitle = ta.getString(R.styleable.UITableViewCellStyleGroup_ui_sub_title) ?: ""
        highlightedText = ta.getString(R.styleable.UITableViewCellStyleGroup_ui_highlightedText) ?: ""
        isListLast = ta.getBoolean(R.styleable.UITableViewCellStyleGroup_ui_isListLast, false)
        enableDelete = ta.getBoolean(R.styleable.UITableViewCellStyleGroup_ui_enableDelete, false)
        enableSelect = ta.getBoolean(R.styleable.UITableViewCellStyleGroup_ui_enableSelect, false)
        avatar_style = ta.getInt(R.styleable.UITableViewCellStyleGroup_ui_avatar_style, 0)
        avatar_width = ta.getFloat(R.styleable.UITableViewCellStyleGroup_ui_avatar_width, 40f)
        avatar_radius = ta.getFloat(R.styleable.UITableViewCellStyleGroup_ui_avatar_radius, 0f)
        styleType = ta.getInt(R.styleable.UITableViewCellStyleGroup_ui_styleType, 0)

        // The XML enum maps 0 to VISIBLE and 1 to INVISIBLE. Anything else, including the default
        // 2, maps to GONE.
        val type = ta.getInt(R.styleable.UITableViewCellStyleGroup_ui_avatar_visibility, 2)
        avatar_visiblity = when (type) {
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            else -> View.GONE
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        ta.recycle()

        // Avatar style, size and radius are applied only here. Changing avatar_style, avatar_width
        // or avatar_radius later does not update the avatar.
        view.findViewById<UIAvatar>(R.id.ui_avatar)?.let {
            it.style = avatar_style
            it.size = avatar_width
            it.radius = avatar_radius
        }

        view.findViewById<CheckBox>(R.id.ui_check)?.let {
            it.visibility = if (enableSelect) View.VISIBLE else View.GONE
        }

        view.findViewById<ImageView>(R.id.ui_remove)?.let {
            it.visibility = if (enableDelete) View.VISIBLE else View.GONE
        }
    }

    /**
     * The listener goes straight onto the delete icon and fires only while that icon is visible.
     */
    fun setOnRemoveClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.ui_remove)?.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener) {
        findViewById<CheckBox>(R.id.ui_check)?.setOnCheckedChangeListener(l)
    }

    /**
     * Gives callers the title view, or null if the layout has no ui_title.
     */
    val titleView: TextView?
        get() = findViewById(R.id.ui_title)

    /**
     * Looks up colors under the component key "UITableViewCellStyleGroup", so each propertyName
     * resolves within this component's section of the theme.
     */
    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UITableViewCellStyleGroup", propertyName)
    }

    /**
     * Setting any avatar image also forces the avatar visible, overriding avatar_visiblity.
     */
    fun setAvatarImageResource(resId: Int) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.also {
            it.setImageResource(resId)
            it.visibility = View.VISIBLE
        }

    }

    fun setAvatarImageDrawable(drawable: Drawable) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.also {

            it.setImageDrawable(drawable)
            it.visibility = View.VISIBLE
        }

    }

    fun setAvatarURI(uri: Uri) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.also {
            it.setAvatarURI(uri)
            it.visibility = View.VISIBLE
        }

    }

    /**
     * This changes the view directly and leaves the avatar_visiblity field as it was.
     */
    fun setAvatarVisibility(visibility: Int) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.visibility = visibility
    }

    fun setCheckBoxEnable(enable:Boolean){
        findViewById<CheckBox>(R.id.ui_check)?.also {
            it.isEnabled = enable
        }
    }
    fun setCheckBoxChecked(checked:Boolean){
        findViewById<CheckBox>(R.id.ui_check)?.also {
            it.isChecked = checked
        }
    }

    fun setCheckBoxClickable(clickable:Boolean){
        findViewById<CheckBox>(R.id.ui_check)?.also {
            it.isClickable = clickable
        }
    }

    /**
     * Reapplies everything that depends on the theme or font scale: title size and color, title
     * highlight, container width, background and checkbox selector.
     */
    override fun onThemeChanged(theme: Theme) {
        val fontScale = ThemeManager.getFontScale(context)
        findViewById<TextView>(R.id.ui_title)?.also {
            // The size scales with the font setting, for example 17 × 1.2 = 20.4 dp when fontScale
            // is 1.2.
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (17 * fontScale))
            it.setTextColor(getColor(theme, "textColor.Primary"))
        }
        bindTitleText(theme)

        // The minimum width also scales, for example 56 × 1.5 = 84 dp before dp2px converts it to
        // pixels.
        findViewById<View>(R.id.ui_container)?.also { container ->
            container.minimumWidth = dp2px(56 * fontScale)
        }
        updateBackground(theme)
        findViewById<CheckBox>(R.id.ui_check)?.also {

            // A new selector is built on each theme change, so the checked icon is tinted with the
            // new primaryColor.
            it.background = makeSelector(it.context, getColor(theme, "primaryColor"))
        }


    }

    /**
     * Comment text uses the current theme directly, because its setter has no theme argument.
     */
    private fun bindCommentText() {
        findViewById<TextView?>(R.id.ui_comment)?.let {
            it.text = comment.highlight(highlightedText, getColor(ThemeManager.theme, "textColor.Highlight"))
        }
    }

    private fun updateBackground(theme: Theme) {
        findViewById<View>(R.id.ui_container)?.also {
            it.setBackgroundColor(
                when (styleType) {
                    1 -> theme.getColor(it.context, "default", "primaryColor")
                    2 -> Color.parseColor("#F5F6FA")
                    else -> getColor(theme, "backgroundColor")
                }
            )
        }
    }

    private fun bindTitleText(theme: Theme) {
        findViewById<TextView>(R.id.ui_title)?.also {
            it.text = title.highlight(highlightedText, getColor(theme, "textColor.Highlight"))
        }
    }

    private fun bindSubTitleText(theme: Theme) {
        findViewById<TextView>(R.id.ui_sub_title)?.also {
            it.text = subTitle.highlight(highlightedText, getColor(theme, "textColor.Highlight"))
        }
    }

    /**
     * Rebinds the badge text, hides the delete icon, then shows or hides the badge and sets its
     * padding.
     */
    private fun bindBadgeAndNotDisturb(badgeNumber: Int) {
        findViewById<TextView?>(R.id.ui_badge)?.also {
            it.text = textBadge(badgeNumber)
        }
        findViewById<ImageView>(R.id.ui_remove)?.also {
            it.visibility = GONE
        }
        // Zero or negative counts hide the badge entirely. textBadge returns an empty string for
        // them.
        if (badgeNumber <= 0) {
            findViewById<View>(R.id.ui_badge)?.visibility = View.GONE
            //文本控件不在可见的范围内
        } else {
            findViewById<View>(R.id.ui_badge)?.also {
                it.visibility = View.VISIBLE
                it.setRoundedBackgroundColor(Color.parseColor("#E3593F"))

                // One-digit counts get no side padding. From 10 upward, for example 42 or "99+",
                // each side gets dp2px(2f).
                val padding = if (badgeNumber < 10) {
                    0
                } else {
                    dp2px(2f)
                }
                it.setPadding(padding, 0, padding, 0)
            }
        }
    }


    /**
     * Caps the displayed count. 0 gives "", 5 gives "5", 99 gives "99", and 150 gives "99+".
     */
    private fun textBadge(badge: Int): CharSequence {
        return when {
            badge <= 0 -> {
                ""
            }
            badge < 100 -> {
                badge.toString()
            }
            else -> {
                "99+"
            }
        }
    }

    /**
     * Builds four entries covering every combination of enabled and checked. Since the state sets
     * are mutually exclusive, exactly one drawable matches the checkbox at a time.
     */
    private fun makeSelector(context: Context, color: Int): StateListDrawable {
        val bg = StateListDrawable()
        bg.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_checked
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ui_emp_ab_employee_checked
            )!!.let {
                // Only the enabled-and-checked icon is tinted with the theme color. The other
                // three drawables are used as loaded.
                SkxDrawableUtil.tintDrawable(it, color)
            }
        )

        // Enabled but unchecked shows the plain unchecked icon.
        bg.addState(
            intArrayOf(
                android.R.attr.state_enabled, -android.R.attr.state_checked
            ), ContextCompat.getDrawable(
                context,
                R.drawable.ui_emp_ab_employee_uncheck
            )!!
        )
        bg.addState(
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked), ContextCompat.getDrawable(
                context,
                R.drawable.ui_emp_ab_employee_defaultchecked
            )!!
        )
        // Disabled and unchecked shows the disabled icon.
        bg.addState(
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked), ContextCompat.getDrawable(
                context,
                R.drawable.ui_emp_ab_employee_check_diabled
            )
        )
        return bg
    }
}
