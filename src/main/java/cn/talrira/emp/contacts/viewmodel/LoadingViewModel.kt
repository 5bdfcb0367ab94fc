/*
 * ViewModel for the loading screen that exposes the contact-sync state from ContactDao and logs
 * every state it emits for as long as the ViewModel lives.
 */
package cn.talrira.emp.contacts.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.contacts.dao.ContactDao
import cn.talrira.emp.contacts.model.LoadingModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class LoadingViewModel @Inject constructor(
    application: Application,
    model: LoadingModel,
    private val dao: ContactDao
) : BaseViewModel<LoadingModel>(application, model) {
    /**
     * This is the same flow as dao.syncState, so the UI sees the states that the service posts.
     */
    val syncState: Flow<ContactDao.ContactSyncState> = dao.syncState

    companion object{
        val TAG = LoadingViewModel::class.simpleName
    }

    init {
        // The viewModelScope collector is cancelled when the ViewModel is cleared, which stops the
        // logging.
        viewModelScope.launch {
            syncState.collect {
                Log.i(TAG, "syncState: $it")
            }
        }
    }
}
