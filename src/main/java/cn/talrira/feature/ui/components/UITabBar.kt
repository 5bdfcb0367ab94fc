/*
 * Draws a bottom tab bar by inflating one view per Item into the ui_container layout. Any change
 * to the items, the selected index, the horizontal style or the theme rebuilds every item view
 * from scratch through updateItems. Each item's text and icon are tinted with the theme's primary
 * or default color, and its badge text comes from calcBadgeNumber. Clicks only flip the views'
 * selected state, then pass the tapped view on to onItemClickListener.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.base.DragPointView
import cn.talrira.feature.ui.components.base.ThemedLinearLayout
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeManager
import com.zennotec.aphone.base.glide.GlideUtil

/**
 * 底部栏，支持数字徽标提示
 */
class UITabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemedLinearLayout(context, attrs, defStyleAttr) {

    init {
        // The container must be inflated first, because updateItems finds nothing to fill until
        // ui_container exists.
        LayoutInflater.from(context).inflate(R.layout.ui_uitabbar, this)
    }

    /**
     * Selects which item layout updateItems inflates.
     */
    private var isItemHorizontal = false

    var items: List<Item> = emptyList()
        /**
         * 设置底栏项目
         *
         * @param items 底栏项目
         */
        set(value) {
            field = value
            updateItems()
        }

    var selectedIndex: Int = 0
        /**
         * 设置底栏选中项
         *
         * @param index 选中项
         */
        set(value) {
            field = value
            updateItems()
        }

    /**
     * Receives the tapped item view, whose tag holds its Item.
     */
    var onItemClickListener: OnClickListener? = null
    /**
     * 设置底栏项目是否水平布局
     * @param isHorizontal 是否水平排列
     */
    fun itemStyleHorizontal(isHorizontal:Boolean = true) {
        // Defaults to true, so calling this with no argument switches to horizontal items.
        this.isItemHorizontal = isHorizontal
        updateItems()
    }

    /**
     * 底栏工具条项目
     *
     * @property title 标题
     * @property iconResId 图标资源 ID
     * @property iconUrl 图标路径
     * @property iconData 图标数据
     * @property badgeType 徽标类型
     * @property badgeNumber 徽标数
     * @property selectedIndex 选中项下标
     * @property iconSelectedResId 选中图标资源 ID
     */
    data class Item constructor(
        val title: String = "",
        @DrawableRes
        val iconResId: Int? = null,
        val iconUrl: String? = null,
        val iconData: String? = null,
        val badgeType: Int = 0,
        val badgeNumber: Int = 0,
        val selectedIndex:Int = 0,
        @DrawableRes
        val iconSelectedResId: Int? = null
    ) {
        /**
         * Same as the primary constructor with no selected icon.
         */
        constructor(
            title: String = "",
            iconResId: Int? = null,
            iconUrl: String? = null,
            iconData: String? = null,
            badgeType: Int = 0,
            badgeNumber: Int = 0,
            selectedIndex: Int = 0
        ) : this(title, iconResId, iconUrl, iconData, badgeType, badgeNumber, selectedIndex, null)

        /**
         * Takes a selected icon resource in place of iconUrl and iconData, which are left null.
         */
        constructor(title: String = "",iconResId: Int? = null,iconSelectedResId:Int? = null, badgeType: Int = 0,badgeNumber: Int = 0,selectedIndex: Int = 0):this(title,
            iconResId,
            null,
            null,
            badgeType,
            badgeNumber,
            selectedIndex,
            iconSelectedResId)
    }

    /**
     * Rebuilds every item view from scratch, so frequent setter calls each redo the whole
     * inflation.
     */
    private fun updateItems() {
        findViewById<LinearLayout>(R.id.ui_container)?.let { container ->
            container.removeAllViews()
            // Both tints are read from the theme on each rebuild, so a theme change only shows
            // after this runs.
            val selectedColor = getColor(ThemeManager.theme, "textColor.Primary")
            val textColor = getColor(ThemeManager.theme, "textColor.Default")
            items.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(container.context)
                .inflate(if (isItemHorizontal) R.layout.ui_uitabbar_item_horizontal else R.layout.ui_uitabbar_item,
                    container,false)
                    .also { it.tag = item }
                itemView.findViewById<TextView>(R.id.tab_text_item)?.let {
                    it.text = item.title
                    it.setTextColor(
                        if (index == selectedIndex) selectedColor else textColor
                    )
                }

                itemView.findViewById<ImageView>(R.id.tab_img_item)?.let {
                    // Icon sources are tried in order: resource, then URL, then data. If all three
                    // are null, the image keeps whatever its layout set.
                    when {
                        item.iconResId != null -> {
                            if (item.iconSelectedResId != null) {
                                // The selected drawable follows the view's isSelected, and the
                                // empty state array matches every other state. It must be added
                                // last, because the first state that matches wins.
                                it.setImageDrawable(StateListDrawable().also {
                                    it.addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, item.iconSelectedResId))
                                    it.addState(intArrayOf(), ContextCompat.getDrawable(context, item.iconResId))
                                })
                            } else {
                                it.setImageResource(item.iconResId)
                            }
                        }

                        item.iconUrl != null -> {
                            GlideUtil.showIcon(it.context, it, item.iconUrl)
                        }

                        item.iconData != null -> {
                            GlideUtil.showIcon(it.context, it, item.iconData)
                        }
                    }

                    // The tint covers every icon source, including images loaded from a URL or
                    // from data.
                    it.setColorFilter(if (index == selectedIndex) selectedColor else textColor)
                }

                itemView.findViewById<DragPointView>(R.id.seal_item_num)?.let { badgeView ->
                    val stringNumber = calcBadgeNumber(item)
                    badgeView.setText(stringNumber)
                    // An empty badge string hides the badge.
                    badgeView.visibility = if (stringNumber.isEmpty()) View.GONE else View.VISIBLE
                }

                // Drives the StateListDrawable above, so the selected icon shows on the current
                // item.
                itemView.isSelected = index == selectedIndex

                itemView.setOnClickListener { onItemClick(it) }
                container.addView(itemView)
            }

        }
    }

    /**
     * Only the isSelected flags change here; selectedIndex and the text and icon tints stay as
     * they were until selectedIndex is set.
     */
    private fun onItemClick(v: View) {
        (v.parent as? ViewGroup)
            ?.children
            ?.forEach { it.isSelected = false }
        v.isSelected = true
        onItemClickListener?.onClick(v)
    }

    /**
     * With type 0 the count is capped: 5 gives "5" and 150 gives "99+". Any other type shows the
     * full count, so 150 gives "150". A count of zero or below gives "", which hides the badge.
     */
    private fun calcBadgeNumber(item: Item): String {
        var badge = ""
        if (item.badgeType == 0) {
            if (item.badgeNumber > 0) {
                badge = if (item.badgeNumber > 99) {
                    "99+"
                } else {
                    item.badgeNumber.toString()
                }
            }
        } else {
            if (item.badgeNumber > 0) {
                badge = item.badgeNumber.toString()
            }
        }

        return badge
    }

    /**
     * Colors are looked up under the UITabBar section of the theme.
     */
    private fun getColor(theme:Theme, propertyName: String) = theme.getColor(context, "UITabBar", propertyName)

    override fun onThemeChanged(theme: Theme) {
        // Rebuilding re-reads both tint colors from the new theme.
        updateItems()
    }
}
