/*
 * Wraps each phone-verification intent in one sealed type of edit-password intents.
 */
package cn.talrira.emp.more.ui.editpassword

import cn.talrira.emp.more.ui.editpassword.phoneverify.PhoneVerifyUiIntent

sealed class EditPasswordUiIntent {
    data class Verify(val intent: PhoneVerifyUiIntent) : EditPasswordUiIntent()
}
