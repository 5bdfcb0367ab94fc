/*
 * Shows an optional single footer row under search results, with changeable text and an optional
 * click callback. showState decides whether the row exists, since getItemCount returns 1 only for
 * ShowState.Show, and the setter sends insert or remove notices for position 0 when visibility
 * flips.
 */
package com.zennotec.im.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennotec.im.databinding.ViewSearchFooterBinding
import com.zennotec.im.search.ShowState

import kotlin.properties.Delegates

/**
 * footer 提示
 */
class SearchFooterAdapter(private val fragment: Fragment, text: String, private val clickListener: (() -> Unit)?) :
    RecyclerView.Adapter<SearchFooterAdapter.ViewHolder>() {

    var showState: ShowState = ShowState.Hide
        set(value) {
            if (field == value) {
                return
            }
            // Only a flip between hidden and shown notifies, and a change that keeps visibility
            // the same just stores the new state.
            val oldShow = isShow(field)
            val newShow = isShow(value)
            if (oldShow && !newShow) {
                notifyItemRemoved(0)
            } else if (!oldShow && newShow) {
                notifyItemInserted(0)
            }
            field = value
        }

    /**
     * Every assignment, even of the same string, rebinds row 0 while the row is shown, and a
     * hidden footer gets the text when it is next bound.
     */
    var text: String by Delegates.observable(text) { _, _, _ ->
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    class ViewHolder(binding: ViewSearchFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        var header: TextView by Delegates.notNull()

        init {
            this.header = binding.tvFooter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewSearchFooterBinding.inflate(LayoutInflater.from(fragment.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.header.text = text
        // With a null clickListener the row stays clickable, but a click does nothing.
        holder.itemView.setOnClickListener { clickListener?.invoke() }
    }

    override fun getItemCount(): Int {
        return if (isShow(showState)) 1 else 0
    }

    private fun isShow(state: ShowState): Boolean {
        return state is ShowState.Show
    }
}
