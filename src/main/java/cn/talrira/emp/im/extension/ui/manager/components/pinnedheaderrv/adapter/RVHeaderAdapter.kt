package cn.talrira.emp.im.extension.ui.manager.components.pinnedheaderrv.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a data list whose items may carry a section header text (getHeader, null for none).
 */
abstract class RVHeaderAdapter<TData, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val datas: MutableList<TData> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(list: List<TData>?) {
        datas.clear()
        if (list != null) datas.addAll(list)
        notifyDataSetChanged()
    }

    fun getDatas(): List<TData> = datas

    fun getItem(position: Int): TData = datas[position]

    override fun getItemCount(): Int = datas.size

    abstract fun getHeader(info: TData): String?
}
