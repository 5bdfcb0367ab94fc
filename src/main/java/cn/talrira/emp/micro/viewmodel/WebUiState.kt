/*
 * Screen state of the right button: initial or clicked.
 */
package cn.talrira.emp.micro.viewmodel

sealed class WebUiState{
    object Initial : WebUiState()

    object ClickRightButton : WebUiState()
}
