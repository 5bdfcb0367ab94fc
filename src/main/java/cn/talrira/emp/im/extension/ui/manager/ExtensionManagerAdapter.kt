/*
 * Binds EntryViewModel items to inflated item-binding rows through RVHeaderViewBindingAdapter. A
 * manage-mode flag is changed only by toggleLayoutMode and is read on each bind to show the manage
 * badge. It is also passed to the listener on each click. Each row shows either a loaded image or
 * font-icon text, depending on the icon string.
 */
package cn.talrira.emp.im.extension.ui.manager

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.talrira.emp.im.extension.R
import cn.talrira.emp.im.extension.databinding.ImExtensionAppsAppstoreItemBinding
import cn.talrira.emp.im.extension.ui.manager.components.imageview.glide.loadImage
import cn.talrira.emp.im.extension.ui.manager.components.pinnedheaderrv.viewbinding.RVHeaderViewBindingAdapter

class ExtensionManagerAdapter(
    private val context: Context,
    private val listener: IExtensionManagerListener
) : RVHeaderViewBindingAdapter<EntryViewModel, ImExtensionAppsAppstoreItemBinding>() {

    /**
     * 是否在管理程序模式
     */
    var isInManageMode: Boolean = false
        private set

    /**
     * Rebinds every row, because the visibility of each row's manage badge depends on the flag.
     */
    fun toggleLayoutMode(showManageFlag: Boolean) {
        this.isInManageMode = showManageFlag

        notifyDataSetChanged()
    }

    companion object {
        private val TAG = ExtensionManagerAdapter::class.simpleName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<ImExtensionAppsAppstoreItemBinding> {
        return ViewBindingViewHolder(
            ImExtensionAppsAppstoreItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ImExtensionAppsAppstoreItemBinding>,
        position: Int
    ) {
        val item = getItem(position)
        // The item is captured at bind time, but isInManageMode is read when the click happens, so
        // the listener gets the current mode.
        holder.itemView.setOnClickListener { listener.onClickItem(item, isInManageMode) }
        // An icon starting with "http" is loaded as an image, while a null or other value is set
        // as font-icon text. Both branches set both visibilities because recycled holders keep the
        // previous row's state.
        if (item.icon?.startsWith("http") == true) {
            holder.binding.itemImageView.loadImage(context, item.icon)
            holder.binding.itemFontIcon.visibility = View.GONE
            holder.binding.itemImageView.visibility = View.VISIBLE
        } else {
            holder.binding.itemFontIcon.text = item.icon
            holder.binding.itemImageView.visibility = View.GONE
            holder.binding.itemFontIcon.visibility = View.VISIBLE
        }
        holder.binding.itemTextView.text = item.name
        holder.binding.manageFlag.visibility = if (isInManageMode) View.VISIBLE else View.GONE
        if (isInManageMode) {
            holder.binding.manageFlag.setImageResource(R.drawable.im_extension_manage_entry_plus)
        } else {
            Log.e(TAG, "initAppList1: ${item.name}")
        }
    }

    /**
     * Returns null for every item, so no item supplies header text.
     */
    override fun getHeader(info: EntryViewModel): String? {
        return null
    }

}
