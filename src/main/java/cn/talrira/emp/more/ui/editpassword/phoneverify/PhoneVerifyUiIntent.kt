/*
 * Intents that reduce handles: the caller sends GetCode, and the other four are dispatched back by
 * the coroutines that GetCode starts.
 */
package cn.talrira.emp.more.ui.editpassword.phoneverify

sealed class PhoneVerifyUiIntent {

    /**
     * 获取验证码
     */
    data class GetCode(val mobile: String) : PhoneVerifyUiIntent()

    /**
     * 获取验证码倒计时
     */
    data class GetCodeCountDown(val count: Int) : PhoneVerifyUiIntent()

    /**
     * 获取验证码成功
     */
    object GetCodeSuccess : PhoneVerifyUiIntent()

    /**
     * 获取验证码失败
     */
    data class GetCodeError(val message: String) : PhoneVerifyUiIntent()

    /**
     * 获取验证码倒计时结束
     */
    object GetCodeEnd : PhoneVerifyUiIntent()

}
