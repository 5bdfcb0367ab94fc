/*
 * Builds the list of extra feature items shown in a conversation and notifies registered listeners
 * when that list changes. Static items are kept in their own list. refresh rebuilds the visible
 * list from them and then inserts cached app entries from the repository, each before the last
 * item. A posted boolean LiveEvent makes every stored callback receive the current list. Clicking
 * an app entry builds a URL with the conversation type and id. The URL is then either run in the
 * background through the micro-app service or forwarded through the router.
 */
package cn.talrira.emp.im.extension.extend

import android.util.Log
import cn.talrira.emp.im.extension.extension.Entry
import cn.talrira.emp.im.extension.extension.ExtensionEntryRepository
import cn.talrira.emp.mvvm.util.HttpUtils
import cn.talrira.emp.service.common.RouterService
import cn.talrira.emp.service.microapp.MicroAppService
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import java.util.Random

/**
 * 会话中额外添加的功能项 管理类
 */
class AddMoreExtendUtil {
    companion object {
        private var instance: AddMoreExtendUtil? = null

        @JvmStatic
        fun getInstance(): AddMoreExtendUtil {
            // Created on the first call and reused after that, so all callers share one set of
            // lists and listeners.
            if (instance == null) {
                instance = AddMoreExtendUtil()
            }
            return instance!!
        }
    }

    val TAG = "AddMoreExtendUtil"

    /**
     * 使用list来保存功能项，可以去重，而且方便管理顺序
     */
    val extendList = arrayListOf<AddMoreExtend>()

    /**
     * 静态的功能项
     */
    val staticExtendList = arrayListOf<AddMoreExtend>()

    /**
     * 用来监听list变化的事件key，由于只有一个变化所以使用boolean
     */
    val ADD_MORE_EXTEND_LIST_CHANGE = "ADD_MORE_EXTEND_LIST_CHANGE"

    /**
     * Read when an item is clicked, not when it is built, so the click uses whatever id is current
     * at that moment.
     */
    var conversationId = ""
    var conversationType = ConversationType.SINGLE

    /**
     * 监听功能项list变化的监听者
     * 按key保存，同一个key只保留一个监听者，里面有多少个监听者，就回调多少次
     */
    private val onChangeCallBackList = hashMapOf<String, IAddMoreExtendChange>()

    /**
     * start has an empty default body, so an implementer overrides it only when it needs to.
     */
    interface VideoMeetingLoading {
        fun start() {}
    }

    /**
     * Started only on the background-open path of an app-entry click; clear resets it to null.
     */
    var videoMeetingLoading: VideoMeetingLoading? = null


    /**
     * Each post to the change key calls every stored callback, passing the current extendList.
     */
    init {
        LiveEvent.useBoolean(ADD_MORE_EXTEND_LIST_CHANGE).observeForever(true) {
            for (onChange in onChangeCallBackList) {
                onChange.value.onChange(extendList)
            }
        }
    }

    /**
     * 新增一个静态项，同时加入功能项列表
     */
    fun addStaticExtend(name: String?, iconFont: String?, onClickListener: IAddMoreExtendClick?) {
        AddMoreExtend().let {
            it.name = name
            it.iconFont = iconFont
            // The id is a random number from 0 to 999999, turned into a string.
            it.id = Random().nextInt(1000000).toString()
            it.onClickListener = onClickListener
            addStaticExtend(it)
            addExtend(it)
        }
    }

    /**
     * 新增一个静态项，同时加入功能项列表
     */
    fun addStaticExtend(name: String?, iconResId: Int, onClickListener: IAddMoreExtendClick?) {
        AddMoreExtend().let {
            it.name = name
            it.iconResId = iconResId
            it.id = Random().nextInt(1000000).toString()
            it.onClickListener = onClickListener
            addStaticExtend(it)
            addExtend(it)
        }
    }

    /**
     * Items are unique by name, and the first one added wins; two null names count as equal.
     */
    fun addStaticExtend(extend: AddMoreExtend) {
        for (temp in staticExtendList) {
            if (temp.name == extend.name) {
                return
            }
        }
        staticExtendList.add(extend)
    }

    /**
     * Uses the same rule as the static list: an item whose name is already present is ignored.
     */
    fun addExtend(extend: AddMoreExtend) {
        for (staticExtend in extendList) {
            if (staticExtend.name == extend.name) {
                return
            }
        }
        extendList.add(extend)
    }

    /**
     * No check by name is done here. For example, [A,B,C] plus X gives [A,B,X,C], and adding Y
     * after that gives [A,B,X,Y,C].
     */
    fun addExtendAtLastButOne(extend: AddMoreExtend) {
        if (extendList.size > 0) {
            extendList.add(extendList.size - 1, extend)
        } else {
            extendList.add(extend)
        }
    }

    /**
     * A new listener under a key that is already used replaces the old one, so each key gets one
     * callback.
     */
    fun addOnChangeListener(key: String, onChange: IAddMoreExtendChange) {
        if (onChangeCallBackList.containsKey(key)) {
            onChangeCallBackList.remove(key)
        }
        onChangeCallBackList[key] = onChange
    }

    /**
     * The order matters: reset to the static items, add the cached entries, and only then post, so
     * listeners see the finished list. This works from the cache only and makes no network
     * request.
     */
    fun refresh(conversationType: ConversationType) {
        extendList.clear()
        extendList.addAll(staticExtendList)
        loadNetEntry(conversationType)
        LiveEvent.useBoolean(ADD_MORE_EXTEND_LIST_CHANGE).post(true)
    }

    /**
     * Drops the listeners as well; the observer set up in init stays, but it then loops over an
     * empty map.
     */
    fun clear() {
        extendList.clear()
        staticExtendList.clear()
        videoMeetingLoading = null
        onChangeCallBackList.clear()
    }

    /**
     * 获取应用列表仓库
     */
    fun getEntryRepository(): ExtensionEntryRepository {
        return entryRepository
    }

    private val entryRepository = ExtensionEntryRepository()

    /**
     * 加载缓存中的应用列表到功能项中
     */
    fun loadNetEntry(conversationType: ConversationType) {
        this.conversationType = conversationType
        /*加载缓存*/
        entryRepository.getEntryListFromCache(conversationType)
        // The click handler captures this list and finds the clicked entry by comparing ids.
        val list = entryRepository.getMyEntryListFromCache(conversationType)
        list.forEach {
            addExtendAtLastButOne(AddMoreExtend(it, object : IAddMoreExtendClick {
                override fun onClick(extend: AddMoreExtend?) {
                    list.forEach { myEntry ->
                        if (myEntry.id == extend?.id) {
                            var url = myEntry.appAddress ?: ""
                            // If the address does not parse as a URL, this entry is skipped and
                            // the loop goes on.
                            val appRealAddress = HttpUrl.parse(url) ?: return@forEach
                            // For example, an address x?a=1 becomes
                            // x?a=1&emp_conversationType=<type
                            // code>&emp_targetId=<conversationId>.
                            url = appRealAddress.newBuilder()
                                .addQueryParameter(
                                    "emp_conversationType", conversationType.code.toString()
                                )
                                .addQueryParameter("emp_targetId", conversationId).build()
                                .toString()
                            // This is a plain substring check on the whole URL, including the
                            // query parameters just added.
                            if (url.contains("isInvisible=1")) {
                                // 视频会议：在后台打开，并显示加载
                                url = HttpUtils.toEmpOaUrl(url)
                                ServiceManager.get(MicroAppService::class.java)?.runInBackground(url)
                                videoMeetingLoading?.start()
                            } else {
                                ServiceManager.get(RouterService::class.java)?.forward(url)
                            }
                        }
                    }
                }
            }))
        }
    }

    /**
     * 是否存在网络的应用列表数据
     */
    fun hasNetEntry(conversationType: ConversationType): Boolean {
        // Checks the full entry list cache, not the personal list that loadNetEntry shows.
        return entryRepository.getEntryListFromCache(conversationType).isNotEmpty()
    }

    /**
     * 现在的应用列表中是否存在可编辑的应用项
     */
    fun isNetEntryEditable(conversationType: ConversationType): Boolean {
        // Returns true at the first editable entry it finds.
        entryRepository.getEntryListFromCache(conversationType).forEach {
            if (it.editable) {
                return true
            }
        }
        return false
    }

    /**
     * 获取所有配置了operationType的应用列表项
     */
    fun getMsgQuicklyEntry(conversationType: ConversationType): List<Entry> {
        // Keeps only the entries whose operationType string is not empty.
        return entryRepository.getEntryListFromCache(conversationType).filter { it.operationType.isNotEmpty() }
    }

    fun refreshNetEntry() {
        // Runs without waiting and refreshes SINGLE first, then MUC. If one call throws, the calls
        // after it are skipped. It does not rebuild extendList or post a change.
        GlobalScope.launch {
            try {
                entryRepository.refreshEntryListAsync(ConversationType.SINGLE)
                entryRepository.refreshMyEntryListAsync(ConversationType.SINGLE)
                entryRepository.refreshEntryListAsync(ConversationType.MUC)
                entryRepository.refreshMyEntryListAsync(ConversationType.MUC)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "refresh my entry list error:${e.message}", e)
            }
        }
    }

}
