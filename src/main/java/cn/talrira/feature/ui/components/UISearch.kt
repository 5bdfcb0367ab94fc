/*
 * Builds a search bar view around an inflated layout that holds an edit text, a rounded content
 * area and left, middle and right menu containers. XML attributes set the placeholder, enabled
 * state and IME settings, and each of these properties writes straight through to the edit text.
 * Menu items set through menuButtonList are grouped by position and rebuilt into the matching
 * container whenever the list or the theme changes. Clicks on those items go to
 * onMenuClickListener. Editor actions pass through one listener installed at init, which forwards
 * to whatever editorActionListener holds at that moment.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ClickableEditText
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.databinding.UiUisearchBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager

class UISearch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated first in init, because the setters and the listener installation that follow all
     * reach into this layout.
     */
    private lateinit var binding: UiUisearchBinding
    var placeholder: String = ""
        set(value) {
            field = value
            // The safe call means the hint is only written once the layout exists; the property
            // still keeps the value either way.
            findViewById<TextView>(R.id.ui_search_placeholder_editext)?.hint = value
        }

    @Deprecated(message = "use addTextChangedListener & removeTextChangedListener")
    var mTextWatcher: TextWatcher? = null
        set(value) {
            // The previous watcher is removed before the new one is added, so this property holds
            // at most one watcher on the edit text; assigning null only removes.
            field?.let {
                binding.uiSearchPlaceholderEditext.removeTextChangedListener(it)
            }
            field = value
            value?.let { binding.uiSearchPlaceholderEditext.addTextChangedListener(it) }
        }

    /**
     * Starts false and the XML default is also false, so the edit text stays disabled unless
     * ui_enable is set to true.
     */
    var enable = false
        set(value) {
            field = value
            findViewById<ClickableEditText>(R.id.ui_search_placeholder_editext)?.isEnabled = value
        }

    var imeOptions: String? = null
        set(value) {
            field = value
            findViewById<ClickableEditText>(R.id.ui_search_placeholder_editext)?.imeOptions =
                imeString2Int(value)
        }

    var imeActionLabel: String? = null
        set(value) {
            field = value
            // Passes the edit text's current imeActionId back in, so only the label changes and
            // the action id is kept.
            findViewById<ClickableEditText>(R.id.ui_search_placeholder_editext)?.setImeActionLabel(
                value, findViewById<ClickableEditText>(R.id.ui_search_placeholder_editext).imeActionId
            )
        }

    var onMenuClickListener: OnMenuItemClickCallback? = null

    var menuButtonList: List<SideMenuItem>? = null
        set(value) {
            field = value
            // The buttons are rebuilt at once with the theme ThemeManager currently holds, so a
            // new list shows without waiting for a theme change.
            updateButtons(ThemeManager.theme)
        }

    /**
     * Read on every editor action by the delegate set in init; when it is null, the action is
     * reported as not handled.
     */
    var editorActionListener: TextView.OnEditorActionListener? = null

    init {
        binding = UiUisearchBinding.inflate(LayoutInflater.from(context), this, true)
        val view = binding.root

        val ta = context.obtainStyledAttributes(attrs, R.styleable.UISearch)
        // When the attribute is absent, the text falls back to the ui_search_placeholder_text
        // string resource.
        this.placeholder = ta.getString(R.styleable.UISearch_ui_placeholder)
            ?: context.getString(R.string.ui_search_placeholder_text)
        this.enable = ta.getBoolean(R.styleable.UISearch_ui_enable, false)
        this.imeOptions = ta.getString(R.styleable.UISearch_ui_imeOptions)
        this.imeActionLabel = ta.getString(R.styleable.UISearch_ui_imeActionLabel)
        // Recycled only after all four attributes are read, because the TypedArray cannot be used
        // after recycle.
        ta.recycle()

        // Installing the listener once and reading the property on each call lets callers swap or
        // clear editorActionListener without touching the edit text.
        binding.uiSearchPlaceholderEditext.setOnEditorActionListener { v, actionId, event ->
            editorActionListener?.onEditorAction(v, actionId, event) ?: false
        }
    }

    // Only "actionGo" is recognised; anything else means no IME action
    private fun imeString2Int(imeOption: String?) = when (imeOption) {
        "actionGo" -> 2
        else -> EditorInfo.IME_NULL
    }

    override fun onDetachedFromWindow() {
        // Dropping the delegate on detach means that a view attached again needs its
        // editorActionListener set again.
        editorActionListener = null
        super.onDetachedFromWindow()
    }

    override fun onThemeChanged(theme: Theme) {
        findViewById<View>(R.id.ui_search_container)?.setBackgroundColor(
            getColor(theme, "container.backgroundColor")
        )
        // The fill colour is set on the content area's existing GradientDrawable, so its shape is
        // kept and only the colour changes.
        findViewById<RelativeLayout>(R.id.rc_content_search)?.let {
            (it.background as GradientDrawable).setColor(
                getColor(theme, "backgroundColor")
            )

        }
        updateButtons(theme)
    }

    /**
     * All three containers are emptied first, so a position with no items in the new list ends up
     * empty. groupBy keeps the list order within each position. For example, [BACK(LEFT),
     * A(RIGHT), B(LEFT)] puts BACK then B on the left, A on the right, and nothing in the middle.
     */
    private fun updateButtons(theme: Theme) {
        findViewById<ViewGroup>(R.id.left_menu_container)?.removeAllViews()
        findViewById<ViewGroup>(R.id.middle_menu_container)?.removeAllViews()
        findViewById<ViewGroup>(R.id.right_menu_container)?.removeAllViews()
        menuButtonList?.groupBy {
            it.position
        }?.forEach { (position, items) ->
            val containerId = when (position) {
                Position.LEFT -> R.id.left_menu_container
                Position.RIGHT -> R.id.right_menu_container
                Position.MIDDLE -> R.id.middle_menu_container
            }
            findViewById<LinearLayout>(containerId).let { addMenuItem2Container(theme, it, items) }
        }
    }

    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UISearch", propertyName)
    }

    private fun addMenuItem2Container(
        theme: Theme, container: LinearLayout?, menuItems: List<SideMenuItem>?
    ) {
        // The container is cleared again and made visible only when it receives items.
        container?.run {
            removeAllViews()
            visibility = View.VISIBLE
            menuItems?.forEach { item ->
                var view: View? = null
                // An item with neither an icon nor a title matches no branch, leaves view null and
                // adds nothing.
                when {
                    // Icon plus title: a 20dp icon drawn above 10dp text, with its bounds set by
                    // hand because setCompoundDrawables does not size the drawable.
                    item.iconResId != null && item.title != null -> {
                        view = AppCompatTextView(this.context).apply {
                            text = item.title
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            setTextColor(getColor(theme, "Menu.textColor"))
                            val drawable = this.resources.getDrawable(item.iconResId)
                            drawable.setBounds(0, 0, dp2px(20f), dp2px(20f))
                            setCompoundDrawables(null, drawable, null, null)
                            setPadding(dp2px(5f), 0, dp2px(5f), 0)
                            setOnClickListener {
                                onMenuClickListener?.onItemClick(item)
                            }
                        }
                    }

                    // Title only: plain text at 15dp with narrower padding.
                    item.iconResId == null && item.title != null -> {
                        view = AppCompatTextView(this.context).apply {
                            text = item.title
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            setTextColor(getColor(theme, "Menu.textColor"))
                            setPadding(dp2px(3f), 0, dp2px(3f), 0)
                            setOnClickListener {
                                onMenuClickListener?.onItemClick(item)
                            }
                        }
                    }

                    // Icon only: middle items are 13x19dp and tinted with Menu.Middle.colorFilter;
                    // other items are 27x30dp and tinted with Menu.textColor. SRC_IN recolours
                    // only the icon's opaque pixels.
                    item.iconResId != null && item.title == null -> {
                        view = AppCompatImageView(this.context).apply {
                            setBackgroundColor(Color.TRANSPARENT)
                            val (width, height) = when (item.position) {
                                Position.MIDDLE -> {
                                    setColorFilter(
                                        getColor(theme, "Menu.Middle.colorFilter"),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    dp2px(13f) to dp2px(19f)
                                }

                                else ->{
                                    setColorFilter(
                                        getColor(theme, "Menu.textColor"),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    dp2px(27f) to dp2px(30f)
                                }
                            }
                            // A freshly created view has no layout params, so LinearLayout params
                            // are built with the chosen size; addView then uses them.
                            val lp = layoutParams ?: LinearLayout.LayoutParams(width, height)
                            lp.width = width
                            lp.height = height
                            layoutParams = lp
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            setImageResource(item.iconResId)
                            setPadding(dp2px(5f), 0, dp2px(5f), 0)
                            setOnClickListener {
                                onMenuClickListener?.onItemClick(item)
                            }
                        }
                    }
                }
                view?.let { addView(it) }
            }


        }
    }

    /**
     * Setting the text to an empty string still fires any attached text watchers.
     */
    fun clear() {
        binding.uiSearchPlaceholderEditext.setText("")
    }

    fun setText(text: CharSequence) {
        binding.uiSearchPlaceholderEditext.setText(text)
    }

    /**
     * Unlike mTextWatcher, several watchers can be attached this way, and each must be removed
     * with the same instance.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        binding.uiSearchPlaceholderEditext.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        binding.uiSearchPlaceholderEditext.removeTextChangedListener(watcher)
    }


    enum class Position {
        LEFT, RIGHT, MIDDLE
    }

    /**
     * Position decides the container, and the title and iconResId together choose which view is
     * built. The whole item is handed back in onItemClick, so callers can tell items apart by tag.
     */
    data class SideMenuItem(
        val tag: String? = null,
        val title: String? = null,
        @DrawableRes val iconResId: Int? = null,
        val position: Position
    )

    /**
     * A ready-made left-side back button that has an icon but no title, so it is built as an image
     * view.
     */
    enum class Buttons(val value: SideMenuItem) {
        BACK(SideMenuItem("back", iconResId = R.drawable.ui_search_back, position = Position.LEFT)),
    }

    interface OnMenuItemClickCallback {
        fun onItemClick(item: SideMenuItem)
    }

}
