/*
 * Shows a dropdown menu in a PopupWindow under an anchor view, one text row per MenuItem with an
 * optional leading icon, and dims the activity while it is open. The companion show functions use
 * no PopupMenu instance: they inflate a layout, add the rows, measure the content, position it
 * against the anchor, then restore the window alpha when the popup is dismissed. Clicking a row
 * passes the row view to the caller's listener and then dismisses the popup.
 */
package cn.talrira.feature.ui.components

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.PopupMenu

import cn.talrira.feature.ui.R

import com.google.android.material.textview.MaterialTextView

class UIPopupMenu(context: Context, anchor: View) : PopupMenu(context, anchor) {

    data class MenuItem(val id: Int, val title: String?, val titleResId: Int?, val iconResId: Int?)

    companion object {

        fun show(
            activity: Activity,
            anchor: View,
            menus: MutableList<MenuItem>,
            onItemClickListener: View.OnClickListener
        ) {
            // Uses no centring, so the popup's right edge lines up with the anchor's right edge.
            show(activity, anchor, false, menus, onItemClickListener)
        }

        fun show(
            activity: Activity,
            anchor: View,
            tryMove2Center: Boolean,
            menus: MutableList<MenuItem>,
            onItemClickListener: View.OnClickListener
        ) {
            val context: Context = activity
            val contentView = LayoutInflater.from(context)
                .inflate(R.layout.ui_popup_menu_meeting_menu_bar_light, null)
            val mll = contentView.findViewById<LinearLayout>(R.id.ui_popup_menu_ll)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.weight = 1f
            lp.gravity = Gravity.CENTER

            val popupWindow = PopupWindow(contentView)
            popupWindow.width = WRAP_CONTENT
            popupWindow.height = WRAP_CONTENT
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setClippingEnabled(false)
            // Setting a background drawable together with outside touchability lets a touch
            // outside the popup close it.
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isOutsideTouchable = true // 设置外部可点击
            popupWindow.isFocusable = true
            val padding = dp2px(6f, context)
            menus.forEach {
                val tv = MaterialTextView(context)
                // The listener receives this row view, so it can read the MenuItem back from the
                // tag.
                tv.tag = it
                tv.setPadding(
                    dp2px(
                        8f,
                        context
                    ), dp2px(6f, context), dp2px(8f, context), dp2px(6f, context)
                )
                tv.setTextColor(Color.BLACK)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // The literal title takes precedence, then the string resource, then an empty
                // string.
                tv.text = it.title ?: it.titleResId?.let { res ->
                    activity.getString(
                        res
                    )
                } ?: ""
                val icon = it.iconResId?.let { res -> activity.resources.getDrawable(res) }
                tv.gravity = Gravity.CENTER_VERTICAL
                tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                tv.compoundDrawablePadding = padding
                tv.setOnClickListener { v ->
                    onItemClickListener.onClick(v)
                    popupWindow.dismiss()
                }
                mll.addView(tv, lp)
            }

            // The popup is WRAP_CONTENT and not yet shown, so an UNSPECIFIED measure is needed to
            // learn its natural width for the offset.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val width: Int = contentView.measuredWidth


            val offset = if (tryMove2Center) {
                anchor.width / 2 + dp2px(25f, context)
            } else {
                anchor.width
            }
            // For example, with a content width of 200px and an anchor width of 100px, x is -100,
            // which aligns the right edges. When centring at density 3, the offset is 50 + 75 =
            // 125 and x is -75.
            popupWindow.showAsDropDown(anchor, -(width - offset), 0)
            // Halving the activity window's alpha dims the page, and the dismiss listener sets it
            // back to 1.
            setWindowAlpha(activity, 0.5f)
            popupWindow.setOnDismissListener { setWindowAlpha(activity, 1f) }
        }

        private fun setWindowAlpha(activity: Activity, alpha: Float) {
            val window = activity.window
            val lp = window.attributes
            lp.alpha = alpha
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        /**
         * Converts dp to px using the display density and truncates the result, so 6dp at density
         * 2.75 gives 16.5 and then 16.
         */
        private fun dp2px(dp: Float, context: Context): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
            ).toInt()
        }
    }
}
