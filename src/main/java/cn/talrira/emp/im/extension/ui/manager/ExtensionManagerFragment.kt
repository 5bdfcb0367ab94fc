/*
 * Runs a screen for managing the extension entries of a conversation's "more" panel. It has a
 * normal view and a manage mode. The fragment arguments supply the conversation type and the
 * column count. The view model loads entries from AddMoreExtendUtil's static list and exposes
 * LiveData, and observers push that data into three adapters: a compact icon strip, a draggable
 * grid of the user's entries and a recycler of available entries. Manage mode switches the
 * navigation bar between cancel/save buttons and a back arrow, and swaps which panels are visible.
 * Outside manage mode, tapping an entry forwards its address through RouterService with the
 * conversation type code and target id appended.
 */
package cn.talrira.emp.im.extension.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.talrira.emp.im.extension.R
import cn.talrira.emp.im.extension.databinding.ImExtensionManagerFragmentBinding
import cn.talrira.emp.im.extension.extend.AddMoreExtend
import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil
import cn.talrira.emp.im.extension.ui.manager.components.gridview.GridViewAdapter
import cn.talrira.emp.service.common.RouterService
import cn.talrira.feature.ui.components.UINavigationBar
import cn.talrira.feature.ui.components.getTagData
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.xiaojinzi.component.impl.service.ServiceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtensionManagerFragment : Hilt_ExtensionManagerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: ImExtensionManagerFragmentBinding? = null
    private val binding get() = _binding!!
    private var managerAdapter: ExtensionManagerAdapter? = null
    /**
     * Starts at 4; onCreate replaces it with the "column" argument, which falls back to 4 when
     * absent.
     */
    private var column = 4 // 如果有更多再通过参数传入
    private var draggablePanelAdapter: GridViewAdapter? = null
    private val viewModel: ExtensionManagerViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so a missing "conversationType" argument throws here before any
        // view is built.
        viewModel.conversationType = arguments?.getSerializable("conversationType") as ConversationType
        column = arguments?.getInt("column", 4) ?: 4
        // Registered with this fragment as lifecycle owner, so the callback stops with the
        // fragment; system back goes through onBackPressed below.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImExtensionManagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Drops the binding and both adapters so nothing holds the destroyed views; observers use
     * viewLifecycleOwner and stop with the view too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        draggablePanelAdapter = null
        managerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rongUi3NavigationBar.run {
            title = "更多"
            backTitle = ""
            backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ui_arrow_left)
            leftBarButtonItems = emptyList()
            rightBarButtonItems = emptyList()
            // Only the button tagged "save" acts: it hands the draggable grid's current items to
            // the view model, or an empty list if that adapter is null.
            setOnRightButtonClickListener { itemView ->
                val tagData: UINavigationBar.ButtonItem? = itemView.getTagData()
                if (tagData?.key == "save") {
                    // 保存修改，并退出管理模式
                    viewModel.saveApps(draggablePanelAdapter?.getData() ?: emptyList())
                }
            }
            onLeftButtonClickListener = View.OnClickListener { itemView ->
                val tagData: UINavigationBar.ButtonItem? = itemView.getTagData()
                when (tagData?.key) {
                    "cancel" -> onBackPressed() //取消，并退出管理模式
                    "back" -> onBackPressed() //返回功能界面
                }
            }
            setOnBackClickListener { onBackPressed() }
        }

        binding.workAppstoreHomeappSimple.run {
            // The compact strip uses a fixed 7 columns, independent of column.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = ExtensionManagerSimpleAdapter(requireContext())
        }
        binding.workAppstoreManagerDraggrid.run {

            adapter = GridViewAdapter(requireContext()).also { draggablePanelAdapter = it }
            // Only entries marked editable are removed on tap; taps on the others do nothing.
            setOnItemClickListener { _, _, position, _ ->
                val entry = adapter.getItem(position) as EntryViewModel

                if (entry.editable) {
                    // 删除
                    viewModel.removeEntry(entry)
                }
            }
        }
        binding.rongEntryRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), column)
            adapter = ExtensionManagerAdapter(requireContext(),
                object : IExtensionManagerListener {
                    override fun onClickItem(entry: EntryViewModel, isInManageMode: Boolean): Boolean {
                        if (isInManageMode) {
                            viewModel.addEntry(entry)
                        } else {
                            // If no RouterService is registered, service is null and the forward
                            // call is skipped.
                            val service = ServiceManager.get(RouterService::class.java)
                            val url = entry.appAddress?.toUri()?.buildUpon()
                            url?.appendQueryParameter(
                                "emp_conversationType", (AddMoreExtendUtil.getInstance().conversationType?.code ?: 0).toString()
                            )

                            url?.appendQueryParameter(
                                "emp_targetId", AddMoreExtendUtil.getInstance().conversationId ?: ""
                            )
                            if (url != null) service?.forward(url.toString())
                        }
                        return true
                    }
                }).also { managerAdapter = it }
        }
        // The adapter gets the list first; an empty list then hides the recycler and shows the
        // empty placeholder instead.
        viewModel.moreEntries.observe(this.viewLifecycleOwner) {
            managerAdapter?.setDatas(it)
            if (it.isEmpty()) {
                binding.rongEntryRecyclerView.isVisible = false
                binding.rongExtensionManagerEmptyInclude.rongEmpty.isVisible = true
            } else {
                binding.rongEntryRecyclerView.isVisible = true
                binding.rongExtensionManagerEmptyInclude.rongEmpty.isVisible = false
            }
        }
        viewModel.myEntryList.observe(this.viewLifecycleOwner) {
            (binding.workAppstoreManagerDraggrid.adapter as? GridViewAdapter)?.setData(it
                ?: emptyList())
        }
        viewModel.myEntrySimpleList.observe(this.viewLifecycleOwner) {
            (binding.workAppstoreHomeappSimple.adapter as? ExtensionManagerSimpleAdapter)?.setData(it)
        }
        // Both branches set the same title. Manage mode removes the back icon, adds cancel/save
        // buttons and shows the editable panel. Normal mode restores the arrow, clears the buttons
        // and shows the compact strip and divider. The adapter's mode is toggled last, so
        // onBackPressed can read it.
        viewModel.isInManageMode.observe(this.viewLifecycleOwner) {
            if (it) {
                binding.rongUi3NavigationBar.run {
                    title = context.getString(R.string.im_extension_manager_title)
                    backTitle = ""
                    backIcon = null
                    leftBarButtonItems = mutableListOf(
                        UINavigationBar.ButtonItem(
                            "cancel", context.getString(R.string.im_extension_manager_button_cancel)
                        )
                    )
                    rightBarButtonItems = mutableListOf(
                        UINavigationBar.ButtonItem(
                            "save", context.getString(R.string.im_extension_manager_button_save)
                        )
                    )
                }
                binding.workAppstoreHomeappManageParent.run {
                    isVisible = true
                    requestLayout()
                }
                binding.workAppstoreHomeappSimpleParent.run {
                    isVisible = false
                }
                binding.workPlaceLine.run {
                    isVisible = false
                }
            } else {
                binding.rongUi3NavigationBar.run {
                    title = context.getString(R.string.im_extension_manager_title)
                    backTitle = ""
                    backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ui_arrow_left)
                    leftBarButtonItems = emptyList()
                    rightBarButtonItems = emptyList()
                }
                binding.workAppstoreHomeappManageParent.run {
                    isVisible = false
                }
                binding.workAppstoreHomeappSimpleParent.run {
                    isVisible = true
                }
                binding.workPlaceLine.run {
                    isVisible = true
                }
            }
            managerAdapter?.toggleLayoutMode(it)
        }
        binding.showManageMode.run {
            setOnClickListener {
                viewModel.toggleManageMode()
            }
        }

        // Runs after all observers are attached, so the first loaded values reach the adapters.
        viewModel.load(pluginModules)


    }

    /**
     * Decides from the adapter's mode flag set by the isInManageMode observer, so it needs the
     * view to exist. In manage mode it reloads the static list and calls cancelSave; otherwise it
     * finishes the hosting activity.
     */
    fun onBackPressed() {
        if (managerAdapter!!.isInManageMode) {
            viewModel.load(pluginModules)
            viewModel.cancelSave()
        } else {
            // 退出大页面
            activity?.finish()
        }
    }

    /**
     * A getter, so each load call reads the static list as it is at that moment.
     */
    private val pluginModules: ArrayList<AddMoreExtend>
        get() = AddMoreExtendUtil.getInstance().staticExtendList
}
