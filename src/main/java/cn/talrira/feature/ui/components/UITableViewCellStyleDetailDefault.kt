/*
 * Themed list cell inflated from its own layout, with an optional avatar, a title with a
 * highlighted substring, an optional delete icon, an optional checkbox and a bottom divider that
 * switches between two line views. XML attributes seed the public properties, and their setters
 * push each value into the child views, so the layout must exist before any attribute is read.
 * onThemeChanged reapplies the title's size and color, the minimum width, the background and the
 * checkbox's state drawable. Colors come from the theme under the component name
 * UITableViewCellStyleDetailDefault. Checkbox changes are forwarded through a listener held in a
 * field, which can be cleared for silent updates.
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

class UITableViewCellStyleDetailDefault @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ThemedLinearLayout(context, attrs, defStyleAttr) {
    /**
     * avatar_width, avatar_style and avatar_radius are copied to the avatar once in init;
     * assigning them later does not reach the avatar.
     */
    var avatar_width = 46f
    var avatar_visiblity = View.GONE
        set(value) {
            field = value
            findViewById<UIAvatar>(R.id.ui_avatar)?.visibility = value
        }
    var avatar_style = 0
    var avatar_radius = 0f

    var title = ""
        set(value) {
            field = value
            bindTitleText()
        }

    var highlightedText = ""
        set(value) {
            field = value
            bindTitleText()
        }

    /**
     * true hides ui_line and shows ui_line2; false does the reverse.
     */
    var isListLast = false
        set(value) {
            field = value
            val line = findViewById<View>(R.id.ui_line)
            val secondLine = findViewById<View>(R.id.ui_line2)
            if (value) {
                line?.visibility = View.GONE
                secondLine?.visibility = View.VISIBLE
            } else {
                line?.visibility = View.VISIBLE
                secondLine?.visibility = View.GONE
            }
        }

    /**
     * Only true has an effect, hiding both lines; false leaves them as they are. Because init sets
     * this after isListLast, a true value here overrides that choice.
     */
    var noBottomLine = false
        set(value) {
            field = value
            if (value) {
                val line = findViewById<View>(R.id.ui_line)
                val secondLine = findViewById<View>(R.id.ui_line2)
                line?.visibility = View.GONE
                secondLine?.visibility = View.GONE
            }
        }


    var enableDelete = false
        set(value) {
            field = value
            bindRemoveVisibility(this)
        }

    var enableSelect = false
        set(value) {
            field = value
            bindCheckVisibility(this)
        }

    /**
     * 1 uses the default theme's primaryColor, 2 a fixed color, and 0 or any other value this
     * component's backgroundColor.
     */
    var styleType: Int = 0
        set(value) {
            field = value
            updateBackground(ThemeManager.theme)
        }

    /**
     * The checkbox's own listener reads this field on every change, so replacing or nulling it
     * changes forwarding without touching the checkbox.
     */
    private var onCheckBoxClickListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        // Inflated before the attributes are read because the property setters below look up these
        // child views.
        val view = LayoutInflater.from(context).inflate(R.layout.ui_uitableviewcellstyledetaildefault, this)
        val type = context.obtainStyledAttributes(attrs, R.styleable.UITableViewCellStyleDetailDefault)
        title = type.getString(R.styleable.UITableViewCellStyleDetailDefault_ui_title) ?: ""
        highlightedText = type.getString(R.styleable.UITableViewCellStyleDetailDefault_ui_highlightedText) ?: ""
        isListLast = type.getBoolean(R.styleable.UITableViewCellStyleDetailDefault_ui_isListLast, false)
        noBottomLine = type.getBoolean(R.styleable.UITableViewCellStyleDetailDefault_ui_noBottomLine, false)
        enableDelete = type.getBoolean(R.styleable.UITableViewCellStyleDetailDefault_ui_enableDelete, false)
        enableSelect = type.getBoolean(R.styleable.UITableViewCellStyleDetailDefault_ui_enableSelect, false)
        avatar_style = type.getInt(R.styleable.UITableViewCellStyleDetailDefault_ui_avatar_style, 0)
        avatar_width = type.getFloat(R.styleable.UITableViewCellStyleDetailDefault_ui_avatar_width, 46f)
        avatar_radius = type.getFloat(R.styleable.UITableViewCellStyleDetailDefault_ui_avatar_radius, 0f)
        // Visibility has its own attribute with default 2. With the attribute absent the avatar
        // stays GONE. A value of 0 shows it, and 1 hides it but keeps its space.
        avatar_visiblity = when (type.getInt(R.styleable.UITableViewCellStyleDetailDefault_ui_avatar_visibility, 2)) {
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            else -> View.GONE
        }
        styleType = type.getInt(R.styleable.UITableViewCellStyleDetailDefault_ui_styleType, 0)
        type.recycle()

        // Applied only here; the avatar's visibility was already set by the avatar_visiblity
        // setter above.
        view.findViewById<UIAvatar>(R.id.ui_avatar)?.style = avatar_style
        view.findViewById<UIAvatar>(R.id.ui_avatar)?.size = avatar_width
        view.findViewById<UIAvatar>(R.id.ui_avatar)?.radius = avatar_radius

        bindCheckVisibility(view)
        bindRemoveVisibility(view)
        // The checkbox keeps this single forwarding listener; setOnCheckedChangeListener only
        // swaps the target it calls.
        findViewById<CheckBox>(R.id.ui_check)?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxClickListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun bindCheckVisibility(view: View) {
        view.findViewById<CheckBox>(R.id.ui_check)?.visibility = if (enableSelect) View.VISIBLE else View.GONE
    }

    private fun bindRemoveVisibility(view: View) {
        view.findViewById<ImageView>(R.id.ui_remove)?.visibility = if (enableDelete) View.VISIBLE else View.GONE
    }

    fun setOnRemoveClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.ui_remove)?.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener?) {
        onCheckBoxClickListener = l
    }


    private fun getColor(name: String) = getColor(ThemeManager.theme, name)

    private fun getColor(theme: Theme, name: String) = theme.getColor(context, "UITableViewCellStyleDetailDefault", name)

    /**
     * Each avatar setter also makes the avatar visible, overriding the visibility from XML.
     */
    fun setAvatarImageResource(resId: Int) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.apply {
            setImageResource(resId)
            visibility = View.VISIBLE
        }
    }

    fun setAvatarImageDrawable(drawable: Drawable) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.apply {
            setImageDrawable(drawable)
            visibility = View.VISIBLE
        }
    }

    fun setAvatarURI(uri: Uri) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.apply {
            setAvatarURI(uri)
            visibility = View.VISIBLE
        }
    }

    fun setAvatarVisibility(visibility: Int) {
        findViewById<UIAvatar>(R.id.ui_avatar)?.visibility = visibility
    }

    fun setCheckBoxEnable(enable: Boolean) {
        findViewById<CheckBox>(R.id.ui_check)?.isEnabled = enable
    }

    fun setCheckBoxClickable(clickable: Boolean) {
        findViewById<CheckBox>(R.id.ui_check)?.isClickable = clickable
    }

    fun setCheckBoxChecked(checked: Boolean) {
        findViewById<CheckBox>(R.id.ui_check)?.isChecked = checked
    }

    /**
     * Clearing the field makes the forwarding lambda skip its call, so the state changes without
     * notifying anyone; the previous listener, null or not, is put back afterwards.
     */
    fun setCheckBoxCheckedSilently(checked: Boolean) {
        findViewById<CheckBox>(R.id.ui_check)?.apply {
            val listener = onCheckBoxClickListener
            onCheckBoxClickListener = null
            isChecked = checked
            onCheckBoxClickListener = listener
        }
    }

    /**
     * Title size is 17 dip and the container's minimum width 68 dp, both times the font scale; at
     * 1.5 these are 25.5 dip and 102 dp. The title is rebound because its highlight color comes
     * from the theme.
     */
    override fun onThemeChanged(theme: Theme) {
        val scale = ThemeManager.getFontScale(context)
        findViewById<TextView>(R.id.ui_title)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,17 * scale)
            setTextColor(getColor("textColor.Primary"))
        }
        bindTitleText()
        findViewById<View>(R.id.ui_container)?.minimumWidth = dp2px(68f * scale)
        updateBackground(theme)
        findViewById<CheckBox>(R.id.ui_check)?.let {
            it.background = it.context.makeSelector()
        }
    }

    private fun updateBackground(theme: Theme) {
        // Without ui_container the method returns and nothing changes.
        val view = findViewById<View>(R.id.ui_container) ?: return
        view.setBackgroundColor(when (styleType) {
            1 -> theme.getColor(view.context, "default", "primaryColor")
            2 -> Color.parseColor("#F5F6FA")
            else -> getColor(theme, "backgroundColor")
        })
    }

    private fun bindTitleText() {
        // Passes title, highlightedText and this component's textColor.Highlight to highlight; it
        // reruns whenever title, highlightedText or the theme changes.
        findViewById<TextView>(R.id.ui_title)?.text = title.highlight(highlightedText, getColor("textColor.Highlight"))
    }

    private fun Context.makeSelector(): StateListDrawable {
        // Inside this extension getColor(String) resolves to the cell's theme lookup, since
        // Context has no getColor that takes a String.
        val primaryColor = getColor("primaryColor")
        val stateListDrawable = StateListDrawable()
        // The four state sets cover every enabled and checked pairing; only the enabled and
        // checked icon is tinted with primaryColor, and the others are used as they are.
        stateListDrawable.addState(
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                SkxDrawableUtil.tintDrawable(ContextCompat.getDrawable(this, R.drawable.ui_emp_ab_employee_checked)!!, primaryColor)
        )
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked), ContextCompat.getDrawable(this, R.drawable.ui_emp_ab_employee_uncheck)!!)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked), ContextCompat.getDrawable(this, R.drawable.ui_emp_ab_employee_defaultchecked)!!)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked), ContextCompat.getDrawable(this, R.drawable.ui_emp_ab_employee_check_diabled))
        return stateListDrawable
    }

}
