package cn.talrira.emp.more.ui.mvi

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state that changes only through intents passed to dispatch.
 */
interface ReducerStateFlow<STATE, INTENT> : StateFlow<STATE> {
    fun dispatch(event: INTENT)
}
