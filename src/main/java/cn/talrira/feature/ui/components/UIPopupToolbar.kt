/*
 * Shows a transparent popup just above an anchor view, with one icon-over-text button per menu
 * entry in a flex container inflated from a layout resource. The static show call builds the
 * buttons, measures the root to learn its size, and places the popup against the anchor's right
 * and top edges. It also dims the host activity window until the popup is dismissed. Clicking a
 * button passes the view to the caller's listener and then closes the popup.
 */
package cn.talrira.feature.ui.components

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import cn.talrira.feature.ui.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView

class UIPopupToolbar(context: Context, anchor: View) : PopupMenu(context, anchor) {

    /**
     * Either title or titleResId supplies the label, and title wins when both are set; with
     * neither set the label is empty. The whole item travels with its view as the tag.
     */
    data class MenuItem(
        val id: String,
        val title: String?,
        @StringRes val titleResId: Int?,
        @DrawableRes val iconResId: Int?
    )

    companion object {
        fun show(
            activity: Activity,
            anchor: View,
            menus: List<MenuItem>,
            onItemClickListener: View.OnClickListener
        ) {
            val context = activity as Context
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.ui_popup_toolbar, null)
            val toolbarLayout = root.findViewById<FlexboxLayout>(R.id.ui_popup_toolbar_ll)
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val popupWindow = PopupWindow(root)
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setClippingEnabled(false)
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true

            val iconTextSpace = dp2px(6f, context)

            toolbarLayout.removeAllViews()
            menus.forEach { it ->
                val mv = MaterialTextView(context)

                // The caller's listener receives this view, so it can read the MenuItem back from
                // the tag to tell which entry was clicked.
                mv.tag = it

                mv.setPadding(dp2px(10f, context), dp2px(5f, context), dp2px(10f, context), dp2px(5f, context))
                mv.setTextColor(Color.WHITE)
                mv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                mv.text = it.title ?: it.titleResId?.let { activity.getString(it) } ?: ""

                var drawable: Drawable? = null
                it.iconResId?.let { iconResId -> drawable = activity.resources.getDrawable(iconResId) }
                mv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                mv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                mv.compoundDrawablePadding = iconTextSpace

                // The caller's listener runs before the dismissal, and the dismissal then restores
                // the window alpha through the dismiss listener.
                mv.setOnClickListener { view ->
                    onItemClickListener.onClick(view)
                    popupWindow.dismiss()
                }

                toolbarLayout.addView(mv, layoutParams)
            }
            // Measuring with unspecified specs gives the root's natural size before it is shown,
            // which the offsets below need.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Offsets are measured from the anchor's bottom-left corner. An anchor of 200x50 and a
            // popup of 120x40 give x 80 and y -90, so the popup's right edge lines up with the
            // anchor's and its bottom sits at the anchor's top.
            popupWindow.showAsDropDown(
                anchor, anchor.width - root.measuredWidth, -(anchor.height + root.measuredHeight)
            )
            setWindowAlpha(activity, 0.5f)
            popupWindow.setOnDismissListener { setWindowAlpha(activity, 1f) }
        }

        /**
         * Sets the alpha of the whole activity window: show passes 0.5 while the popup is up, and
         * the dismiss listener passes 1.
         */
        private fun setWindowAlpha(activity: Activity, value: Float) {
            val window = activity.window
            val layoutParams = window.attributes
            layoutParams.alpha = value
            window.attributes = layoutParams
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        /**
         * Converts dp to pixels for the display density and truncates the result, so 10dp at
         * density 1.5 gives 15px.
         */
        private fun dp2px(dp: Float, context: Context): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
            ).toInt()
        }
    }
}
