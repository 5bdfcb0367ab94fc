/*
 * Shows the user's external contacts in a vertical list with an alphabetical index bar, a name
 * filter and an optional selection mode. query reads contacts from UserDao, wraps each one in an
 * AddFriendBean and posts the list to viewModel.queryModel. The observer copies that list into
 * mData, and updateListData copies it into userIndexableList, which backs the adapter, the title
 * decoration and the index bar. Search results are filtered out of mData and go through the same
 * path. A deletion first records the row and sends the request, and the delete observer then
 * removes that row from both lists.
 */
package cn.talrira.emp.contacts.external.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrira.emp.contacts.BR
import cn.talrira.emp.contacts.dao.SelectionManager
import cn.talrira.emp.contacts.dao.UserDao
import cn.talrira.emp.contacts.entity.User
import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.adapter.ExternalContactAdapter
import cn.talrira.emp.contacts.external.databinding.ContactUi3ActivityExternalContact2Binding
import cn.talrira.emp.contacts.external.view.indexBar.decoration.TitleItemDecoration
import cn.talrira.emp.contacts.external.viewmodel.AddFriendBean
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel
import cn.talrira.emp.mvvm.base.BaseFragment
import cn.talrira.emp.service.component.ContactsExternalService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.feature.ui.components.UINavigationBar
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.zennotec.base.util.DebounceTask
import com.xiaojinzi.component.impl.service.ServiceManager
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.coroutines.launch

class ExternalContactFragment :
    BaseFragment<ContactUi3ActivityExternalContact2Binding, ContactViewModel>() {

    /**
     * Created in initViewObservable; the callbacks reach it through ?. since it is nullable.
     */
    private var mAdapter: ExternalContactAdapter? = null
    /**
     * Assigned in initViewObservable before any observer can call configIndexBar, which hands it
     * to the index bar.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Index into userIndexableList as it stood when the deletion was requested; the delete
     * observer applies it to the list as it stands when the result arrives.
     */
    private var removePosition: Int = 0
    private var removeData: AddFriendBean? = null
    private var mode = 0

    /**
     * The rows on screen, either the full list or a filtered one. It is always changed in place,
     * so the adapter, the decoration and the index bar keep sharing one instance.
     */
    private var userIndexableList = arrayListOf<AddFriendBean>()
    /**
     * Full result of the last query; every search filters from here.
     */
    private var mData = arrayListOf<AddFriendBean>()
    /**
     * Reused buffer for filter results, cleared before each search.
     */
    private var _data = arrayListOf<AddFriendBean>()
    /**
     * When true, a tap toggles selection and the bottom bar is shown; when false, a tap opens the
     * contact's details.
     */
    private var isSelect: Boolean = true
    private var serverConfig = ServerConfig()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.contact_ui3_activity_external_contact2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Throws if the fragment was created without arguments.
        isSelect = requireArguments().getBoolean("isSelect", true)
        mode = requireArguments().getInt("mode", 1)
        binding.ui3BottomSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
        binding.ui3BottomSelect.onLeftClickListener = View.OnClickListener {
            viewModel.startSelectedActivity(it.context)
        }
        binding.ui3BottomSelect.onRightClickListener = View.OnClickListener {
            viewModel.finish()
        }

        // Dismissed by the queryModel observer once a result arrives.
        viewModel.showLoading()
        // Under this build flag, the stored sync timestamp is reset to 0 and a contacts sync from
        // 0 is run through DebounceTask under the key asyncMyContacts with 1500 ms. The local
        // query runs only after join returns, so it reads the synced data.
        if (BuildConfigUtil.getBoolean("initAtiveQueryFriend", false)) {
            lifecycleScope.launch {
                MMKVUtil.getUserMMKV().saveLong("contact_my_contact_timestamp", 0)
                DebounceTask.getInstance().build("asyncMyContacts", {
                    ServiceManager.get(ContactsExternalService::class.java)
                        ?.asyncMyContactsList(0L)
                        ?.join()
                    // requireContext throws if the fragment is detached by the time the delayed
                    // task runs.
                    query(requireContext())
                }, 1500L).run("asyncMyContacts")
            }
        } else {
            query(requireContext())
        }
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.mIndexBar.visibility = View.VISIBLE
        binding.swRecyclerview.layoutManager = layoutManager
        // Starts from a copy of the still-empty list; later refreshes go through setList.
        mAdapter = ExternalContactAdapter(ArrayList(userIndexableList), isSelect)
        mAdapter?.setOnItemClickListener { _, _, position ->
            val addFriendBean = userIndexableList[position]
            if (isSelect) {
                // Selection lives in SelectionManager and is tested against a new User built from
                // the row's user.
                if (!SelectionManager.isSelectedUser(User(addFriendBean.user))) {
                    SelectionManager.selectUser(User(addFriendBean.user))
                } else {
                    SelectionManager.unselectUser(User(addFriendBean.user))
                }
                // Full refresh redraws every row's check state; the bottom bar count is then
                // updated to match.
                mAdapter?.notifyDataSetChanged()
                renderBottomSelectGroup()
            } else {
                ServiceManager.get(ContactsService::class.java)
                    ?.startPersonalDetailsActivity(addFriendBean.user.id)
            }
        }
        mAdapter?.setOnItemLongClickListener { _, view, position ->
            val menuList = arrayListOf<String>()
            // The only entry, so option index 0 means delete.
            menuList.add("删除")
            val baseBean = userIndexableList[position]
            viewModel.showFlexPopWindow(
                view,
                menuList
            ) { regionOptionPosition: Int ->
                if (regionOptionPosition == 0) {
                    viewModel.delete(
                        view.context,
                        baseBean.user.id ?: baseBean.user.userId
                    )
                    // Saved for the delete observer, which removes this row once the view model
                    // reports success.
                    removePosition = position
                    removeData = baseBean
                }
            }
            true
        }
        // The observers are registered here. Data posted earlier by query is still delivered,
        // because LiveData passes its latest value to a new observer.
        observe()
        configIndexBar()
        binding.swRecyclerview.adapter = mAdapter
        renderBottomSelectGroup()
        binding.navigationBar.rightBarButtonItems =
            arrayListOf(
                UINavigationBar.ButtonItem(
                    "addFriend",
                    null,
                    cn.talrira.emp.contacts.R.mipmap.contacts_image_add_contact
                )
            )
        binding.navigationBar.setOnRightButtonClickListener {
            ServiceManager.get(ContactsExternalService::class.java)
                ?.startSearchToAddContactsActivity(it.context)
        }
        // The server config value wins; the local string is used only when that key is absent.
        binding.navigationBar.title =
            serverConfig.getString(
                "function_list.myContactAlias",
                getString(cn.talrira.emp.contacts.R.string.contacts_my_contacts)
            )
        binding.searchView?.mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Case-sensitive substring match on name: typing "An" keeps "Anna" but not "anna". The
            // !! means a contact with a null name throws.
            override fun afterTextChanged(s: Editable) {
                if (!StringUtils.isEmpty(s.toString())) {
                    _data.clear()
                    // Filter the full contact list, not the currently shown (possibly filtered) one
                    for (fowLFriends in mData) {
                        val realName = fowLFriends.user.name
                        if (realName!!.contains(s.toString())) {
                            _data.add(fowLFriends)
                        }
                    }
                    updateListData(_data)
                } else {
                    // Empty text restores the full list.
                    updateListData(mData)
                }
            }
        }
    }

    /**
     * Copies into userIndexableList instead of replacing it, so every holder of that list sees the
     * new rows. The index bar is then rebuilt.
     */
    private fun updateListData(myContacts: MutableList<AddFriendBean>) {
        userIndexableList.clear()
        userIndexableList.addAll(myContacts)
        configIndexBar()
        mAdapter?.setList(userIndexableList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * postValue allows this to run off the main thread; delivery to the observer happens on the
     * main thread.
     */
    private fun query(context: Context) {
        val userList = UserDao().findMyContactList()
        val allDatas = arrayListOf<AddFriendBean>()
        for (user in userList) {
            val friend = AddFriendBean()
            // The default-selected flag is marked only in selection mode.
            if (isSelect && SelectionManager.isDefaultSelectedUser(user)) {
                user.selectedDefault = true
            }
            friend.fromType = user.fromType
            friend.noteName = user.noteName
            friend.fromMemo = user.fromMemo
            friend.user = user.toCommonUser()
            allDatas.add(friend)
        }
        viewModel.queryModel.postValue(allDatas)
    }

    fun observe() {
        // A null list clears mData but leaves the rows on screen unchanged; the loading indicator
        // is dismissed in both cases.
        viewModel.queryModel.observe(this) { list ->
            mData.clear()
            if (list != null) {
                mData.addAll(list)
                updateListData(mData)
            }
            viewModel.dismissLoading()
        }
        viewModel.delete.observe(this) {
            viewModel.toastSuccess("已删除")
            // Removes the row from the displayed list and the same object from the full list. For
            // example, with 3 of 10 contacts shown after filtering, deleting row 1 leaves 2 shown
            // and 9 in mData.
            mData.remove(userIndexableList.removeAt(removePosition))
            configIndexBar()
            mAdapter?.setList(userIndexableList)
            mAdapter?.notifyDataSetChanged()
        }
        // A deletion announced elsewhere triggers a full reload from the database.
        LiveEvent.useAny("my_contact_delete_success").observe(this) {
            query(requireContext())
        }
    }

    /**
     * Adds one 80 dp red delete button to each row's right side. Tapping it closes the menu,
     * records the row and its adapter item, then requests deletion by userId only, unlike the
     * long-press path, which prefers id.
     */
    fun swipeMenu() {
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu: SwipeMenu, _: Int ->
            val deleteItem = SwipeMenuItem(requireContext())
            deleteItem.text = getString(R.string.delete_item)
            deleteItem.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_FFFFFF))
            deleteItem.width = ConvertUtils.dp2px(80f)
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
            deleteItem.background =
                ContextCompat.getDrawable(requireContext(), R.color.color_ED433C)

            rightMenu.addMenuItem(deleteItem)
        }
        val mItemMenuClickListener =
            OnItemMenuClickListener { menuBridge: SwipeMenuBridge, _: Int ->
                menuBridge.closeMenu()
                removePosition = menuBridge.position
                // Reads from the adapter's own data; !! throws if the adapter is null.
                removeData = mAdapter?.data!!.get(menuBridge.position)
                removeGroup(removeData)
            }
        binding.swRecyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.swRecyclerview.setOnItemMenuClickListener(mItemMenuClickListener)
    }

    private fun removeGroup(removeData: AddFriendBean?) {
        viewModel.delete(requireContext(), removeData?.user?.userId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun configIndexBar() {
        // With no rows the index bar is hidden and none of its sources are updated.
        if (userIndexableList.size > 0) {
            binding.mIndexBar.visibility = View.VISIBLE
            val mDecoration = TitleItemDecoration(requireContext(), userIndexableList)
            mDecoration.setColorTitleBg(resources.getColor(R.color.color_F5F6FA))
            mDecoration.setColorTitleFont(resources.getColor(R.color.color_808080))
            mDecoration.setmTitleHeight(ConvertUtils.dp2px(30f))
            mDecoration.setTitleFontSize(ConvertUtils.dp2px(12f))
            mDecoration.setLeftPadding(ConvertUtils.dp2px(16f))
            // Only the first decoration is ever added; later calls build one and drop it. The
            // first one stays current because userIndexableList is only ever mutated in place.
            if (mAdapter?.recyclerView?.itemDecorationCount == 0) {
                binding.swRecyclerview.addItemDecoration(mDecoration)
            }
            binding.mIndexBar.setmPressedShowTextView(binding.tvSideBarHint)
            binding.mIndexBar.setNeedRealIndex(true)
            binding.mIndexBar.setmLayoutManager(layoutManager)
            binding.mIndexBar.setmSourceDatas(userIndexableList)
            binding.mIndexBar.postInvalidate()
        } else {
            binding.mIndexBar.visibility = View.GONE
        }
        // Every call posts another empty-view assignment to run 1000 ms later.
        binding.swRecyclerview.postDelayed({
            mAdapter?.setEmptyView(getEmptyDataView())
        }, 1000)
    }

    fun renderBottomSelectGroup() {
        // A count of 0 shows 0 and disables the left action.
        val noEmptySelect = SelectionManager.getSelectCount() > 0
        if (noEmptySelect) {
            binding.ui3BottomSelect.leftTxt =
                String.format(
                    getString(cn.talrira.emp.contacts.R.string.contacts_selection_count),
                    SelectionManager.getSelectCount()
                )
        } else {
            binding.ui3BottomSelect.leftTxt =
                String.format(getString(cn.talrira.emp.contacts.R.string.contacts_selection_count), 0)
        }
        binding.ui3BottomSelect.enableSelect = noEmptySelect
        binding.ui3BottomSelect.rightTxt = getString(cn.talrira.emp.mvvm.R.string.emp_text_confirm)
    }

    fun getEmptyDataView(): View {
        // Inflated against the list for layout params but not attached; the adapter takes
        // ownership.
        val noDataView =
            layoutInflater.inflate(R.layout.contact_list_empty, binding.swRecyclerview, false)
        val tipsView = noDataView.findViewById<TextView>(R.id.contact_list_empty_tv)
        tipsView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            cn.talrira.emp.contacts.external.R.mipmap.emp_layout_list_empty, 0, 0
        )
        tipsView.text =
            resources.getText(cn.talrira.emp.contacts.external.R.string.contact_list_empty_text)
        return noDataView
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
