/*
 * Builds the left and right buttons of a themed navigation bar from ButtonItem lists into the
 * child containers left_bar_container and right_bar_container. Setting leftBarButtonItems rebuilds
 * the left side at once. Subclasses supply rightBarButtonItems, getColor and the right click
 * handler, and must call bindRightBarButtons to rebuild the right side. An item with any icon
 * source becomes a tinted image button, and any other item becomes a text button whose colour
 * follows its enabled state. The key helpers find a right text button by its item's position in
 * rightBarButtonItems, which holds because each bind adds one child per item in list order.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.UINavigationBar.ButtonItem
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes

import com.zennotec.aphone.base.glide.GlideUtil

abstract class UINavigationBarBase constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {
    abstract var rightBarButtonItems: List<ButtonItem>
    protected abstract fun getColor(propertyName: String): Int

    /**
     * A new wrapper is built from ThemeManager.theme on every call, so it always reflects the
     * current global theme.
     */
    fun getTheme(): UINavigationBarTheme = UINavigationBarTheme(context, ThemeManager.theme)


    var onLeftButtonClickListener: OnClickListener? = null

    var themeChangeListener: ((UINavigationBarTheme) -> Unit)? = null

    init {
        // Only in the layout editor preview is the global theme forced to WHITE; at runtime this
        // block leaves ThemeManager untouched.
        if (isInEditMode) {
            ThemeManager.setTheme(Themes.WHITE)
        }
    }

    /**
     * The setter always rebinds, even when the same list is assigned, and onThemeChanged relies on
     * that to rebuild the left buttons.
     */
    var leftBarButtonItems: List<ButtonItem> = emptyList()
        set(value) {
            field = value
            // With the expected type (View) -> Unit, this reference selects the protected function
            // of this name rather than the property; that function reads the listener property at
            // click time, so a listener set later still takes effect.
            bindBarButtons(
                value,
                findViewById(R.id.left_bar_container),
                false,
                this::onLeftButtonClickListener
            )
        }

    /**
     * Nothing here watches rightBarButtonItems, so the right side changes only when this is
     * called.
     */
    protected fun bindRightBarButtons() {
        bindBarButtons(
            rightBarButtonItems,
            findViewById(R.id.right_bar_container),
            true,
            this::onRightButtonClickListener
        )
    }

    fun changeRightBtnTextColor(key: String, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; an
        // unknown key changes nothing.
        getTextBtnByKey(key)?.setTextColor(Color.parseColor(color))
    }

    fun disableTextBtn(key: String) {
        getTextBtnByKey(key)?.setEnabled(false)
    }
    fun enableTextBtn(key: String) {
        getTextBtnByKey(key)?.setEnabled(true)
    }

    fun setRightBtnVisibility(key: String, visibility:Int) {
        getTextBtnByKey(key)?.visibility = visibility
    }

    /**
     * For example, with items [A (icon), B (text)], key B gives index 1, and child 1 is a
     * UITextView. The result is null if the key is missing, if the container is missing, or if the
     * child is an icon.
     */
    private fun getTextBtnByKey(key: String):UITextView?{// 按 key 查找右侧对应位置的文字按钮
        val index = rightBarButtonItems.indexOfFirst {
            it.key == key
        }
        if (index >= 0) {
            return findViewById<LinearLayout?>(R.id.right_bar_container)?.getChildAt(index) as? UITextView
        }
        return null
    }

    private fun bindBarButtons(
        buttonItems: List<ButtonItem>,
        buttons: LinearLayout?,
        rightBtn: Boolean, clickListener: (View) -> Unit,
    ) {
        // A layout without this container gets no buttons and raises no error.
        if (buttons == null) {
            return
        }

        // Clearing first keeps a rebind from stacking duplicate buttons.
        buttons.removeAllViews()
        val iconSize = buttons.resources.getDimension(R.dimen.ui_navigationbar_button_icon_size)
        buttonItems.forEach {
            val btn: View
            // Any of the three icon sources makes an image button, and the title is then ignored.
            if (it.iconResId != null || it.iconUrl != null || it.iconData != null) {
                val icon = AppCompatImageView(buttons.context)
                icon.setTagData(it)
                icon.setBackgroundColor(0)
                val size = iconSize.toInt()
                val lp = LinearLayout.LayoutParams(size, size)
                lp.width = size
                lp.height = size
                // Right icons get 20dp on their left side and left icons get 20dp on their right
                // side, so the spacing faces inward.
                lp.setMargins(if (rightBtn) dp2px(20f) else 0, 0, if (rightBtn) 0 else dp2px(20f), 0)
                icon.layoutParams = lp
                icon.scaleType = ImageView.ScaleType.CENTER_CROP
                val resId = it.iconResId
                val url = it.iconUrl
                val iconFile = it.iconData
                // When several sources are set, resId wins over url, and url wins over iconData.
                if (resId != null) {
                    icon.setImageResource(resId)
                } else if (url != null) {
                    icon.context?.let { GlideUtil.showIcon(it, icon, url) }
                } else if (iconFile != null) {
                    icon.context?.let { GlideUtil.showIcon(it, icon, iconFile) }
                }
                // SRC_IN keeps the icon's alpha shape but replaces its colours with the primary
                // text colour.
                icon.setColorFilter(getColor("textColor.Primary"), PorterDuff.Mode.SRC_IN)
                icon.setOnClickListener(clickListener)
                btn = icon
            } else {
                val text = UITextView(buttons.context)
                text.setTagData(it)
                text.text = it.title
                text.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    text.getResources().getDimension(R.dimen.ui_navigationbar_button_text_size)
                )
                // The first matching state set wins. A disabled button takes Disabled, and the
                // empty set matches every other state. Reversing the two entries would make
                // Disabled unreachable.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                    ), intArrayOf(
                        getColor("textColor.Disabled"),
                        getColor("textColor.Primary")
                    )
                )
                text.setTextColor(colorStateList)
                text.setOnClickListener(clickListener)
                text.setPadding(if (rightBtn) dp2px(4f) else 0, 0, dp2px(4f), 0)
                btn = text
            }
            // Setting enabled here also selects the colour from the state list above, and a
            // disabled view does not deliver clicks.
            btn.isEnabled = it.enable;
            buttons.addView(btn)
        }
    }

    protected abstract fun onRightButtonClickListener(view: View)
    protected fun onLeftButtonClickListener(view: View) {
        onLeftButtonClickListener?.onClick(view)
    }

    /**
     * The left and right buttons are rebuilt so their tint and text colours follow the new theme.
     */
    override fun onThemeChanged(theme: Theme) {
        // The self-assignment runs the setter again, so the left buttons are rebuilt with the new
        // colours.
        leftBarButtonItems = leftBarButtonItems
        bindRightBarButtons()
        if (themeChangeListener != null) {
            themeChangeListener!!(UINavigationBarTheme(context, theme))
        }
    }

}
