/*
 * Shows the full list of groups matching the search text, opened from the group footer of the
 * combined search. The opener sets searchText, control, userNameMap and mucDetailIds before the
 * view is created, and initEventAndData hands them to the adapter so the groups already found
 * appear at once. startSearch clears the list, searches users again, then searches groups by the
 * text and by the ids of users whose name contains it; replies for an outdated text are dropped.
 */
package com.zennotec.im.search.frag

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.service.callback.IConsumerWithError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennotec.bridge.searchGroup
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.emp.im.base.User
import com.zennotec.im.databinding.FragSearchMucBinding
import com.zennotec.im.search.adapter.SearchMucAdapter
import com.zennotec.im.view.MyLinearLayoutManager
import com.zennotec.im.view.SearchViewControl
import io.reactivex.disposables.Disposable
import io.realm.Realm

class SearchMucFrag : ImBaseFragment<FragSearchMucBinding>() {

    var searchText: String? = null
    var control: SearchViewControl? = null

    private var disposable: Disposable? = null

    private lateinit var mucAdapter: SearchMucAdapter
    var userNameMap: Map<String, String>? = null
    var mucDetailIds: MutableList<Pair<String, Long>>? = null
    private val users = mutableListOf<User>()

    override fun initEventAndData(bundle: Bundle?) {
        // Built without a row limit argument, unlike the group section of the combined list.
        mucAdapter = SearchMucAdapter(this, control)
        val layoutManager = MyLinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.root.layoutManager = layoutManager
        binding.root.adapter = mucAdapter
        mucAdapter.searchText = searchText
        //设置用户map
        mucAdapter.userNameMap = userNameMap
        //设置群组
        mucAdapter.setData(mucDetailIds)
    }

    /**
     * Needs initEventAndData to have run first, because mucAdapter is lateinit.
     */
    fun startSearch(searchText: String?) {
        this.searchText = searchText
        mucAdapter.searchText = searchText
        mucAdapter.clear()
        // Users from the previous text are dropped so they cannot shape the new group search.
        users.clear()
        searchUser()
    }

    private fun searchUser() {
        // use closes the default Realm instance when this block returns.
        Realm.getDefaultInstance().use {
            com.zennotec.emp.im.base.searchUser(
                searchText, null,
                object : IConsumerWithError<String> {
                    override fun onSuccess(data: String) {
                        val list: List<User> =
                            Gson().fromJson(data, object : TypeToken<List<User?>?>() {}.type)
                        // Keeps only valid, non-deleted users, the same rule as the combined
                        // search.
                        for (user in list) {
                            if (user.isValid && !user.isDel) {
                                users.add(user)
                            }
                        }
                        searchMuc()
                    }

                    override fun onError(throwable: Throwable) {
                        // On error the group search still runs, with no users collected.
                        searchMuc()
                    }
                }
            )
        }
    }

    /**
     * 搜索群组
     */
    private fun searchMuc() {
        mucAdapter.searchText = searchText
        val userNameMap = mutableMapOf<String, String>()
        for (user in users) {
            val userName = user.name
            if (userName != null && searchText != null && userName.contains(searchText!!)) {
                userNameMap[user.id] = userName
            }
        }
        //设置用户map
        mucAdapter.userNameMap = userNameMap
        val activity = requireActivity() as AppCompatActivity
        // null when no users were found; when users exist but none match, this is an empty set
        // instead.
        val searchUserIds = if (users.isEmpty())
            null
        else users.filter {
            searchText != null && it.name?.contains(searchText!!) == true
        }.map {
            it.id
        }.toHashSet()
        searchGroup(
            activity,
            searchText,
            searchUserIds
        ) {
            // A reply for another text is ignored, and a null or empty reply leaves the adapter
            // empty as startSearch left it.
            if (TextUtils.equals(searchText, it.first))
                if (it.second != null && it.second!!.isNotEmpty()) {
                    mucAdapter.setData(it.second)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun getViewBindingClass(): Class<FragSearchMucBinding> {
        return FragSearchMucBinding::class.java
    }
}
