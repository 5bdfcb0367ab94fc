/*
 * Exposes a StateFlow that also takes intents, and a ViewModel extension that builds one whose
 * reducer folds intents in viewModelScope.
 */
package cn.talrira.emp.more.ui.mvi

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

interface ReducerStateFlow<STATE, INTENT> : StateFlow<STATE> {
    fun dispatch(event: INTENT)
}

fun <STATE, INTENT> ViewModel.reducerStateFlow(
    initialState: STATE,
    reduceState: (STATE, INTENT) -> STATE
): ReducerStateFlow<STATE, INTENT> {
    // Because the scope is viewModelScope, reducing stops when the ViewModel is cleared.
    return StateReducerFlowImpl(
        initialState = initialState,
        reduceState = reduceState,
        scope = viewModelScope
    )
}
