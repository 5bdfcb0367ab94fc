/*
 * User actions on the right button, sent to the view model.
 */
package cn.talrira.emp.micro.viewmodel

sealed class WebUiIntent {

    object ClickRightButton:WebUiIntent()
    object ClickRightButtonEnd:WebUiIntent()

}
