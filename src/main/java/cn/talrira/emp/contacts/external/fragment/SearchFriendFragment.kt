/*
 * Runs a contact search screen: typed text is pushed into the view model's searchText, and a tap
 * anywhere on the search button runs the view model's search with that text and puts the results
 * in the list. Tapping a result looks up the local enabled user with the same id and, based on its
 * flags, opens either the add-contact screen or the personal details screen through services taken
 * from ServiceManager. Text edits and the search outcome switch the visibility of the search
 * button, the no-result view and the list, so the list appears only after a successful search. The
 * cancel menu item clears the field and goes back through the view model.
 */
package cn.talrira.emp.contacts.external.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.adapter.SearchFriendAdapter
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivitySearchfriend2Binding
import cn.talrira.emp.contacts.external.viewmodel.AddFriendViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.entity.User
import cn.talrira.feature.ui.components.UISearch
import com.alibaba.fastjson.JSONObject
import com.xiaojinzi.component.impl.service.ServiceManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SearchFriendFragment : BaseFragment<ContactUi3ActivitySearchfriend2Binding, AddFriendViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.contact_ui3_activity_searchfriend2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Created in initViewObservable and null before it, which is why every use goes through the
     * safe-call operator.
     */
    private var mAdapter: SearchFriendAdapter? = null
    private val mData: ArrayList<User> = ArrayList()
    private val _data: ArrayList<User> = ArrayList()


    private fun getSearchView(): UISearch? {
        return binding?.searchView
    }

    private fun getRvData(): SwipeRecyclerView? {
        return binding?.rvData
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Starts empty; only onSuccess in doSearch fills it through setList.
        mAdapter = SearchFriendAdapter(ArrayList())
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        getRvData()?.layoutManager = manager
        getRvData()?.adapter = mAdapter
        // Only these two child ids reach the listener below, and its branches test for exactly
        // these ids.
        mAdapter?.addChildClickViewIds(R.id.tvShowDetail,R.id.cl_container)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val searchedUser = adapter.data[position] as cn.talrira.emp.service.entity.User
            // May be null, and in both branches a null result sends the user to the add-contact
            // screen.
            val user = UserDao().findEnabledUserById(searchedUser.id)
            if (view.id == R.id.tvShowDetail) {
                // Detail button: an organRightFlag of 1 or lower goes to add-contact, while 2
                // opens details with wantAddFriend set to true.
                if (user == null || user.organRightFlag <= 1) {
                    toAddFriend(searchedUser)
                } else {
                    toUserDetail(cn.talrira.emp.contacts.entity.User(searchedUser), true)
                }
            } else if (view.id == R.id.cl_container) {
                // Row tap opens details with wantAddFriend set to false only if the local user is
                // an external contact or has a permission code above 0. For example, a
                // non-external user with code 0 goes to add-contact.
                if (user == null || (!user.isExternalContact && user.permission.code <= 0)) {
                    toAddFriend(searchedUser)
                } else {
                    toUserDetail(cn.talrira.emp.contacts.entity.User(searchedUser), false)
                }
            }
        }
        getSearchView()?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable?.isNotEmpty()!!) {
                        // postValue hands the text to the main thread later, so doSearch reads
                        // whatever value was last delivered.
                        viewModel.searchText.postValue(editable.toString())
                        binding!!.searchButton.visibility = View.VISIBLE
                        binding!!.searchNoResult.visibility = View.GONE
                        // The list is hidden on every edit and shows again only when a later
                        // search succeeds.
                        binding!!.rvData.visibility = View.GONE
                    } else {
                        // searchText is not reset here, so it keeps the last non-empty query.
                        binding!!.searchButton.visibility = View.GONE
                        binding!!.rvData.visibility = View.GONE
                    }
                }
            })
            requestFocus()
            // Adds a single right-side item whose tag "cancel" is matched in the callback below.
            menuButtonList = arrayListOf(UISearch.SideMenuItem("cancel", "取消", null, UISearch.Position.RIGHT))
            onMenuClickListener = object : UISearch.OnMenuItemClickCallback {
                override fun onItemClick(item: UISearch.SideMenuItem) {
                    if (item.tag == "cancel") {
                        clear()
                        viewModel.onBackClick()
                        return
                    }

                }
            }
        }
        // All four views start the same search, so any part of the button area responds to a tap.
        binding.searchButtonText.setOnClickListener { doSearch() }
        binding.searchButtonLabel.setOnClickListener { doSearch() }
        binding.searchButtonIcon.setOnClickListener { doSearch() }
        binding.searchButton.setOnClickListener { doSearch() }
    }

    /**
     * Sends the user id, the wantAddFriend flag and fromType, with "phone" used when fromType is
     * null. Nothing opens if ServiceManager returns no ContactsService.
     */
    private fun toUserDetail(u: cn.talrira.emp.contacts.entity.User,wantAddFriend:Boolean){
        val contactsService = ServiceManager.get(ContactsService::class.java)
        contactsService?.let {
            it.startPersonalDetailsActivity(
                activity as Context, JSONObject()
                    .fluentPut("userId", u.id)
                    .fluentPut("wantAddFriend", wantAddFriend)
                    .fluentPut("fromType", u.fromType ?: "phone")
            )
        }
    }
    /**
     * Passes the search result entity through unchanged. Nothing opens if ServiceManager returns
     * no ContactsExternalService.
     */
    private fun toAddFriend(u:cn.talrira.emp.service.entity.User){
        val service = ServiceManager.get(ContactsExternalService::class.java);
        service?.let {
            it.startAddContactsActivity(activity as Context,u)
        }
    }

    private fun doSearch() {
        // Both callbacks dismiss this loading indicator.
        viewModel.showLoading("正在查找联系人")
        binding.searchButton.visibility = View.GONE
        binding.searchNoResult.visibility = View.GONE
        viewModel.doSearch(viewModel.searchText.value, object : AddFriendViewModel.ISearchCallback {
            override fun onSuccess(userList: List<cn.talrira.emp.service.entity.User>) {
                mAdapter?.setList(userList)
                viewModel.dismissLoading()
                binding.rvData.visibility = View.VISIBLE
            }

            // The adapter keeps its previous rows, but the list stays hidden from the last edit,
            // so only the no-result view shows.
            override fun onError() {
                binding.searchNoResult.visibility = View.VISIBLE
                viewModel.dismissLoading()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }
}
