/*
 * Shows a menu of BubbleItemBean entries in a bubble popup anchored to a view. The shorter show
 * passes a null container to the full one. The full show builds a RecyclerView with a
 * CustomAdapter, chooses a grid or list layout from spanCount, styles a BubbleLayout and lets
 * customBl adjust it, then shows a BubbleDialog. A tap on an item runs the caller's callback and
 * then closes the dialog if it is still showing.
 */
package cn.talrira.feature.ui.components

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.bubble.BubbleDialog
import cn.talrira.feature.ui.components.bubble.BubbleLayout
import cn.talrira.feature.ui.components.bubble.CustomAdapter
import cn.talrira.feature.ui.components.bubble.Util

class UIBubbleDialog {
    companion object {
        /**
         * Holds the manager only while show builds it; cleared once the RecyclerView has it.
         */
        private var layoutManager: LinearLayoutManager? = null

        //anchorView         展示的view
        //menus              item的menu数据集合
        //spanCount          布局样式及span长度

        //OnRecyleViewItemClick  item的点击事件及回调


        fun show(
            activity: Activity,
            anchorView: View,
            menus: List<BubbleItemBean>,
            spanCount: Int? = 5,
            OnRecyleViewItemClick: (BubbleItemBean) -> Unit,
            customBl: ((BubbleLayout) -> Unit)? = null,
        ) {
            // Same as the full overload, with a null containerView passed to setClickedView.
            show(activity,anchorView,null,menus,spanCount,OnRecyleViewItemClick, customBl)
        }

        fun show(
            activity: Activity,
            anchorView: View,
            containerView: View?,
            menus: List<BubbleItemBean>,
            spanCount: Int? = 5,
            OnRecyleViewItemClick: (BubbleItemBean) -> Unit,
            customBl: ((BubbleLayout) -> Unit)? = null,
        ) {
            val context = activity
            val mAdapter = CustomAdapter(menus, context)
            // Inflating with a null parent means the layout's root layout_ attributes are not
            // applied at this point.
            val itemView = LayoutInflater.from(context).inflate(R.layout.ui_bubble_custome_layout, null)
            val dialogItemRV =
                itemView.findViewById<RecyclerView>(R.id.rv)
            // A null or 0 spanCount gives a vertical single-column list; any other value gives a grid.
            if (spanCount != null && spanCount != 0) {
                //网格布局,menus的size不小于spanCount时为spanCount列，否则为menus的size
                layoutManager = if (menus.size - spanCount!! >= 0) {
                    // With spanCount 5, seven menus give 7 - 5 = 2 ≥ 0, so the grid has 5 columns.
                    GridLayoutManager(context, spanCount)
                } else {
                    // With spanCount 5, three menus give 3 columns. Empty menus are raised to 1
                    // column because GridLayoutManager rejects a span count below 1.
                    GridLayoutManager(context, menus.size.coerceAtLeast(1))
                }
                // GridLayoutManager extends LinearLayoutManager, so the same orientation property
                // applies to both branches.
                layoutManager?.orientation = LinearLayoutManager.VERTICAL
            } else {
                //列表布局
                layoutManager = LinearLayoutManager(context)
                layoutManager?.orientation = LinearLayoutManager.VERTICAL
            }
            dialogItemRV.layoutManager = layoutManager
            layoutManager = null
            dialogItemRV.adapter = mAdapter

            val bl = BubbleLayout(context)
            // 0xFF000000.toInt() is -16777216, an opaque black ARGB colour; the alpha byte sets
            // the Int's sign bit.
            bl.setBubbleColor(0xFF000000.toInt())
            bl.setShadowColor(0xFF000000.toInt())
            bl.setLookLength(20)
            bl.setLookWidth(16)
            bl.alpha = 1.0f
            // The 3 dp corner radius is converted to pixels for the current screen density.
            bl.setBubbleRadius(Util.dpToPx(context, 3f))
            // Runs after the defaults above, so anything customBl sets replaces them.
            customBl?.invoke(bl)
            val mBubbleDialog = BubbleDialog(context)
            mBubbleDialog.setBubbleContentView(itemView)
            mBubbleDialog.setClickedView(anchorView, containerView)
            mBubbleDialog.setPosition(
                BubbleDialog.Position.TOP,
                BubbleDialog.Position.BOTTOM,
            )
            mBubbleDialog.setBubbleLayout(bl)
            // The click handler is attached after show, on the same adapter the RecyclerView
            // already uses.
            mBubbleDialog.show()

            //item点击事件实现
            mAdapter.OnRecyleViewItemClick = { item ->
                OnRecyleViewItemClick(item)
                if (mBubbleDialog.isShowing) {
                    // The isShowing check skips cancel when the dialog has already been closed in
                    // some other way.
                    mBubbleDialog.cancel()
                }
            }
        }
    }

    /**
     * 气泡展示Item的数据集合，根据UI设计自定义即可
     */
    data class BubbleItemBean constructor(
        var id: String? = null,
        var title: String? = null,
        var icon: Int? = null,
    )

}
