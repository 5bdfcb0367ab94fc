/*
 * Shows one combined search result list in which users, groups and chat messages each form a
 * header, list and footer section inside a single ConcatAdapter, with the sections picked by bit
 * flags from the arguments. startSearch reads searchText from the arguments, clears old results,
 * then starts the message search and the user search; the user search, on success or error, goes
 * on to the group search so that groups can also match by user names. Each footer opens a
 * full-list view in detailContent, and while one is open startSearch forwards new text to it
 * instead. Back presses and cancelSearch close that view, and the message and group callbacks drop
 * results whose request text no longer equals searchText.
 */
package com.zennotec.im.search.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.service.callback.IConsumerWithError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennotec.bridge.searchGroup
import com.zennotec.bridge.searchMessage
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.emp.im.base.User
import com.zennotec.emp.im.base.data.SearchMessageResult
import com.zennotec.emp.im.base.searchUser
import com.zennotec.emp.im.base.util.SoftKeyboardUtil
import com.zennotec.im.R
import com.zennotec.im.databinding.FragConcatSearchBinding
import com.zennotec.im.search.SearchViewModel
import com.zennotec.im.search.ShowState
import com.zennotec.im.search.adapter.SearchFooterAdapter
import com.zennotec.im.search.adapter.SearchHeaderAdapter
import com.zennotec.im.search.adapter.SearchMessageAdapter
import com.zennotec.im.search.adapter.SearchMucAdapter
import com.zennotec.im.search.adapter.SearchUserAdapter
import com.zennotec.im.util.ImUtil
import com.zennotec.im.view.MyLinearLayoutManager
import com.zennotec.im.view.SearchResultLayout
import com.zennotec.im.view.SearchViewControl
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult
import io.reactivex.disposables.Disposable
import kotlin.math.min

/**
 * Bit values combined into concatSearchFlags; for example FLAG_SEARCH_USER or FLAG_SEARCH_MESSAGE
 * is 1 or 4 = 5, which builds only the user and message sections.
 */
const val FLAG_SEARCH_USER = 1
const val FLAG_SEARCH_MUC = 1 shl 1
const val FLAG_SEARCH_MESSAGE = 1 shl 2
/**
 * Row limit for the message and group sections, and the threshold for every footer: a footer is
 * shown only when a section has more results than this, so 4 results show a footer and 3 do not.
 */
private const val MAX_ITEMS = 3
private const val USER_TITLE = "联系人"
private const val MUC_TITLE = "群组"
private const val MESSAGE_TITLE = "聊天记录"
private const val USER_MORE = "更多联系人"
private const val MUC_MORE = "更多群组"
private const val MESSAGE_MORE = "更多聊天记录"

class ConcatSearchFrag : ImBaseFragment<FragConcatSearchBinding>() {
    // region variable
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * These adapters are lateinit and created only when their flag bit is set, so code that may
     * run for a disabled section has to check isInitialized before touching them.
     */
    private lateinit var userAdapter: SearchUserAdapter
    private lateinit var mucAdapter: SearchMucAdapter
    private lateinit var messageAdapter: SearchMessageAdapter

    private lateinit var userHeaderAdapter: SearchHeaderAdapter
    private lateinit var userFooterAdapter: SearchFooterAdapter
    private lateinit var mucHeaderAdapter: SearchHeaderAdapter
    private lateinit var mucFooterAdapter: SearchFooterAdapter
    private lateinit var messageHeaderAdapter: SearchHeaderAdapter
    private lateinit var messageFooterAdapter: SearchFooterAdapter

    /**
     * Created only when the message bit is set, scoped to this fragment through ViewModelProvider.
     */
    private var messageViewModel: SearchViewModel? = null

    /**
     * Shared with messageAdapter through its constructor, so this list is mutated in place and
     * then the adapter is notified.
     */
    private val messages = mutableListOf<SearchMsgResult>()

    /**
     * Full-list views opened from the footers; the layout counts as open while it has a parent,
     * and the fragments while they are non-null, which is what onBackPressed, startSearch and
     * cancelSearch check.
     */
    private var searchAllUsersLayout: SearchResultLayout? = null
    private var searchAllMucFrag: SearchMucFrag? = null
    private var searchAllMessagesFrag: SearchMessageFrag? = null
    private var searchText: String? = null
    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null
    /**
     * Shared with userAdapter and the full user layout, and also used to build the user id to name
     * maps sent to the group search.
     */
    private val users = mutableListOf<User>()

    // 位标记：1 联系人，2 群组，4 聊天记录
    private var concatSearchFlags = 7

    // endregion

    /**
     * 返回[ConcatSearchFrag]实例。
     * @param bundle 对应的参数。
     */
    companion object {
        /**
         * Build the fragment through this factory so that the bundle, which holds searchText and
         * concatSearchFlags, becomes its arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = ConcatSearchFrag().apply {
            arguments = bundle
        }
    }

    //监听返回键
    override fun onBackPressed(): Boolean {
        // With no full-list view open it returns false and leaves the back press to the caller.
        if (null == searchAllMessagesFrag && searchAllUsersLayout?.parent == null && null == searchAllMucFrag) {
            return false
        }
        cancelSearch()
        // After closing the view, the current searchText is handed back through resetTextListener.
        resetTextListener?.resetText(searchText)
        return true
    }

    /**
     *  按搜索标记初始化各分组的适配器，并开始搜索。
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        concatAdapter = ConcatAdapter()

        // Bundle.getInt returns 0 for a missing key, so a bundle without concatSearchFlags builds
        // no sections; only null arguments keep the default of 7.
        concatSearchFlags = arguments?.getInt("concatSearchFlags") ?: concatSearchFlags

        // Masks the user bit, for example flags 5 and 1 = 1, so this section is built, while flags
        // 6 and 1 = 0 skip it.
        if (concatSearchFlags.and(1) == 1) {
            userHeaderAdapter = SearchHeaderAdapter(this, USER_TITLE)
            // The footer click inflates a fresh full user layout into detailContent and gives it
            // the current text and the shared users list.
            userFooterAdapter = SearchFooterAdapter(this, USER_MORE) {
                SoftKeyboardUtil.hideSoftKeyboard(lifecycleActivity)
                binding.detailContent.visibility = View.VISIBLE
                searchAllUsersLayout = View.inflate(
                    context,
                    R.layout.view_search_new, null
                ) as? SearchResultLayout
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.detailContent.addView(searchAllUsersLayout, params)
                searchAllUsersLayout!!.init(this, searchViewControl)
                searchAllUsersLayout!!.getData(searchText, users, true)
            }

            userAdapter = SearchUserAdapter(users, 3, false, null)
            userAdapter.init(this, searchViewControl)
            // Adapters are added as header, list and footer, and the sections in user, group,
            // message order; this order is the display order.
            concatAdapter.addAdapter(userHeaderAdapter)
            concatAdapter.addAdapter(userAdapter)
            concatAdapter.addAdapter(userFooterAdapter)
        }


        if (concatSearchFlags.and(2) == 2) {
            mucAdapter = SearchMucAdapter(this, searchViewControl, MAX_ITEMS)

            mucHeaderAdapter = SearchHeaderAdapter(this, MUC_TITLE)
            // The group footer builds SearchMucFrag from state already loaded here: the group ids
            // the adapter holds and a map of user id to name for users whose name contains the
            // text. These properties must be set before the commit, because the child reads them
            // when its view is set up.
            mucFooterAdapter = SearchFooterAdapter(this, MUC_MORE) {
                SoftKeyboardUtil.hideSoftKeyboard(lifecycleActivity)
                binding.detailContent.visibility = View.VISIBLE
                searchAllMucFrag = SearchMucFrag()
                searchAllMucFrag!!.mucDetailIds = mucAdapter.groupIds
                searchAllMucFrag!!.searchText = searchText
                val usersMap = mutableMapOf<String, String>()
                users.forEach {
                    if (it.name != null
                        && searchAllMucFrag!!.searchText != null
                        && it.name.contains(searchAllMucFrag!!.searchText!!)
                    ) {
                        usersMap[it.id] = it.name
                    }
                }
                searchAllMucFrag?.userNameMap = usersMap
                searchAllMucFrag!!.control = searchViewControl
                childFragmentManager.beginTransaction()
                    .replace(R.id.detail_content, searchAllMucFrag!!)
                    .addToBackStack(null)
                    .commit()
            }

            concatAdapter.addAdapter(mucHeaderAdapter)
            concatAdapter.addAdapter(mucAdapter)
            concatAdapter.addAdapter(mucFooterAdapter)
        }


        if (concatSearchFlags.and(4) == 4) {
            messageHeaderAdapter = SearchHeaderAdapter(this, MESSAGE_TITLE)
            // The message footer passes only the search text, through an arguments bundle.
            messageFooterAdapter = SearchFooterAdapter(this, MESSAGE_MORE) {
                SoftKeyboardUtil.hideSoftKeyboard(lifecycleActivity)
                binding.detailContent.visibility = View.VISIBLE
                val bundle = Bundle()
                bundle.putString("searchText", searchText)
                searchAllMessagesFrag = SearchMessageFrag.newInstance(bundle)
                childFragmentManager.beginTransaction()
                    .replace(R.id.detail_content, searchAllMessagesFrag!!)
                    .addToBackStack(null)
                    .commit()
            }
            messageAdapter = SearchMessageAdapter(this, messages)
            concatAdapter.addAdapter(messageHeaderAdapter)
            concatAdapter.addAdapter(messageAdapter)
            concatAdapter.addAdapter(messageFooterAdapter)

            messageViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
            messageViewModel?.init(this.lifecycleActivity)
        }

        binding.recycler.apply {
            layoutManager = MyLinearLayoutManager(this@ConcatSearchFrag.context, RecyclerView.VERTICAL, false)
            adapter = concatAdapter
        }


        // Zero durations make inserts, removals, moves and changes apply at once, without
        // animation.
        binding.recycler.itemAnimator?.apply {
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
            changeDuration = 0
        }
        // 无结果时显示空视图
        binding.recycler.setEmptyView(binding.empty)

        //start search
        startSearch()
    }

    /**
     * Reads the new text from arguments, so callers must put searchText there before calling. When
     * a full-list view is open, only that view is searched again and the combined list is left
     * untouched.
     */
    fun startSearch() {
        if (searchAllMessagesFrag != null && searchAllMessagesFrag!!.isVisible) {
            searchAllMessagesFrag!!.arguments = arguments
            searchAllMessagesFrag!!.startSearch()
            return
        }
        if (searchAllUsersLayout?.parent != null) {
            searchAllUsersLayout!!.getData(arguments?.getString("searchText"), null, true)
            return
        }
        if (null != searchAllMucFrag && searchAllMucFrag!!.isVisible) {
            searchAllMucFrag!!.startSearch(
                arguments?.getString("searchText")
            )
            return
        }
        arguments?.let {
            searchText = it.getString("searchText")
            if (this::userAdapter.isInitialized) userAdapter.setSearchContent(searchText)
            if (this::messageAdapter.isInitialized) {
                // The removal is announced using the old size before messages is cleared below;
                // with 3 old messages, positions 0 to 2 are removed.
                messageAdapter.notifyItemRangeRemoved(0, messages.size)
            }

            if (this::userAdapter.isInitialized) {
                userAdapter.notifyDataSetChanged()
            }
            messages.clear()
            if (this::mucAdapter.isInitialized) {
                mucAdapter.clear()
            }
            // The message search and the user search start independently; the group search starts
            // only from the user search's callbacks.
            searchMessage()
            searchUser()
        }
    }

    private fun searchMessage() {
        if (concatSearchFlags.and(4) != 4) {
            return
        }
        // Captures the text for this request so that a reply to an older query can be recognised
        // and ignored.
        val requestText = searchText
        searchMessage(requestText, 0, object: IConsumerWithError<Pair<String, MutableList<CharSequence>>> {
                override fun onSuccess(result: Pair<String, MutableList<CharSequence>>) {
                    if (!TextUtils.equals(requestText, searchText)) {
                        return
                    }
                    // result.first is a JSON list of SearchMessageResult, and result.second holds
                    // the display content at the same indexes.
                    val searchMessage: List<SearchMessageResult> =
                        Gson().fromJson(result.first, object : TypeToken<List<SearchMessageResult>>() {}.type)
                    if (searchMessage.isNotEmpty()) {
                        messageHeaderAdapter.showState = ShowState.Show
                        // With 5 hits the header and the footer are shown and 3 rows are built;
                        // with 2 hits the footer is hidden.
                        messageFooterAdapter.showState = if (searchMessage.size > MAX_ITEMS) {
                            ShowState.Show
                        } else {
                            ShowState.Hide
                        }
                        // Index i of the taken results reads result.second[i], so result.second
                        // must have at least as many entries as the rows taken.
                        val newMessages = searchMessage.take(min(MAX_ITEMS, searchMessage.size))
                            .mapIndexed { index, searchMessageResult ->
                                SearchMsgResult(
                                    docId = searchMessageResult.docId,
                                    messageId = searchMessageResult.messageId,
                                    content = result.second[index],
                                    targetId = searchMessageResult.targetId,
                                    conversationType = ImUtil.getConversationType(searchMessageResult.type),
                                    senderUserId = searchMessageResult.senderUserId,
                                    ts = searchMessageResult.ts
                                )
                            }
                        // The batch is appended only if not every item is already present, which
                        // keeps a repeated reply from doubling the rows.
                        if (!this@ConcatSearchFrag.messages.containsAll(newMessages)) {
                            this@ConcatSearchFrag.messages.addAll(newMessages)
                        }
                    } else {
                        messageHeaderAdapter.showState = ShowState.Hide
                        messageFooterAdapter.showState = ShowState.Hide
                    }
                    messageAdapter.notifyDataSetChanged()
                }

            // On error both labels are hidden, and the message list keeps whatever it holds, which
            // is empty after startSearch.
            override fun onError(throwable: Throwable) {
                messageHeaderAdapter.showState = ShowState.Hide
                messageFooterAdapter.showState = ShowState.Hide
                messageAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun searchUser() {
        if (concatSearchFlags.and(1) != 1) {
            return
        }
        // This reply is not checked against the current text, unlike the message and group
        // replies.
        searchUser(searchText, null, object : IConsumerWithError<String> {
            override fun onSuccess(s: String) {
                val userList: List<User> =
                    Gson().fromJson(s, object : TypeToken<List<User?>?>() {}.type)

                // The shared list is refilled from scratch on every reply, keeping only valid,
                // non-deleted users.
                users.clear()
                userHeaderAdapter.showState = ShowState.Hide
                userFooterAdapter.showState = ShowState.Hide

                userList.forEach {
                    if (it.isValid && !it.isDel) {
                        users.add(it)
                    }
                }
                userHeaderAdapter.showState = if (users.isNotEmpty()) ShowState.Show else ShowState.Hide
                if (users.size > MAX_ITEMS) {
                    userFooterAdapter.showState = ShowState.Show
                    userFooterAdapter.text = USER_MORE
                } else {
                    userFooterAdapter.showState = ShowState.Hide
                }

                userAdapter.notifyDataSetChanged()
                // The group search runs after the users are known, because it matches groups by
                // the names of these users as well.
                searchMuc()
            }

            override fun onError(throwable: Throwable) {
                userHeaderAdapter.showState = ShowState.Hide
                userFooterAdapter.showState = ShowState.Hide
                userAdapter.notifyDataSetChanged()
                // The group search still runs on error, then with whatever users remain from
                // before.
                searchMuc()
            }
        })
    }

    private fun searchMuc() {
        if ((concatSearchFlags.and(2) != 2)) {
            return
        }
        // With null text it returns before hiding the group labels, so they keep their previous
        // state.
        if (null == searchText) {
            return
        }
        mucHeaderAdapter.showState = ShowState.Hide
        mucFooterAdapter.showState = ShowState.Hide

        mucAdapter.searchText = searchText
        // Maps the id of each user whose name contains the text to that name; for the text "an", a
        // user named "Dan" is included.
        val usersMap = mutableMapOf<String, String>()
        users.forEach {
            if (it.id != null
                && it.name != null
                && searchText != null
                && it.name.contains(searchText!!)
            ) {
                usersMap[it.id] = it.name
            }
        }
        mucAdapter.userNameMap = usersMap
        // searchGroup gets the ids of matching users, or null when users is empty; if there are
        // users but none match, it gets an empty set rather than null.
        searchGroup((requireActivity() as AppCompatActivity),
            searchText, if (users.isNotEmpty()) HashSet(users.filter { it.name != null && it.name.contains(searchText!!) }.map { it.id }) else null) {
            // it.first carries the text of the request, and a reply for any other text is ignored.
            if (!TextUtils.equals(it.first, searchText)) {
                return@searchGroup
            }
            if (it?.second == null || it.second?.isEmpty() == true) {
                mucHeaderAdapter.showState = ShowState.Hide
                mucFooterAdapter.showState = ShowState.Hide
                mucAdapter.clear()
            } else {
                mucAdapter.setData(it.second)
                // The labels follow groupIds after setData: the header shows if there is any
                // group, and the footer shows above MAX_ITEMS, for example 4 groups.
                mucHeaderAdapter.showState = if (mucAdapter.groupIds.isNotEmpty()) ShowState.Show else ShowState.Hide
                mucFooterAdapter.showState = if (mucAdapter.groupIds.size > MAX_ITEMS) ShowState.Show else ShowState.Hide
            }
        }
    }

    var resetTextListener: ResetTextListener? = null
    /**
     * Must be set before initEventAndData, because the adapters and the full-list views receive it
     * from there.
     */
    var searchViewControl: SearchViewControl? = null

    override fun getViewBindingClass() = FragConcatSearchBinding::class.java

    /**
     * Closes at most one full-list view, checking messages, then users, then groups, and always
     * hides detailContent.
     */
    fun cancelSearch() {
        if (searchAllMessagesFrag != null) {
            childFragmentManager.beginTransaction().remove(searchAllMessagesFrag!!).commit()
            searchAllMessagesFrag = null
        } else if (searchAllUsersLayout?.parent != null) {
            binding.detailContent.removeView(searchAllUsersLayout)
            searchAllUsersLayout = null
        } else if (null != searchAllMucFrag) {
            childFragmentManager.beginTransaction().remove(searchAllMucFrag!!).commit()
            searchAllMucFrag = null
        }
        binding.detailContent.visibility = View.GONE
    }
}
