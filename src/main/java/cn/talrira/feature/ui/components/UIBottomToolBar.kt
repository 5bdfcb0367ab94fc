/*
 * Shows a horizontal row of toolbar buttons, one per Item. The buttons are rebuilt from scratch
 * each time items is set and on each theme change. An item with no title becomes an icon-only
 * image button. An item with a title becomes a text button, with its icon placed above the text
 * when it has one. Every button shares one click listener, which gets the clicked view.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.databinding.UiUibottomtoolbarBinding
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import cn.talrira.feature.ui.theme.Themes
import com.google.android.material.button.MaterialButton

class UIBottomToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    var itemClickListener: OnClickListener? = null

    var items: List<Item> = emptyList()
        set(value) {
            // Assigning items, even to the same list, clears and rebuilds every button right away.
            field = value
            updateItems()
        }

    private var binding: UiUibottomtoolbarBinding

    init {
        // In the layout editor, a fixed theme is set so the preview has a theme to draw with.
        if (isInEditMode) {
            ThemeManager.setTheme(Themes.WHITE)
        }
        binding = UiUibottomtoolbarBinding.inflate(LayoutInflater.from(context), this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.UIBottomToolBar)

        a.recycle()
    }

    private fun updateItems() {
        binding.uiContainer.run {
            // Old buttons are removed first, so rebuilding never adds duplicates.
            removeAllViews()
            if (items.isNotEmpty()) {
                items.forEach { item ->
                    addView(
                        if (item.title.isNullOrEmpty()) {
                            AppCompatImageButton(context).apply {
                                background = null
                                item.iconResId?.also { setImageResource(it) }
                            }
                        } else {
                            if (item.iconResId == null){
                                MaterialButton(context,null,0).apply {
                                    background = null
                                    text = item.title
                                    textAlignment = TEXT_ALIGNMENT_CENTER
                                    iconGravity = MaterialButton.ICON_GRAVITY_TOP
                                    minHeight = 0
                                    minWidth = 0
                                    insetTop = 0
                                    insetBottom = 0
                                    compoundDrawablePadding = 0
                                    // Text-only buttons use 15sp text, larger than the 12sp used
                                    // when an icon sits above the text.
                                    textSize = 15f
                                    setPadding(dp2px(12f))
                                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                                }
                            }else{
                                MaterialButton(context,null,0).apply {
                                    background = null
                                    text = item.title
                                    textAlignment = TEXT_ALIGNMENT_CENTER
                                    iconGravity = MaterialButton.ICON_GRAVITY_TOP
                                    minHeight = 0
                                    minWidth = 0
                                    insetTop = 0
                                    insetBottom = 0
                                    compoundDrawablePadding = 0
                                    textSize = 12f
                                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                                    item.iconResId?.also { setIconResource(it) }
                                }
                            }
                        }.apply {
                            // This block runs after either branch, so its zero padding replaces
                            // the 12dp padding set for text-only buttons.
                            setTagData(item)
                            setPadding(0)
                            setOnClickListener(this@UIBottomToolBar::onItemButtonClick)
                        }, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each button gets 12dp of space on the left and right and 5dp below.
                            leftMargin = dp2px(12f)
                            rightMargin = dp2px(12f)
                            bottomMargin = dp2px(5f)
                        }
                    )
                }
            }
        }
    }

    override fun onThemeChanged(theme: Theme) {
        // A theme change only rebuilds the buttons, and their text color stays fixed to white.
        updateItems()
    }

    private fun onItemButtonClick(view: View) {
        // Called with the clicked button's view and forwards it to itemClickListener, if one is
        // set.
        itemClickListener?.onClick(view)
    }

    /**
     * The key identifies the item. Title and icon decide which kind of button is built.
     */
    class Item(var key: String, var title: String? = null, val iconResId: Int? = null) :
        java.io.Serializable

}
