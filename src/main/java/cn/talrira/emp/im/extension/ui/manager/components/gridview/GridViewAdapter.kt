/*
 * Binds a mutable list of EntryViewModel items to grid cells and supports drag reordering. getView
 * reuses or inflates a cell and caches its child views in a ViewHolder kept in the view's tag. It
 * dims and disables non-editable entries, and shows either a Glide-loaded image or a font icon.
 * During a drag, hideView marks one position to render invisible, swapView moves the item and
 * keeps its new slot hidden, and showHideView clears the mark, each triggering a redraw.
 */
package cn.talrira.emp.im.extension.ui.manager.components.gridview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.talrira.emp.im.extension.R
import cn.talrira.emp.im.extension.ui.manager.EntryViewModel

import com.bumptech.glide.Glide
import com.zennotec.emp.im.base.view.IconFontTextView

class GridViewAdapter(
    val context: Context,
    private val list: MutableList<EntryViewModel> = mutableListOf()
) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): EntryViewModel = list[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Only a null convertView triggers inflation; attachToRoot is false because the
        // AdapterView adds the cell itself.
        val entryView = convertView ?: mInflater.inflate(
            R.layout.im_extension_apps_appstore_item,
            parent,
            false
        )

        // Caching the holder in the tag means findViewById runs once per inflated cell, not on
        // every bind.
        val holder = (entryView.tag as? ViewHolder) ?: ViewHolder(entryView).also {
            entryView.setTag(it)
        }

        val entryViewModel = getItem(position)

        if (entryViewModel.editable) {
            holder.managerFlag?.setImageResource(R.drawable.im_extension_manage_entry_sub)
            holder.mImageView?.apply {
                alpha = 1f
            }
            holder.textView?.apply {
                alpha = 1f
            }
            holder.convertView.let { it.isEnabled = true }
        } else {
            // Resource id 0 clears the manage flag, since a recycled cell may still show it from
            // an editable entry.
            holder.managerFlag?.setImageResource(0)
            holder.mImageView?.apply {
                alpha = 0.5f
            }
            holder.textView?.apply {
                alpha = 0.5f
            }
            holder.convertView.let { it.isEnabled = false }
        }
        holder.textView?.text = entryViewModel.name
        // Icons starting with http load remotely; any other string, including null, becomes the
        // font icon's text.
        if (entryViewModel.icon?.startsWith("http") == true) {
            holder.mImageView?.let { iv ->
                showEntryImage(iv, entryViewModel.icon, entryView.context)
            }
            holder.fontIcon?.visibility = View.GONE
            holder.mImageView?.visibility = View.VISIBLE
        } else {
            holder.fontIcon?.setText(entryViewModel.icon)
            holder.mImageView?.visibility = View.GONE
            holder.fontIcon?.visibility = View.VISIBLE
        }

        entryView.visibility = if (position == hidePosition) View.INVISIBLE else View.VISIBLE
        return entryView
    }

    private var hidePosition = AdapterView.INVALID_POSITION

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder {
        val convertView: View
        var mImageView: ImageView?
        var textView: TextView?
        var managerFlag: ImageView?
        var fontIcon: IconFontTextView?

        constructor(entryView: View) {
            this.convertView = entryView
            mImageView = entryView.findViewById<View>(R.id.itemImageView) as ImageView
            textView = entryView.findViewById<View>(R.id.itemTextView) as TextView
            managerFlag = entryView.findViewById(R.id.manageFlag)
            fontIcon = entryView.findViewById<View>(R.id.itemFontIcon) as IconFontTextView
        }
    }

    private fun showEntryImage(imageView: ImageView, path: String?, context: Context) {
        Glide
                .with(context)
                .load(path)
                .fitCenter()
                .into(imageView)
    }

    fun hideView(pos: Int) {
        hidePosition = pos
        notifyDataSetChanged()
    }

    fun showHideView() {
        hidePosition = AdapterView.INVALID_POSITION
        notifyDataSetChanged()
    }

    //  移动数据
    fun swapView(draggedPos: Int, destPos: Int) {
        // Example on [A,B,C,D,E]: moving 1 to 3 inserts B at 4, giving [A,B,C,D,B,E], then removes
        // index 1, leaving [A,C,D,B,E]. Moving 3 to 1 inserts D at 1, shifting the old D to 4,
        // which is removed to give [A,D,B,C,E]. Equal positions leave the list unchanged.
        if (draggedPos < destPos) {
            list.add(destPos + 1, getItem(draggedPos))
            list.removeAt(draggedPos)
        } else if (draggedPos > destPos) {
            list.add(destPos, getItem(draggedPos))
            list.removeAt(draggedPos + 1)
        }
        // The moved item stays hidden at its new slot until showHideView is called.
        hidePosition = destPos
        notifyDataSetChanged()      //  从新UI刷新
    }

    fun setData(entries: List<EntryViewModel>) {
        list.clear()
        list.addAll(entries)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so later setData and swapView changes are visible to
     * callers holding it.
     */
    fun getData(): List<EntryViewModel> = list
}
