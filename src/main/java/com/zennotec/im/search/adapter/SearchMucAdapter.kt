/*
 * Shows group-chat search results in a RecyclerView, capped at limitSize rows and ordered by each
 * id's Long value. setData merges the incoming ids into groupIdsUsed, the list that backs every
 * row. A row binds straight from the detailMap cache; on a miss it blanks the row, fetches the
 * detail through getGroupDetail, parses the JSON and caches it. setDetail highlights searchText in
 * the group name and shows a matching member name taken from userNameMap. searchText and
 * userNameMap are read at bind time, so changing them affects only rows bound afterwards.
 */
package com.zennotec.im.search.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.service.callback.IConsumerWithParams
import com.google.gson.Gson
import com.zennotec.bridge.getGroupDetail
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.util.ImageLoaderHelper
import com.zennotec.im.databinding.ListMucSearchItemBinding
import com.zennotec.im.view.SearchViewControl
import java.util.Locale
import kotlin.math.min

/**
 * limitSize caps how many ids are shown; the default leaves the list uncapped.
 */
class SearchMucAdapter(
    val fragment: Fragment, val control: SearchViewControl?,
    val limitSize: Int = Int.MAX_VALUE
) : RecyclerView.Adapter<SearchMucAdapter.ViewHolder>() {
    class ViewHolder(val binding: ListMucSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var searchText: String? = null
    var userNameMap: Map<String, String>? = null
    var detailMap = mutableMapOf<String, GroupDetail>()
    /**
     * groupIds holds the latest full input, while groupIdsUsed holds the subset actually
     * displayed.
     */
    val groupIds = mutableListOf<Pair<String, Long>>()
    val groupIdsUsed = mutableListOf<Pair<String, Long>>()

    fun setData(ids: Collection<Pair<String, Long>>?) {
        groupIds.clear()
        if (ids != null) {
            groupIds.addAll(ids)
            // If every shown id is still in the input, the shown ids are kept and topped up in
            // input order up to min(input size, limitSize). For example, with limit 3, shown [a,b]
            // and input [c,a,b,d], c is added and d is not. Otherwise the list is rebuilt from the
            // first ids. A null input clears groupIds but leaves the shown rows and triggers no
            // refresh.
            if (groupIds.containsAll(groupIdsUsed)) {
                if (groupIdsUsed.size < min(groupIds.size, limitSize)) {
                    for (i in 0..<groupIds.size) {
                        if (!groupIdsUsed.contains(groupIds[i])) {
                            if (groupIdsUsed.size < min(groupIds.size, limitSize)) {
                                groupIdsUsed.add(groupIds[i])
                            } else break
                        }
                    }
                }
            } else {
                groupIdsUsed.clear()
                for (i in 0..<min(groupIds.size, limitSize)) groupIdsUsed.add(groupIds[i])
            }
            // Sorts by the Long in descending order and puts zeros last, so values 0, 5 and 9
            // become 9, 5, 0.
            groupIdsUsed.sortWith { a, b ->
                if (a.second == 0L && b.second == 0L) 0
                else if (a.second == 0L) 1
                else if (b.second == 0L) -1
                else b.second.compareTo(a.second)
            }
            notifyDataSetChanged()
        }
    }

    fun clear() {
        this.detailMap.clear()
        this.groupIds.clear()
        this.groupIdsUsed.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListMucSearchItemBinding.inflate(LayoutInflater.from(fragment.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val groupId = groupIdsUsed[position].first
        // The tag records which group this holder currently shows; the async callback checks it
        // because the holder may have been recycled to another row.
        holder.binding.root.tag = groupId
        val detail = detailMap[groupId]
        if (detail != null)
            setDetail(holder, detail)
        else {
            // Clears leftover content from the recycled holder while the detail loads.
            holder.binding.tvTitle.text = ""
            holder.binding.ivHead.setImageDrawable(null)
            holder.binding.tvContent.visibility = View.GONE
            holder.binding.root.setOnClickListener { control?.clickMuc(groupId) }
            getGroupDetail(fragment.requireActivity() as AppCompatActivity,
                groupIdsUsed[position].first, object : IConsumerWithParams<String, String> {
                    // On failure the row stays blank, and no retry happens until it is bound
                    // again.
                    override fun onError(code: Int, msg: String, param: String) {
                    }

                    override fun onSuccess(data: String?) {
                        val groupDetail = Gson().fromJson(data, GroupDetail::class.java)
                        detailMap[groupDetail.id] = groupDetail
                        // The result is cached in any case but drawn only if the holder still
                        // shows this group.
                        if (groupDetail.id == holder.binding.root.tag)
                            setDetail(holder, groupDetail)
                    }
                })
        }
    }

    private fun setDetail(holder: ViewHolder, groupDetail: GroupDetail) {
        val userList = groupDetail.users
        var name = groupDetail.name
        if (TextUtils.isEmpty(name))
            // A fixed fallback title is used when the group has no name.
            name = "临时群组"
        // The member count is appended, for example "Team(4)".
        if (userList.size != 0)
            name += "(${userList.size})"
        val spStr = SpannableStringBuilder(name)
        if (!searchText.isNullOrEmpty()) {
            // The match is found in a lowercased copy, and that index marks the span on the
            // original name.
            val indexContentName = name!!.lowercase(Locale.getDefault())
                .indexOf(searchText!!.lowercase(Locale.getDefault()))
            if (indexContentName != -1) {
                spStr.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    indexContentName, indexContentName + searchText!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        holder.binding.tvTitle.text = spStr
        ImageLoaderHelper.displayGroupAvatar(
            fragment, groupDetail.icon,
            holder.binding.ivHead
        )
        holder.binding.tvContent.visibility = View.GONE
        if (!searchText.isNullOrEmpty()) {
            // The loop never breaks, so when several members match, the last matching one is the
            // name shown.
            for (user in userList) {
                val userName = userNameMap?.get(user.id)
                if (userName != null) {
                    if (userName.lowercase(Locale.getDefault())
                            .contains(searchText!!.lowercase(Locale.getDefault()))
                    ) {
                        val content = "包含:${userName}"
                        val spStrContent = SpannableStringBuilder(content)
                        val indexContent = content.lowercase(Locale.getDefault())
                            .indexOf(searchText!!.lowercase(Locale.getDefault()))
                        spStrContent.setSpan(
                            ForegroundColorSpan(Color.BLUE),
                            indexContent, indexContent + searchText!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.binding.tvContent.visibility = View.VISIBLE
                        holder.binding.tvContent.text = spStrContent
                    }
                }
            }
        }
        // Replaces the listener set during loading and uses the id from the fetched detail.
        holder.binding.root.setOnClickListener {
            control?.clickMuc(groupDetail.id)
        }
    }

    override fun getItemCount(): Int = groupIdsUsed.size
}
