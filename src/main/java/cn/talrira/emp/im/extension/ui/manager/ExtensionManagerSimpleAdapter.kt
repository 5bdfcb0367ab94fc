/*
 * Renders entries as a read-only row of icons, where each icon is either a remote image or a
 * font-icon glyph taken from the entry's icon string. setData replaces the whole list and redraws
 * every row.
 */
package cn.talrira.emp.im.extension.ui.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.im.extension.databinding.ImExtensionAppsAppstoreItemSimpleBinding
import cn.talrira.emp.im.extension.ui.manager.components.imageview.glide.loadImage

class ExtensionManagerSimpleAdapter(val context: Context) : RecyclerView.Adapter<ViewBindingViewHolder<ImExtensionAppsAppstoreItemSimpleBinding>>() {
    /**
     * setData clears this list and copies the given elements in, so the adapter never shares the
     * caller's list object.
     */
    private var mDataList: MutableList<EntryViewModel> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<ImExtensionAppsAppstoreItemSimpleBinding> {
        return ViewBindingViewHolder(
            ImExtensionAppsAppstoreItemSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ImExtensionAppsAppstoreItemSimpleBinding>, position: Int) {
        val itemsBean = mDataList[position]
        // Icons starting with "http" are loaded as images, others are shown as font icon text
        val isHttp = itemsBean.icon?.startsWith("http") == true
        if (isHttp) {
            holder.binding.itemImageView.loadImage(context, itemsBean.icon)
            // Each branch sets both visibility flags because holders are recycled and may still
            // carry the other branch's state.
            holder.binding.itemFontIcon.isGone = true
            holder.binding.itemImageView.isGone = false
        } else {
            holder.binding.itemFontIcon.text = itemsBean.icon
            holder.binding.itemFontIcon.isGone = false
            holder.binding.itemImageView.isGone = true
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The whole list may change, so every row is rebound rather than diffed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemsBeanList: List<EntryViewModel>) {
        mDataList.clear()
        mDataList.addAll(itemsBeanList)
        notifyDataSetChanged()
    }

}
