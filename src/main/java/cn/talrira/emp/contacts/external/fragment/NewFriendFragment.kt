/*
 * Shows the signed-in user's friend invitations as a list with time-section headers, a name
 * search, and click routing to the right detail or add-friend screen. Each onResume asks the view
 * model to query invites, and the observer registered in observe() rebuilds the list. The rebuild
 * sorts by timestamp, re-sorts newest first by sendTime, inserts header rows and hands mData to
 * the adapter. The search watcher filters mData into _data, so both lists are shared between the
 * observer and the watcher.
 */
package cn.talrira.emp.contacts.external.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.entity.User
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.activity.NewFriendDetailsActivity
import cn.talrira.emp.contacts.external.adapter.NewFriendAdapter
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityNewfriend2Binding
import cn.talrira.emp.contacts.external.view.LoadDialog
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.feature.ui.components.UINavigationBar
import cn.talrira.feature.ui.components.UISearch

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.Serializable
import java.util.Collections

class NewFriendFragment: BaseFragment<ContactUi3ActivityNewfriend2Binding, ContactViewModel>() {

    /**
     * Created in initViewObservable after observe() registers, so the observer guards every use
     * with ?.
     */
    private var mAdapter: NewFriendAdapter? = null
    /**
     * Full list shown when the search box is empty, including inserted header rows.
     */
    private val mData = ArrayList<AddFriendBean>() //适配器数据
    /**
     * Scratch list reused both as the raw query result during a rebuild and as the filtered search
     * result.
     */
    private val _data = ArrayList<AddFriendBean>() //初始值
    private var serverConfig: ServerConfig = ServerConfig()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_newfriend2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private val searchView: UISearch?
        get() = binding?.searchView
    private val rvData: SwipeRecyclerView?
        get() = binding?.rvData

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe()
        mAdapter = NewFriendAdapter(ArrayList())
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        rvData?.layoutManager = mLayoutManager
        rvData?.adapter = mAdapter
        // Adds one right button; the click listener below ignores which button was pressed and
        // always opens the search-to-add-contacts screen.
        binding.navigationBar.rightBarButtonItems = ArrayList<UINavigationBar.ButtonItem>().also { it.add(UINavigationBar.ButtonItem("addFriend", null, cn.talrira.emp.contacts.R.mipmap.contacts_image_add_contact)) }
        binding.navigationBar.setOnRightButtonClickListener {
            val contactsExternalService = ServiceManager.get(ContactsExternalService::class.java)
            contactsExternalService?.startSearchToAddContactsActivity(it.context)
        }
        // Title comes from the server config key, falling back to the bundled string resource when
        // the key is absent.
        binding.navigationBar.title = (serverConfig.getString("function_list.newContactAlias",getString(cn.talrira.emp.contacts.R.string.contacts_new_contacts)))
        val loginService = ServiceManager.get(LoginService::class.java)
        // Loaded once here, so the click handler keeps comparing against this snapshot of the
        // current user.
        val info = loginService?.loadUserInfo()
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as AddFriendBean
            // The other party defaults to the sender; if the current user sent the invite, the
            // next lines switch to the receiver.
            var userId: String? = item.sendUserId
            var userName: String? = item.sendUserName
            var equals = StringUtils.equals(info?.id, item.sendUserId)
            if (equals) {
                userId = item.receiveUserId
                userName = item.receiveUserName
            }
            val userDao = UserDao()
            // Looks the other party up among enabled local users; null means they must be reached
            // through the add-contact flow instead.
            val u = userDao.findEnabledUserById(userId)
            if (u != null) {
                // Copies the local department name onto the item so later screens given this item
                // can show it.
                item.deptFullName = u.fullDeptName
                if (u.isExternalContact) {
                    val contactsService = ServiceManager.get(ContactsService::class.java)
                    contactsService?.startPersonalDetailsActivity(userId)
                } else {
                    // For a local, non-external user: the sender always goes to add-local-friend;
                    // a receiver does so only once verifyStatus is PASS, otherwise sees the invite
                    // details.
                    if(!equals){
                        if(item.verifyStatus == "PASS"){
                            toAddLocalFriend(u, item)
                        }else{
                            toFriendDetail(item)
                        }
                    }else{
                        toAddLocalFriend(u, item)
                    }
                }
            } else {
                // Unknown user: the sender, or anyone with a PASS invite, opens the add-contact
                // screen; a receiver of a non-PASS invite sees its details.
                if (equals || item.verifyStatus == "PASS") {
                    toAddFriend(userName, item, userId)
                } else {
                    toFriendDetail(item)
                }
            }
        }

        searchView?.mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val loginService = ServiceManager.get(LoginService::class.java)
                val info = loginService?.loadUserInfo()
                // Matching is a case-sensitive substring test on the other party's name; an empty
                // query restores the unfiltered mData.
                if (!StringUtils.isEmpty(s.toString())) {
                    _data.clear()
                    for (item in mData) {
                        val sendUserId: String? = item.sendUserId
                        val sendUserName: String? = item.sendUserName
                        var otherUserName = sendUserName
                        // Search by the other party's name
                        if (StringUtils.equals(info?.id, sendUserId)) {
                            val receiveUserId = item.receiveUserId
                            otherUserName = item.receiveUserName
                        }
                        if (otherUserName != null && otherUserName.contains(s.toString())) {
                            _data.add(item)
                        }
                    }
                    mAdapter?.setList(_data)
                } else {
                    mAdapter?.setList(mData)
                }
            }
        }
    }

    private fun toAddLocalFriend(u: User, item: AddFriendBean) {
        val contactsService = ServiceManager.get(ContactsService::class.java)
        // Opens personal details in add-friend mode; fromType defaults to "phone" when the item
        // has none.
        contactsService?.startPersonalDetailsActivity(activity as Context?, JSONObject().fluentPut("userId",u.id).fluentPut("wantAddFriend",true).fluentPut("fromType",item.fromType ?: "phone"))
    }

    private fun toAddFriend(userName: String?, item: AddFriendBean, userId: String?) {
        // Builds a service-layer User from the invite fields rather than the local contacts
        // entity.
        val user = cn.talrira.emp.service.entity.User()
        user.name = userName
        user.fullDeptName = item.deptFullName
        user.id = userId
        user.fromType = item.fromType
        val contactsExternalService = ServiceManager.get(ContactsExternalService::class.java)
        contactsExternalService?.startAddContactsActivity(activity as Context?, user)
    }

    private fun toFriendDetail(item : AddFriendBean) {
        // Passes the whole invite to the details screen as a Serializable extra under "user".
        startActivity(Intent(context,NewFriendDetailsActivity::class.java).putExtra("user",item as Serializable))
    }

    override fun onResume() {
        super.onResume()
        // The loading dialog and the query run on every resume, so returning from a detail screen
        // refreshes the list.
        LoadDialog.show(requireContext())
        viewModel?.queryInvite(requireContext())
    }

    private fun observe() {
        viewModel?.queryInvite?.observe(this, Observer {
            if(it != null){
                _data.clear()
                mData.clear()
                _data.addAll(it)
                // sortForTime and addFlagData both sort _data in place and return it, so _data
                // itself also ends up holding the header rows.
                mData.addAll(addFlagData(sortForTime(_data)))
                mAdapter?.setList(mData)
            }
        })
    }

    private fun sortForTime(_data: ArrayList<AddFriendBean>): ArrayList<AddFriendBean> {
        // The timestamp order only matters as a tie-breaker: addFlagData re-sorts by sendTime with
        // a stable sort, so items with equal sendTime keep this order.
        Collections.sort(_data, object: Comparator<AddFriendBean> {
            override fun compare(o1: AddFriendBean, o2: AddFriendBean): Int {
                // Both timestamps must be non-null, or the !! throws. Equal timestamps compare as 0.
                return o1.timestamp!!.compareTo(o2.timestamp!!)
            }
        })
        return _data
    }

    // Sorts newest first and inserts "近三天" / "三天前" section headers (itemType 0)
    private fun addFlagData(_data: ArrayList<AddFriendBean>): ArrayList<AddFriendBean> {
        _data.sortWith { o1, o2 ->
            o2.sendTime.compareTo(o1.sendTime)
        }

        if (_data.isEmpty()) {
            return _data
        }
        // Age of the newest item, since the list is now sorted descending.
        val sub = System.currentTimeMillis() - _data[0].sendTime
        // 3 × 24 × 60 × 60 × 1000 milliseconds, i.e. three days.
        val three: Long = 259200000
        val firstFlag = AddFriendBean()
        firstFlag.itemType = 0
        // If even the newest item is older than three days, every item is, so a single
        // older-section header suffices.
        if(sub > three){
            firstFlag.content = "三天前"
            _data.add(0,firstFlag)
            return _data
        }else{
            firstFlag.content = "近三天"
            _data.add(0,firstFlag)
        }

        // Starts at 1 to skip the header just inserted at 0; returns at the first old item, so at
        // most one more header is added. Example: items 1, 2 and 5 days old give [recent header,
        // 1d, 2d, older header, 5d].
        for(i in 1 until _data.size){
            if((System.currentTimeMillis() - _data[i].sendTime) > three){
                val newThreeFlag = AddFriendBean()
                newThreeFlag.content = "三天前"
                newThreeFlag.itemType = 0
                _data.add(i,newThreeFlag)
                return _data
            }
        }
        return _data
    }
}
