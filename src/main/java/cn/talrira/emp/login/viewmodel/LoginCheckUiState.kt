/*
 * Lists the outcomes of the startup login check: plain singleton states, plus one error state that
 * carries the failing code and message for the screen to show.
 */
package cn.talrira.emp.login.viewmodel

sealed class LoginCheckUiState {
    object Initial: LoginCheckUiState()
    object NeedUnlock: LoginCheckUiState()
    object NeedFastLogin: LoginCheckUiState()
    object NeedLogin: LoginCheckUiState()
    object NeedCALogin: LoginCheckUiState()
    object CALogining: LoginCheckUiState()
    object Logined: LoginCheckUiState()
    object OnceLogin: LoginCheckUiState()
    object NeedPasswordModify: LoginCheckUiState()
    data class LoginError(val code: Int, val message: String) : LoginCheckUiState()
}
