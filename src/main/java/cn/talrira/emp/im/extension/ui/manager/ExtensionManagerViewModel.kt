/*
 * Keeps the entry lists for an extension management screen. load puts plugin-backed entries ahead
 * of the saved entries for conversationType in myEntryList, and fills allEntries from the
 * repository; myEntrySimpleList and moreEntries are derived from these. addEntry and removeEntry
 * change myEntryList in memory only, and saveApps writes the non-plugin entries back and leaves
 * manage mode. Set conversationType before load or saveApps, since both pass it to the repository.
 */
package cn.talrira.emp.im.extension.ui.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.im.extension.extend.AddMoreExtend
import cn.talrira.emp.im.extension.extension.Entry
import cn.talrira.emp.im.extension.extension.ExtensionEntryRepository
import cn.talrira.emp.im.extension.extension.IExtensionEntryRepository
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExtensionManagerViewModel @Inject constructor() : ViewModel() {
    private val context: Context = BuildConfigUtil.getApplication()
    internal val extensionEntryRepository: IExtensionEntryRepository =
        ExtensionEntryRepository()
    var conversationType: ConversationType = ConversationType.SINGLE
        set(value) {
            field = value
        }
    val myEntryList: MutableLiveData<List<EntryViewModel>> = MutableLiveData(emptyList())
    /**
     * The first six entries of myEntryList, or all of them when there are fewer.
     */
    val myEntrySimpleList: LiveData<List<EntryViewModel>> =
        myEntryList
            .asFlow()
            .map { it.take(6) }
            .asLiveData()

    private var allEntries: MutableLiveData<List<EntryViewModel>> = MutableLiveData(emptyList())
    var moreEntries: LiveData<List<EntryViewModel>> =
        myEntryList
            .asFlow()
            .combine(allEntries.asFlow()) { home, all ->
                delay(100);
                // Keeps the entries of all whose id is absent from the home list, after a 100 ms
                // delay, whenever either list changes; home ids {a, b} and all [a, c, c] give [c,
                // c].
                home.map { it.id }.distinct().toSet().let { homeIds ->
                    all.filter { !homeIds.contains(it.id) }
                }
            }
            .asLiveData()
    var isInManageMode: MutableLiveData<Boolean> = MutableLiveData(false)

    fun saveApps(dataList: List<EntryViewModel>) {
        viewModelScope.launch {
            // Plugin-backed entries built in load are dropped, so only repository entities are
            // saved.
            val list = dataList.filter { it.plugin == null }.map { it.entity }.toList();
            extensionEntryRepository.saveMyEntryListAsync(
                conversationType,
                list
            )
            // Manage mode is left only after the save call has returned.
            isInManageMode.postValue(false)
        }
    }

    fun cancelSave() {
        isInManageMode.postValue(false)
    }

    fun load(pluginEntries: List<AddMoreExtend>) {
        viewModelScope.launch(Dispatchers.Main) {
            val entries = ArrayList<EntryViewModel>()
            // Entries with the fixed name literal are skipped, and the remaining plugins come
            // before the saved entries.
            plugins@ for (it in pluginEntries.filter { it.name != "更多" }) {
                val clazzName = it.javaClass.name
                val entry =
                    Entry(
                        clazzName,
                        "",
                        it.name,
                        it.iconFont,
                        false,
                        false
                    )
                entries.add(
                    EntryViewModel(
                        entry,
                        plugin = it
                    )
                )
            }
            val myEntries = extensionEntryRepository.getMyEntryListAsync(conversationType)
            entries.addAll(myEntries.map { EntryViewModel(it) })
            myEntryList.postValue(entries)

            val allEntriesValue =
                extensionEntryRepository.getEntryListAsync(conversationType)
            // allEntries is posted after myEntryList, so moreEntries may first emit against the
            // previous all list, which starts empty.
            allEntries.postValue(allEntriesValue.map { EntryViewModel(it) })
        }
    }

    fun addEntry(entry: EntryViewModel) {
        myEntryList.postValue(
            (myEntryList.value ?: emptyList()).toMutableList().apply {
                add(entry)
            }
        )
    }

    fun removeEntry(entry: EntryViewModel) {
        myEntryList.postValue(
            (myEntryList.value ?: emptyList()).toMutableList().run {
                // Drops every entry with that id, not just the first.
                filter { it.id != entry.id }
            }
        )
    }

    fun toggleManageMode() {
        // A null value counts as off, so the first toggle turns manage mode on.
        isInManageMode.postValue(!(isInManageMode.value ?: false))
    }

    companion object {
        private const val TAG = "ImExtensionManagerViewModel"
    }
}
