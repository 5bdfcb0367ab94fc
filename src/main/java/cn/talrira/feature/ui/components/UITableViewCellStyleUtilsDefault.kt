/*
 * Builds a themed list-row view from an inflated layout that holds a title, a comment, an avatar,
 * an accessory icon, a disclosure indicator, a switch and two bottom lines. Every public property
 * has a setter that pushes its value into the child views at once, and the init block reads the
 * XML attributes through those same setters. accessoryType chooses between the indicator, the
 * comment-or-icon slot and the switch. Whether the comment is empty decides if the comment or the
 * accessory icon is shown. onThemeChanged applies the font scale and theme colors, then re-binds
 * both texts so the highlight color follows the theme.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.databinding.UiUitableviewcellstyleutilsdefaultBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

import com.zennotec.aphone.base.glide.GlideUtil

class UITableViewCellStyleUtilsDefault @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ThemedLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init before any setter that touches it runs; the switch is reached through
     * it, while other children are looked up by id on each call.
     */
    private val binding: UiUitableviewcellstyleutilsdefaultBinding

    var title: String = ""
        set(text) {
            field = text
            bindTitleText()
        }

    var comment: String = ""
        set(text) {
            field = text
            bindCommentText()
        }

    /**
     * Set only from the XML attribute; values of 0 or below leave the comment's maxLines
     * untouched.
     */
    private var commontLineLimits: Int = 0
        set(lines) {
            field = lines
            setCommentTextLineLimits()
        }

    var highlightedText: String = ""
        set(word) {
            field = word
            // Both texts pass through highlight, so a new word must re-render the title and the
            // comment.
            bindTitleText()
            bindCommentText()
        }

    var avatar_style: Int = 0
        set(stype) {
            field = stype
            // Each avatar setter re-applies all three stored values together, so the last values
            // set always win as a group.
            bindAvatar(this)
        }

    var avatar_width: Float = 46f
        set(width) {
            field = width
            bindAvatar(this)
        }

    var avatar_radius: Float = 0f
        set(radius) {
            field = radius
            bindAvatar(this)
        }

    fun setAvatarImageResource(resId: Int) {
        // The view is looked up on every call, and nothing happens if the layout lacks the id;
        // setting an image also makes the avatar visible.
        val avatar = findViewById<UIAvatar>(R.id.ui_avatar)
        if (null != avatar) {
            avatar.setImageResource(resId)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarImageDrawable(drawable: Drawable) {
        val avatar = findViewById<UIAvatar>(R.id.ui_avatar)
        if (null != avatar) {
            avatar.setImageDrawable(drawable)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarURI(uri: Uri) {
        val avatar = findViewById<UIAvatar>(R.id.ui_avatar)
        if (null != avatar) {
            avatar.setAvatarURI(uri)
            avatar.visibility = VISIBLE
        }
    }

    fun setAvatarVisibility(visibility: Int) {
        val avatar = findViewById<UIAvatar>(R.id.ui_avatar)
        if (null != avatar) {
            avatar.visibility = visibility
        }
    }

    private fun bindAvatar(root: View) {
        val avatar = root.findViewById<UIAvatar>(R.id.ui_avatar)
        if (null != avatar) {
            avatar.style = avatar_style
            avatar.size = avatar_width
            avatar.radius = avatar_radius
        }
    }

    /**
     * @return accessory widthDp        default: 24
     */
    var accessory_width: Float = 24f
        set(accessoryWidth) {
            field = accessoryWidth
            bindAccessoryIcon(this)
        }

    fun setAccessoryIconResource(resId: Int) {
        val avatar = findViewById<UIAvatar>(R.id.ui_imageview_accessoryIcon)
        if (null != avatar) {
            avatar.setImageResource(resId)
        }
    }

    fun setAccessoryIconDrawable(drawable: Drawable) {
        val avatar = findViewById<UIAvatar>(R.id.ui_imageview_accessoryIcon)
        if (null != avatar) {
            avatar.setImageDrawable(drawable)
        }
    }

    fun setAccessoryIconURI(uri: Uri) {
        val avatar = findViewById<UIAvatar>(R.id.ui_imageview_accessoryIcon)
        if (null != avatar) {
            if (uri.getScheme() == "http" ||
                uri.getScheme() == "https") {
                GlideUtil.showIcon(avatar.getContext(), avatar, uri.toString())
            } else {
                avatar.setImageURI(uri)
            }
        }
    }

    private fun bindAccessoryIcon(root: View) {
        // Shares avatar_style with the avatar but takes its own width for size.
        root.findViewById<UIAvatar>(R.id.ui_imageview_accessoryIcon)?.apply {
            style = avatar_style
            size = accessory_width
            radius = accessory_width
        }
    }

    // 0: none, 1: disclosure indicator, 2: switch
    private fun bindAccessoryType() {
        // Types 0 and 1 differ only in the indicator and both let the comment's emptiness pick
        // between comment and icon; type 2 hides all three so the switch stands alone.
        when (accessoryType) {
            0 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = GONE
                bindCommentOrAccessoryIcon()
            }
            1 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = VISIBLE
                bindCommentOrAccessoryIcon()
            }
            2 -> {
                findViewById<View>(R.id.ui_imageview_indicator)?.visibility = GONE
                findViewById<View>(R.id.ui_comment)?.visibility = GONE
                findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = GONE
            }
            else -> throw Exception("not support accessoryType:$accessoryType")
        }
        // Runs after every branch so the switch's visibility and checked state follow the new
        // type.
        updateCheckBox()
    }

    private fun updateCheckBox() {
        binding.uiCheckboxSwitch.apply {
            isChecked = switchIsOn
            visibility = when (accessoryType) {
                0 -> GONE
                1 -> GONE
                2 -> VISIBLE
                else -> throw Exception("not support accessoryType:$accessoryType")
            }
        }
    }

    var accessoryType: Int = 0
        set(type) {
            field = type
            bindAccessoryType()
        }

    /**
     * Writes straight to the checkbox without touching its visibility; a change in checked state
     * also reaches any listener set through setOnCheckedChangeListener.
     */
    var switchIsOn: Boolean = false
        set(on) {
            field = on
            binding.uiCheckboxSwitch.isChecked = on
        }

    var isListLast: Boolean = false
        set(last) {
            field = last
            // The two lines are alternatives: true shows ui_line2 and hides ui_line, and false
            // does the reverse.
            if (last) {
                findViewById<View>(R.id.ui_line)?.visibility = GONE
                findViewById<View>(R.id.ui_line2)?.visibility = VISIBLE
            } else {
                findViewById<View>(R.id.ui_line)?.visibility = VISIBLE
                findViewById<View>(R.id.ui_line2)?.visibility = GONE
            }
        }

    var noBottomLine: Boolean = false
        set(hidden) {
            field = hidden
            // Only true acts and hides both lines; false changes nothing, so a later isListLast
            // assignment can show a line again.
            if (hidden) {
                findViewById<View>(R.id.ui_line)?.visibility = GONE
                findViewById<View>(R.id.ui_line2)?.visibility = GONE
            }
        }

    var isSingleLine: Boolean = true
        set(single) {
            field = single
            findViewById<TextView>(R.id.ui_comment)?.apply {
                // Single-line mode truncates with an ellipsis at the end; turning it off only
                // lifts the single-line limit.
                if (single) {
                    setSingleLine(true)
                    ellipsize = TextUtils.TruncateAt.END
                } else {
                    setSingleLine(false)
                }
            }
        }

    private fun bindTitleText() {
        val textView = findViewById<TextView>(R.id.ui_title)
        if (null != textView) {
            // The highlight color is read from ThemeManager.theme at bind time, so this must run
            // again after a theme change.
            textView.text = title.highlight(highlightedText,getColor(ThemeManager.theme, "textColor.Highlight"))
        }
    }

    private fun bindCommentText() {
        val commentView = findViewById<TextView>(R.id.ui_comment)
        if (null != commentView) {
            commentView.text = comment.highlight(highlightedText, getColor(ThemeManager.theme, "textColor.Highlight"))
        }
        // Every comment change re-decides which of the comment and the accessory icon is visible.
        bindCommentOrAccessoryIcon()
    }

    private fun setCommentTextLineLimits() {
        val textView = findViewById<TextView>(R.id.ui_comment)
        if (null != textView) {
            // Example: the XML default of 0 keeps the layout's maxLines, while 3 caps the comment
            // at three lines.
            if (commontLineLimits > 0) {
                textView.maxLines = commontLineLimits
            }
        }
    }

    private fun bindCommentOrAccessoryIcon(){
        // A non-empty comment shows the comment and hides the icon; an empty string hides the
        // comment and shows the icon.
        if (comment.isNotEmpty()){
            findViewById<View>(R.id.ui_comment)?.visibility = VISIBLE
            findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = GONE
        }else{
            findViewById<View>(R.id.ui_comment)?.visibility = GONE
            findViewById<View>(R.id.ui_imageview_accessoryIcon)?.visibility = VISIBLE
        }
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener) {
        binding.uiCheckboxSwitch.setOnCheckedChangeListener(l)
    }

    private fun getColor(theme: Theme, propertyName: String): Int {
        // Colors are resolved under this component's name plus the property name, for example
        // "textColor.Comment".
        return theme.getColor(context, "UITableViewCellStyleUtilsDefault", propertyName)
    }

    override fun onThemeChanged(theme: Theme) {
        // The scale multiplies the base dp sizes: at 1.2 the title becomes 20.4dp and the comment
        // 15.6dp.
        val scale = ThemeManager.getFontScale(context)
        val title = findViewById<TextView>(R.id.ui_title)
        title?.run {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17 * scale)
            setTextColor(getColor(theme,"textColor.Primary"))
        }
        // Re-binding after setting the base color reapplies the highlight span in the current
        // theme's color.
        bindTitleText()

        val comment = findViewById<TextView>(R.id.ui_comment)
        comment?.run {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * scale)
            setTextColor(getColor(theme,"textColor.Comment"))
        }
        bindCommentText()

        val container = findViewById<View>(R.id.ui_container)
        container?.run {
            setBackgroundColor(getColor(theme,"backgroundColor"))
            minimumWidth = dp2px(56 * scale)
        }

        val accessoryIcon = findViewById<UIAvatar>(R.id.ui_imageview_accessoryIcon)
        accessoryIcon?.run {
            val width = dp2px(24 * scale)
            layoutParams.width = width
            layoutParams.height = width
            // Assigning layoutParams back to itself makes the view pick up the changed width and
            // height, for example 36dp at a scale of 1.5.
            layoutParams = layoutParams
        }
    }

    init {
        // Inflating with this view as root attaches the children to it directly; binding then
        // wraps the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.ui_uitableviewcellstyleutilsdefault, this)
        binding = UiUitableviewcellstyleutilsdefaultBinding.bind(view)
        // Each value read below goes through its property setter and updates the views
        // immediately, which is why binding has to be assigned first.
        val a = context.obtainStyledAttributes(attrs, R.styleable.UITableViewCellStyleUtilsDefault)
        title = a.getString(R.styleable.UITableViewCellStyleUtilsDefault_ui_title) ?: ""
        comment = a.getString(R.styleable.UITableViewCellStyleUtilsDefault_ui_comment) ?: ""
        commontLineLimits = a.getInt(R.styleable.UITableViewCellStyleUtilsDefault_ui_comment_line_limits, 0)
        highlightedText = a.getString(R.styleable.UITableViewCellStyleUtilsDefault_ui_highlightedText) ?: ""

        avatar_style = a.getInt(R.styleable.UITableViewCellStyleUtilsDefault_ui_avatar_style, 0)
        avatar_width = a.getFloat(R.styleable.UITableViewCellStyleUtilsDefault_ui_avatar_width, 24f)
        avatar_radius = a.getFloat(R.styleable.UITableViewCellStyleUtilsDefault_ui_avatar_radius, 0f)
        // Set after comment, so its comment-or-icon choice sees the comment read from XML.
        accessoryType = a.getInt(R.styleable.UITableViewCellStyleUtilsDefault_ui_accessoryType, 0)
        switchIsOn = a.getBoolean(R.styleable.UITableViewCellStyleUtilsDefault_ui_switchIsOn, false)
        isListLast = a.getBoolean(R.styleable.UITableViewCellStyleUtilsDefault_ui_isListLast, false)
        noBottomLine = a.getBoolean(R.styleable.UITableViewCellStyleUtilsDefault_ui_noBottomLine, false)
        // An accessory drawable is applied only when the attribute is present.
        a.getDrawable(R.styleable.UITableViewCellStyleUtilsDefault_ui_accessoryIcon2)?.let { drawable ->
            setAccessoryIconDrawable(drawable)
        }
        // Recycled once all the reads are done; the TypedArray is not used after this.
        a.recycle()

        binding.uiCheckboxSwitch.isChecked = switchIsOn

        // Re-applies the avatar values and the accessory state once every attribute is in place,
        // so the final state does not depend on the order of the reads.
        bindAvatar(view)
        bindAccessoryType()
    }
}
