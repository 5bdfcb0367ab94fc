/*
 * Lock screen UI states: the starting state and the retry-limit-reached state.
 */
package cn.talrira.emp.login.ui.lock

sealed class LockUiState {
    object Initial : LockUiState()
    object RetryTimesBoundary : LockUiState()
}
