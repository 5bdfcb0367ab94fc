/*
 * Immutable screen state; reduce returns changed copies, and INITIAL holds every default.
 */
package cn.talrira.emp.more.ui.editpassword.phoneverify

data class PhoneVerifyUiState(
    val isLoading: Boolean = false,
    val codeRequested : Boolean = false,
    val codeCountDown : Int = 0,
    val toast: String = "",
) {
    companion object {
        val INITIAL = PhoneVerifyUiState()
    }
}
