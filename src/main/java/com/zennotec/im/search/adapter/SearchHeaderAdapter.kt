/*
 * Shows an optional single header row with fixed text above search results. The showState setter
 * adds or removes row 0 only when visibility changes between hidden and ShowState.Show, and
 * getItemCount returns 1 or 0 to match.
 */
package com.zennotec.im.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennotec.im.databinding.ViewSearchHeaderBinding
import com.zennotec.im.search.ShowState

import kotlin.properties.Delegates

/**
 * header
 */
class SearchHeaderAdapter(private val fragment: Fragment, private val text: String) :
    RecyclerView.Adapter<SearchHeaderAdapter.ViewHolder>() {
    var showState: ShowState = ShowState.Hide
        set(value) {
            // Equal states return early, and a change that leaves visibility the same stores the
            // new state without any notification.
            if (field == value) {
                return
            }
            val oldShow = isShow(field)
            val newShow = isShow(value)
            if (oldShow && !newShow) {
                notifyItemRemoved(0)
            } else if (!oldShow && newShow) {
                notifyItemInserted(0)
            }
            field = value
        }

    class ViewHolder(binding: ViewSearchHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        var header: TextView by Delegates.notNull()

        init {
            this.header = binding.tvHeader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewSearchHeaderBinding.inflate(LayoutInflater.from(fragment.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // text is fixed at construction, so every bind shows the same string.
        holder.header.text = text
    }

    override fun getItemCount(): Int {
        return if (isShow(showState)) 1 else 0
    }

    private fun isShow(state: ShowState): Boolean {
        return state is ShowState.Show
    }
}
