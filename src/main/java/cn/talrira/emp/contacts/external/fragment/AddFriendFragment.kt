/*
 * Hosts the new-friends list screen, with a search entry and a navigation-bar button for adding
 * contacts. initViewObservable builds the list from an empty NewFriendAdapter in a vertical
 * layout. Taps on the search view open SearchFriendActivity. Taps on the right bar button go to
 * the add-contacts flow of ContactsExternalService.
 */
package cn.talrira.emp.contacts.external.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.activity.SearchFriendActivity
import cn.talrira.emp.contacts.external.adapter.NewFriendAdapter
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityAddfriend2Binding
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.feature.ui.components.UINavigationBar
import cn.talrira.feature.ui.components.UISearch
import com.xiaojinzi.component.impl.service.ServiceManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AddFriendFragment : BaseFragment<ContactUi3ActivityAddfriend2Binding, ContactViewModel>() {
    private var mAdapter: NewFriendAdapter? = null
    private val mData = ArrayList<AddFriendBean>()
    private val _data = ArrayList<AddFriendBean>()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_addfriend2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Both getters read through a nullable binding, so while it is null they yield null and every
     * ?. call made on them does nothing.
     */
    private val searchView: UISearch?
        get() = binding?.searchView

    private val rvData: SwipeRecyclerView?
        get() = binding?.rvData

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The adapter starts from an empty list, and the layout manager is set before the adapter
        // is attached.
        mAdapter = NewFriendAdapter(ArrayList())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        searchView?.setOnClickListener {
            SearchFriendActivity.starActivity(requireContext())
        }
        rvData?.layoutManager = layoutManager
        rvData?.adapter = mAdapter
        // Child clicks are routed by view id, and the clicked row's item is looked up by its
        // adapter position and cast to AddFriendBean.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvUserStatus -> {
                    val item = adapter.data[position] as AddFriendBean
                    if (item.verifyStatus == "TODO") {
                    }
                }
            }
        }
        // The single right button has key "addFriend", no title and only an image.
        binding.navigationBar.rightBarButtonItems = listOf(
            UINavigationBar.ButtonItem(
                "addFriend",
                null,
                cn.talrira.emp.contacts.R.mipmap.contacts_image_add_contact
            )
        )
        binding.navigationBar.setOnRightButtonClickListener {
            // When ServiceManager returns no ContactsExternalService, the ?. call skips the launch
            // and the tap does nothing.
            ServiceManager.get(ContactsExternalService::class.java)
                ?.startSearchToAddContactsActivity(it.context)
        }
    }
}
