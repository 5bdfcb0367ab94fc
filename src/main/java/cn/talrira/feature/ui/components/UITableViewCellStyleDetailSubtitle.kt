/*
 * A list-row view that inflates one layout holding an avatar, a title, two subtitles, a comment,
 * an unread badge, a do-not-disturb icon, two checkboxes, a remove button and two divider lines.
 * Most public properties have setters that push the value straight into those child views. The
 * init block reads XML attributes through those same setters, then applies the "primary" variant
 * sizes and configures the avatar. onThemeChanged reapplies font scale, colors, minimum height,
 * background and checkbox selectors. It also rebinds the texts so they use the theme's highlight
 * color, and highlightedText is shared by every text bind.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.TextUtils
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
import cn.talrira.feature.ui.databinding.UiUitableviewcellstyledetailsubtitleBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

import com.zennotec.aphone.base.util.SkxDrawableUtil

class UITableViewCellStyleDetailSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation, before any setter that touches binding (badgeNumber,
     * enableNotDisturb) runs.
     */
    private var binding: UiUitableviewcellstyledetailsubtitleBinding

    /**
     * Not attached to the checkboxes directly; each box's own listener reads this field when an
     * event fires, so it can be swapped or cleared at any time.
     */
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Base sizes in dp; onThemeChanged multiplies them by the font scale, and the "primary"
     * variant raises them to 24 and 106 in init.
     */
    private var titleTextSize = 17f
    private var containerMinimumHeight = 68f

    /**
     * avatar_style, avatar_width and avatar_radius are copied to the avatar only in init, so
     * assigning them later does not change the avatar.
     */
    var avatar_style = 0

    var avatar_width = 46f

    var avatar_radius = 0f

    /**
     * 1 uses the default theme's primaryColor, 2 a fixed light gray, and any other value the
     * themed backgroundColor; the setter repaints at once with the current theme.
     */
    var styleType: Int = 0
        set(value) {
            field = value
            updateBackground(ThemeManager.theme)
        }

    /**
     * A drawable resource id drawn at the end of the title; assigning null skips the update, so an
     * earlier icon stays.
     */
    var uiLabel: Int? = null
        set(value) {
            field = value
            bindBgDrawable()
        }

    /** 小点号 是否在线  */
    var isOnline: Boolean = false
        set(value) {
            field = value
            // Only the mark's background changes here; whether the mark is visible at all is
            // controlled by showOnlineMark.
            if (value) {
                findViewById<View>(R.id.ui_online_mark).setBackgroundResource(R.drawable.ui_avatar_online)
            } else {
                findViewById<View>(R.id.ui_online_mark).setBackgroundResource(R.drawable.ui_avatar_outline)
            }
        }

    /** 是否显示金点（忙/在线）  */
    var showOnlineMark: Boolean = false
        set(value) {
            field = value
            findViewById<View>(R.id.ui_online_mark).visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The getter converts title2 to a String, so any spans on a styled title are lost when read
     * this way.
     */
    @Deprecated("use title2", replaceWith = ReplaceWith("title2"))
    var title: String
        get() = title2.toString()
        set(value) {
            title2 = value
        }

    /**
     * Plain String values get highlightedText applied; other CharSequence values such as spanned
     * text are shown as given.
     */
    var title2: CharSequence = ""
        set(value) {
            field = value
            bindTitleText2()
        }

    @Deprecated("use subtitle2", replaceWith = ReplaceWith("subtitle2"))
    var subtitle: String
        get() = subtitle2.toString()
        set(value) {
            subtitle2 = value
        }

    var subtitle2: CharSequence = ""
        set(value) {
            field = value
            bindSubtitleText()
        }

    /**
     * Not read from XML; the second subtitle view is hidden whenever the resulting text is empty.
     */
    var subtitle3: CharSequence = ""
        set(value) {
            field = value
            bindSecondSubtitleText()
        }

    var comment: String = ""
        set(value) {
            field = value
            bindCommentText()
        }

    /**
     * Read only in init, after the attributes, so changing it later has no effect on sizes.
     */
    var variant: String = "default"

    /** 未读消息  */
    var badgeNumber: Int = 0
        set(value) {
            // A value of 0 or below hides the badge and may show the do-not-disturb icon instead.
            field = value
            bindBadgeAndNotDisturb(value)
        }

    /** 是否关闭了新消息的提醒  */
    var enableNotDisturb: Boolean = false
        set(value) {
            field = value
            // Rebinds with the current badge count so the icon and the badge color follow the new
            // flag.
            bindBadgeAndNotDisturb(badgeNumber)
        }

    /** 文本高亮文本  */
    var highlightedText: String = ""
        set(value) {
            field = value
            // Rebinds title, subtitle and comment only; subtitle3 keeps its previous highlighting
            // until it is set again.
            bindTitleText2()
            bindSubtitleText()
            bindCommentText()
        }

    /** 是否是列表最后一项  */
    var isListLast: Boolean = false
        set(value) {
            field = value
            // Exactly one divider is shown: ui_line2 for the last row, ui_line otherwise.
            if (value) {
                findViewById<View?>(R.id.ui_line)?.setVisibility(View.GONE)
                findViewById<View?>(R.id.ui_line2)?.setVisibility(View.VISIBLE)
            } else {
                findViewById<View?>(R.id.ui_line)?.setVisibility(View.VISIBLE)
                findViewById<View?>(R.id.ui_line2)?.setVisibility(View.GONE)
            }
        }

    var noBottomLine: Boolean = false
        set(value) {
            field = value
            // False changes nothing, so hidden dividers stay hidden until isListLast is set again;
            // in init isListLast is applied first, so a true noBottomLine wins.
            if (value) {
                findViewById<View?>(R.id.ui_line)?.setVisibility(View.GONE)
                findViewById<View?>(R.id.ui_line2)?.setVisibility(View.GONE)
            }
        }

    /** 标题断行方式：tail|middle|head  */
    var titleBreakModel: String = "tail"
        set(value) {
            field = value
            // Any value other than "head" or "middle" falls back to truncating at the end.
            findViewById<TextView?>(R.id.ui_title)?.setEllipsize(
                when (value) {
                    "head" -> TextUtils.TruncateAt.START
                    "middle" -> TextUtils.TruncateAt.MIDDLE
                    "tail" -> TextUtils.TruncateAt.END
                    else -> TextUtils.TruncateAt.END
                }
            )
        }

    /**
     * 处理未读消息数和免打扰状态
     * @param badgeNum 未读条数
     */
    private fun bindBadgeAndNotDisturb(badgeNum: Int) {
        findViewById<TextView?>(R.id.ui_badge)?.setText(textBadge(badgeNum))
        // Zero or negative count: the badge is hidden and the do-not-disturb icon shows only when
        // enableNotDisturb is true.
        if (badgeNum <= 0) {//只展示免打扰
            if (enableNotDisturb) {//是否开启免打扰，如果开启，则显示该标签
                binding.uiImageviewNotdisturb.setVisibility(VISIBLE)
            } else {
                binding.uiImageviewNotdisturb.setVisibility(GONE)
            }
            binding.uiBadge.setVisibility(GONE)
        } else {//未读消息
            binding.uiImageviewNotdisturb.setVisibility(GONE)
            binding.uiBadge.setVisibility(VISIBLE)
            //如果是免打扰状态，则颜色使用浅灰色
            binding.uiBadge.setRoundedBackgroundColor(Color.parseColor(if (enableNotDisturb) "#CCD3DC" else "#E3593F"))

            // A single digit gets no side padding; two digits or "99+" (for example 12 or 150) get
            // dp2px(2f) on each side.
            var padding = (if (badgeNum < 10) 0 else dp2px(2f))
            binding.uiBadge.setPadding(padding, 0, padding, 0)
        }
    }

    /** 删除按钮是否展示 */
    var enableDelete: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView?>(R.id.ui_remove)?.visibility = if (enableDelete) VISIBLE else GONE
        }

    /** 是否开启checkbox */
    var enableSelect: Boolean = false
        set(value) {
            field = value
            updateCheckBox()
        }

    private fun updateCheckBox() {
        // At most one checkbox is visible: the left one for "left", the right one for "right"; any
        // other string hides both even when enableSelect is true.
        findViewById<CheckBox?>(R.id.ui_check)?.visibility = if (enableSelect && selectPosition == "left") VISIBLE else GONE
        findViewById<CheckBox?>(R.id.ui_check_right)?.visibility = if (enableSelect && selectPosition == "right") VISIBLE else GONE
    }

    /** 多选按钮位置：left|right，默认left */
    var selectPosition: String = "left"
        set(value) {
            field = value
            updateCheckBox()
        }

    fun setAvatarClickListener(listener: OnClickListener?) {
        binding.uiAvatar.setOnClickListener(listener)
    }

    fun setAvatarLongClickListener(listener: OnLongClickListener?) {
        binding.uiAvatar.setOnLongClickListener(listener)
    }

    fun setOnRemoveClickListener(listener: OnClickListener) {
        findViewById<ImageView?>(R.id.ui_remove)?.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = l
    }

    private fun getColor(propertyName: String): Int {
        return getColor(ThemeManager.theme, propertyName)
    }

    /**
     * Colors are looked up by this component's name plus a property key, so each theme can define
     * them separately.
     */
    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(getContext(), "UITableViewCellStyleDetailSubtitle", propertyName)
    }

    /**
     * The avatar setters also make the avatar visible, undoing an earlier
     * setAvatarVisibility(GONE).
     */
    fun setAvatarImageResource(imgResId: Int) {
        findViewById<UIAvatar?>(R.id.ui_avatar)?.let { avatar ->
            avatar.setImageResource(imgResId)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarImageDrawable(drawable: Drawable) {
        findViewById<UIAvatar?>(R.id.ui_avatar)?.let { avatar ->
            avatar.setImageDrawable(drawable)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarURI(uri: Uri) {
        findViewById<UIAvatar?>(R.id.ui_avatar)?.let { avatar ->
            avatar.setAvatarURI(uri)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarVisibility(visibility: Int) {
        findViewById<UIAvatar?>(R.id.ui_avatar)?.let { avatar ->
            avatar.visibility = visibility
        }
    }

    fun setCheckBoxEnable(enable: Boolean) {
        findViewById<CheckBox?>(R.id.ui_check)?.isEnabled = enable
        findViewById<CheckBox?>(R.id.ui_check_right)?.isEnabled = enable
    }

    fun setCheckBoxClickable(clickable: Boolean) {
        findViewById<CheckBox?>(R.id.ui_check)?.isClickable = clickable
        findViewById<CheckBox?>(R.id.ui_check_right)?.isClickable = clickable
    }

    fun setCheckBoxChecked(checked: Boolean) {
        findViewById<CheckBox?>(R.id.ui_check)?.isChecked = checked
        findViewById<CheckBox?>(R.id.ui_check_right)?.isChecked = checked
    }

    /**
     * Clearing the field makes both forwarding lambdas see null, so no callback fires for this
     * change; the saved listener is then put back.
     */
    fun setCheckBoxCheckedSilently(checked: Boolean) {
        val listener = onCheckedChangeListener
        onCheckedChangeListener = null
        findViewById<CheckBox?>(R.id.ui_check)?.isChecked = checked
        findViewById<CheckBox?>(R.id.ui_check_right)?.isChecked = checked
        onCheckedChangeListener = listener
    }

    /**
     * The avatar listeners are not restored on reattach, so a reused view needs them set again.
     */
    override fun onDetachedFromWindow() {
        binding.uiAvatar.setOnClickListener(null)
        binding.uiAvatar.setOnLongClickListener(null)
        super.onDetachedFromWindow()
    }

    override fun onThemeChanged(theme: Theme) {
        // The scale multiplies every dp size below; with a scale of 1.3 the subtitle becomes 18.2
        // dp and the badge 15.6 dp.
        val fontScale = ThemeManager.getFontScale(context)

        findViewById<TextView?>(R.id.ui_title)?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize * fontScale)
            view.setTextColor(getColor("textColor.Primary"))
        }
        // Rebinding after the color change lets highlighted spans pick up the current theme's
        // highlight color.
        bindTitleText2()

        findViewById<TextView?>(R.id.ui_subtitle)?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * fontScale)
            view.setTextColor(getColor("subtitle.textColor.Default"))
        }
        bindSubtitleText()

        findViewById<TextView?>(R.id.ui_comment)?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 12f)
            view.setTextColor(getColor("comment.textColor.Default"))
        }
        bindCommentText()

        findViewById<TextView?>(R.id.ui_badge)?.let { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f * fontScale)
            // Only the badge text is refreshed here; its visibility and color keep the state set
            // by bindBadgeAndNotDisturb.
            view.setText(textBadge(badgeNumber))
        }

        findViewById<View?>(R.id.ui_container)?.let { container ->
            container.setMinimumHeight(dp2px(containerMinimumHeight * fontScale))
        }

        updateBackground(theme)

        // The left box gets a four-state selector and the right box one with only the two enabled
        // states.
        findViewById<CheckBox?>(R.id.ui_check)?.let { box ->
            box.background = makeSelector(box.context)
        }
        findViewById<CheckBox?>(R.id.ui_check_right)?.let { box ->
            box.background = makeSelectorRight(box.context)
        }
    }

    /**
     * Shared by onThemeChanged and the styleType setter, so the background follows both the theme
     * and the style.
     */
    private fun updateBackground(theme: Theme) {
        findViewById<View?>(R.id.ui_container)?.let { container ->
            val defaultColor = when (styleType) {
                //主色调
                1 -> theme.getColor(container.context, "default", "primaryColor")
                //浅灰色
                2 -> Color.parseColor("#F5F6FA")
                //默认
                else -> getColor(theme, "backgroundColor")
            }
            container.setBackgroundColor(defaultColor)
        }
    }

    private fun bindCommentText() {
        findViewById<TextView?>(R.id.ui_comment)?.let { view ->
            view.text = highlight(this.comment, this.highlightedText)
        }
    }

    /**
     * Unlike title and subtitle, this view is not rebound by highlightedText or onThemeChanged.
     */
    private fun bindSecondSubtitleText() {
        findViewById<TextView?>(R.id.ui_subtitle2)?.let { view ->
            (subtitle3 as? String)?.let { text ->
                view.text = highlight(text, this.highlightedText)
            } ?: kotlin.run {
                view.text = subtitle3
            }
            // Visibility is decided from the final text, so an empty subtitle collapses its row.
            view.visibility = if (view.text.isNotEmpty()) VISIBLE else GONE
        }
    }

    private fun bindTitleText2() {
        findViewById<TextView?>(R.id.ui_title)?.let { view ->
            (title2 as? String)?.let { text ->
                view.text = highlight(text, this.highlightedText)
            } ?: kotlin.run {
                view.text = title2
            }
        }
    }

    private fun bindSubtitleText() {
        findViewById<TextView?>(R.id.ui_subtitle)?.let { view ->
            (subtitle2 as? String)?.let { text ->
                view.text = highlight(text, this.highlightedText)
            } ?: kotlin.run {
                view.text = subtitle2
            }
            view.visibility = if (view.text.isNotEmpty()) VISIBLE else GONE
        }
    }

    /** 处理title右侧的标签icon */
    private fun bindBgDrawable() {
        // Puts the icon at the end of the title through the compound drawable, using its intrinsic
        // bounds.
        findViewById<TextView?>(R.id.ui_title)?.let { view ->
            uiLabel?.apply {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, this, 0)
            }
        }
    }

    /**
     * Examples: 0 or -3 give "", 7 gives "7", 99 gives "99", and 100 or more give "99+".
     */
    private fun textBadge(badge: Int): CharSequence {
        return when {
            badge <= 0 -> ""
            badge < 100 -> badge.toString()
            else -> "99+"
        }
    }

    private fun highlight(text: String, highlight: String): CharSequence {
        // Passes the theme's highlight color to the String highlight extension.
        return text.highlight(highlight, getColor("textColor.Highlight"))
    }

    /**
     * StateListDrawable uses the first entry whose states match, so every entry here names both
     * the enabled and the checked state explicitly.
     */
    private fun makeSelector(context: Context): StateListDrawable {
        val color: Int = getColor("primaryColor")

        val drawable = StateListDrawable()

        // Only the enabled and checked image is tinted with the theme's primary color; the other
        // three keep their own colors.
        drawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_checked
            ), SkxDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.ui_emp_ab_employee_checked)!!, color)
        )
        // 设置enable为true、checked为false的图片背景
        drawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                -android.R.attr.state_checked
            ), ContextCompat.getDrawable(context, R.drawable.ui_emp_ab_employee_uncheck)!!
        )

        // 设置enable为false、checked为true的图片背景
        drawable.addState(
            intArrayOf(
                -android.R.attr.state_enabled,
                android.R.attr.state_checked
            ), ContextCompat.getDrawable(context, R.drawable.ui_emp_ab_employee_defaultchecked)!!
        )

        // 设置enable为false、checked为false的图片背景
        drawable.addState(
            intArrayOf(
                -android.R.attr.state_enabled,
                -android.R.attr.state_checked
            ), ContextCompat.getDrawable(context, R.drawable.ui_emp_ab_employee_check_diabled)
        )

        return drawable
    }

    /**
     * Has entries only for enabled boxes, so a disabled right checkbox matches neither entry.
     */
    private fun makeSelectorRight(context: Context): StateListDrawable {
        val color: Int = getColor("primaryColor")

        val drawable = StateListDrawable()

        drawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_checked
            ), SkxDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.ui_checkbox_right_checked)!!, color)
        )
        // 设置enable为true、checked为false的图片背景
        drawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                -android.R.attr.state_checked
            ), ContextCompat.getDrawable(context, R.drawable.ui_checkbox_right_normal)!!
        )

        return drawable
    }

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ui_uitableviewcellstyledetailsubtitle, this)
        // Must come before the setters below, because some of them use binding and all of them
        // look up child views.
        binding = UiUitableviewcellstyledetailsubtitleBinding.bind(view)
        var typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.UITableViewCellStyleDetailSubtitle
        )
        // Each assignment goes through its setter, so the child views are updated as the
        // attributes are read.
        this.title2 = typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_title)
            ?: ""
        this.subtitle2 =
            typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_subtitle) ?: ""
        this.comment =
            typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_comment) ?: ""
        this.variant =
            typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_variant)
                ?: "default"
        this.badgeNumber =
            typedArray.getInt(R.styleable.UITableViewCellStyleDetailSubtitle_ui_badgeNumber, 0)
        this.highlightedText =
            typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_highlightedText)
                ?: ""
        this.isListLast =
            typedArray.getBoolean(R.styleable.UITableViewCellStyleDetailSubtitle_ui_isListLast, false)
        this.noBottomLine =
            typedArray.getBoolean(R.styleable.UITableViewCellStyleDetailSubtitle_ui_noBottomLine, false)
        this.enableNotDisturb =
            typedArray.getBoolean(R.styleable.UITableViewCellStyleDetailSubtitle_ui_enableNotDisturb, false)
        this.enableDelete =
            typedArray.getBoolean(R.styleable.UITableViewCellStyleDetailSubtitle_ui_enableDelete, false)
        this.enableSelect =
            typedArray.getBoolean(R.styleable.UITableViewCellStyleDetailSubtitle_ui_enableSelect, false)
        this.avatar_style =
            typedArray.getInt(R.styleable.UITableViewCellStyleDetailSubtitle_ui_avatar_style, 0)
        this.avatar_width =
            typedArray.getFloat(R.styleable.UITableViewCellStyleDetailSubtitle_ui_avatar_width, 46f)
        this.avatar_radius =
            typedArray.getFloat(R.styleable.UITableViewCellStyleDetailSubtitle_ui_avatar_radius, 0f)
        this.styleType =
            typedArray.getInt(R.styleable.UITableViewCellStyleDetailSubtitle_ui_styleType, 0)
        // The XML enum is an integer: 1 maps to "middle", 2 to "head", and anything else to
        // "tail".
        this.titleBreakModel = typedArray.getInt(R.styleable.UITableViewCellStyleDetailSubtitle_ui_titleBreakModel, 0).let {
            when (it) {
                1 -> "middle"
                2 -> "head"
                else -> "tail"
            }
        }
        this.selectPosition =
            typedArray.getString(R.styleable.UITableViewCellStyleDetailSubtitle_ui_selectPosition) ?: "left"


        /* 防止外面没有设置值 而数据控件还有小金点出现 */
        this.isOnline = false
        // Both writes go through the setters, so the mark starts hidden with the offline
        // background whatever the layout declares.
        this.showOnlineMark = false
        // Recycled only after the last attribute read; the TypedArray must not be used after this.
        typedArray.recycle()
        // Runs after the XML values are read, so the primary sizes override any avatar width given
        // in XML; the title size and minimum height take effect when onThemeChanged runs.
        if (variant == "primary") {
            avatar_width = 56f
            titleTextSize = 24f
            containerMinimumHeight = 106f
        }
        // The only place the avatar receives its style, size and radius.
        view.findViewById<UIAvatar?>(R.id.ui_avatar)?.let { avatar ->
            avatar.style = avatar_style
            avatar.size = avatar_width
            avatar.radius = avatar_radius
        }
        // Applies the final combination of enableSelect and selectPosition once all attributes are
        // read.
        updateCheckBox()
        view.findViewById<ImageView?>(R.id.ui_remove)?.visibility = if (enableDelete) VISIBLE else GONE

        // Both boxes forward to the same stored listener, which receives the box that changed as
        // buttonView.
        findViewById<CheckBox?>(R.id.ui_check)?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
        findViewById<CheckBox?>(R.id.ui_check_right)?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
