/*
 * Shows each BubbleItemBean in mdata as a row inflated from ui_bubble_custome_layout_item, with
 * its title and an optional icon, and passes row clicks to OnRecyleViewItemClick.
 * onCreateViewHolder inflates the row and wraps it in a ViewHolder, which looks up its text and
 * image views once. onBindViewHolder then fills a holder for a position, and getItemCount takes
 * the row count from mdata.
 */
package cn.talrira.feature.ui.components.bubble

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.UIBubbleDialog

class CustomAdapter(
    /** RecyclerView数据集*/
    var mdata: List<UIBubbleDialog.BubbleItemBean>,

    /** 上下文*/
    var mContext: Context,
) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private var inflater: View? = null

    /**
     * While null, row clicks do nothing.
     */
    var OnRecyleViewItemClick: ((UIBubbleDialog.BubbleItemBean) -> Unit)? = null

    /***
     * RecyclerView init view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        inflater = LayoutInflater.from(mContext).inflate(
            R.layout.ui_bubble_custome_layout_item,
            parent, false
        )
        return ViewHolder(inflater!!)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //显示图片
        if (mdata[position].icon == null) {
            // Recycled holders keep their last state, so both branches must set the visibility
            // explicitly.
            holder.imageView.visibility = View.GONE
        } else {
            holder.imageView.visibility = View.VISIBLE
            holder.imageView.setImageResource(mdata[position].icon!!)
        }

        //显示文字
        holder.textView.text = mdata[position].title

        /***
         * item 点击事件处理
         */
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time to pick the item from mdata.
            OnRecyleViewItemClick?.invoke(mdata[position])
        }
    }

    override fun getItemCount(): Int {
        return mdata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var textView: TextView = itemView.findViewById(R.id.tv_text)

        var imageView: ImageView = itemView.findViewById(R.id.iv_image)

    }

    init {
        val list: MutableList<UIBubbleDialog.BubbleItemBean> = ArrayList()
    }
}
