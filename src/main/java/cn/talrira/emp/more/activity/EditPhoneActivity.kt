/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh
 * EditPhoneFragment to setContentFragment as its content.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.EditPhoneFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPhoneActivity : Hilt_EditPhoneActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(EditPhoneFragment())
    }
}
