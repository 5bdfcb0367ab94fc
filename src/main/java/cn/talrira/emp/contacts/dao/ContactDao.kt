/*
 * Holds the contact sync status in one state stream that starts at Init. Producers push new states
 * through postSyncState, and observers collect syncState, which gives each new collector the
 * latest state.
 */
package cn.talrira.emp.contacts.dao

import cn.talrira.emp.mvvm.base.BaseDao

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ContactDao @Inject constructor() : BaseDao() {



    private val _syncState = MutableStateFlow<ContactSyncState>(ContactSyncState.Init)
    val syncState:Flow<ContactSyncState> = _syncState

    suspend fun postSyncState(state:ContactSyncState) = _syncState.emit(state)

    sealed class ContactSyncState {
        object Init:ContactSyncState()
        object Syncing:ContactSyncState()
        // success tells whether the finished sync worked. Because Synced is a data class, posting
        // Synced(true) twice in a row is an equal value, so the state stream does not emit the
        // repeat.
        data class Synced(val success:Boolean):ContactSyncState()
    }
}
