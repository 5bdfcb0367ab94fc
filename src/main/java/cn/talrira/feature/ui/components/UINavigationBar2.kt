/*
 * Provides a themed navigation bar view with a back button, a title, an optional subtitle, an
 * optional drawable after the title and right-hand bar buttons, all in an inflated layout. Each
 * public property setter stores its value and at once rebinds the matching child view, so the
 * layout must be inflated before any setter runs. Colours are looked up by property name under the
 * "UINavigationBar" group of the current theme, and onThemeChanged reapplies them. The back button
 * defaults to calling onBackPressed on an Activity context, and right-button clicks are forwarded
 * to a listener that can be swapped at any time.
 */
package cn.talrira.feature.ui.components

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import com.google.android.material.button.MaterialButton

class UINavigationBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UINavigationBarBase(context, attrs, defStyleAttr) {
    /**
     * Setters here run from init, after inflation, so they find the child views; setting from code
     * later updates the view right away.
     */
    var title: String = ""
        set(value) {
            field = value
            bindTitleText()
        }
    /**
     * A drawable resource id shown to the right of the title; null skips the update.
     */
    var uiLabel: Int? = null
        set(value) {
            field = value
            bindBgDrawable()
        }
    var subtitle: String = ""
        set(value) {
            field = value
            bindSubtitleText()
        }
    /**
     * Both back properties only rebuild the button when the value really changes, which avoids
     * repeated padding and icon work.
     */
    var backTitle: String = ""
        set(value) {
            if (field != value) {
                field = value
                updateBack()
            }
        }
    var backIcon: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                updateBack()
            }
        }
    override var rightBarButtonItems: List<UINavigationBar.ButtonItem> = listOf()
        set(value) {
            field = value
            bindRightBarButtons()
        }
    /**
     * Accepts "tail", "middle" or "head"; any other value falls back to ending the title with an
     * ellipsis.
     */
    var titleBreakModel: String = "tail"
        set(value) {
            field = value
            findViewById<TextView>(R.id.ui_title)?.let {
                it.ellipsize = when (value) {
                    "tail" -> TextUtils.TruncateAt.END
                    "middle" -> TextUtils.TruncateAt.MIDDLE
                    "head" -> TextUtils.TruncateAt.START
                    else -> TextUtils.TruncateAt.END
                }
            }
        }

    init {
        // Inflation must come first, because every setter below looks up its child view with
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.ui_uinavigationbar2, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.UINavigationBar2)
        title = arr.getString(R.styleable.UINavigationBar2_ui_title) ?: ""
        subtitle = arr.getString(R.styleable.UINavigationBar2_ui_subtitle) ?: ""
        backIcon = arr.getDrawable(R.styleable.UINavigationBar2_ui_backIcon)
        // The XML enum is mapped to the string form the setter understands, for example 1 gives
        // "middle" and an unknown value gives "tail".
        titleBreakModel = when (arr.getInt(R.styleable.UINavigationBar2_ui_titleBreakModel,0)) {
            0 -> "tail"
            1 -> "middle"
            2 -> "head"
            else -> "tail"
        }
        arr.recycle()

        // Called explicitly because the property initializer does not run the setter for the empty
        // default list.
        bindRightBarButtons()

        findViewById<MaterialButton>(R.id.ui_button_back)?.setOnClickListener {
            // Only the Activity branch can take effect for a Context; other contexts make the
            // click do nothing.
            if (context is Activity) {
                context.onBackPressed()
            } else if ((context as Any) is Fragment) {
                (context as Any as Fragment).activity?.onBackPressed()
            }
        }
    }

    /**
     * Replaces the default back behaviour set in init, not adding to it.
     */
    fun setOnBackClickListener(l: View.OnClickListener){
        findViewById<Button>(R.id.ui_button_back)?.setOnClickListener(l)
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
     * Invoked by the base class for right-button clicks; the listener is read at click time, so it
     * can be set after the buttons are bound.
     */
    override fun onRightButtonClickListener(view: View) {
        onRightButtonClickListener?.onClick(view)
    }

    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UINavigationBar", propertyName)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val style = UINavigationBarTheme(context, theme)
        findViewById<TextView>(R.id.ui_title)?.setTextColor(style.titleTextColor)
        // Text colour changes do not need the text rebound, but the title text is refreshed
        // alongside them.
        bindTitleText()
        findViewById<TextView>(R.id.ui_subtitle)?.setTextColor(style.subtitleTextColor)
        updateBack()
        findViewById<View>(R.id.ui_container)?.setBackgroundColor(style.backgroundColor)
    }

    private fun bindTitleText() {
        findViewById<TextView>(R.id.ui_title)?.text = title
    }

    private fun bindSubtitleText() {
        findViewById<TextView>(R.id.ui_subtitle)?.apply {
            text = subtitle
            // An empty subtitle is removed from layout entirely, so the title can take the freed
            // space.
            visibility = if (subtitle.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds text, colour and icon of the back button from backTitle and backIcon together, so
     * either property change needs this whole pass.
     */
    private fun updateBack() {
        findViewById<MaterialButton>(R.id.ui_button_back)?.run {
            val textColor = getColor(ThemeManager.theme, "Back.textColor")
            setTextColor(textColor)
            // The default back title is shown as the arrow icon, so its text is blanked out
            text = backTitle.replace("返回", "    ")
            iconTint = ColorStateList.valueOf(textColor)
            // Only an exact match uses the built-in arrow, and then backIcon is ignored; a longer
            // title containing that text keeps backIcon.
            val img: Drawable? = if (backTitle == "返回") {
                getDrawable(R.drawable.ui_arrow_left)
            } else {
                backIcon
            }
            // With no icon, padding and minimum widths go to zero so a text-only or empty button
            // takes no extra room.
            if (img == null) {
                setPadding(0, 0, 0, 0)
                minWidth = 0
                minimumWidth = 0
                this.icon = null
            } else {
                this.icon = img
                // With an icon, 8dp side padding and the dimension-based minimum width keep a
                // consistent tap target.
                val px8 = dp2px(8f)
                setPadding(px8, 0, px8, 0)
                minWidth =
                    resources.getDimension(R.dimen.ui_navigationbar_button_back_min_width).toInt()
                minimumWidth =
                    resources.getDimension(R.dimen.ui_navigationbar_button_back_min_width).toInt()
            }
            rippleColor = null
        }
    }

    private fun bindBgDrawable() {
        findViewById<TextView>(R.id.ui_title)?.apply {
            uiLabel?.let {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
            }
        }
    }

    private fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, context.theme)
    }
}
