@file:JvmName("ReducerStateFlowKt")

package cn.talrira.emp.more.ui.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Reduction runs in viewModelScope, so intents stop being folded once the ViewModel is cleared.
 */
fun <STATE, INTENT> ViewModel.reducerStateFlow(
    initialState: STATE,
    reduceState: (STATE, INTENT) -> STATE
): ReducerStateFlow<STATE, INTENT> {
    return StateReducerFlowImpl(
        initialState = initialState,
        reduceState = reduceState,
        scope = viewModelScope
    )
}
