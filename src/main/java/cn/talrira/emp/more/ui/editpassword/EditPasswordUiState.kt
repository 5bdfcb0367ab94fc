/*
 * Holds edit-password UI state, a loading flag plus the phone-verification sub-state, with INITIAL
 * giving both defaults.
 */
package cn.talrira.emp.more.ui.editpassword

import cn.talrira.emp.more.ui.editpassword.phoneverify.PhoneVerifyUiState

data class EditPasswordUiState(
    val isLoading: Boolean = false,
    val verify: PhoneVerifyUiState = PhoneVerifyUiState.INITIAL,
) {
    companion object {
        val INITIAL = EditPasswordUiState()
    }
}
