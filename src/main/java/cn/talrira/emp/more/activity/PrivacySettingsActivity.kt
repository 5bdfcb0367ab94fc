/*
 * onCreate calls the base onCreate and then passes a new PrivacySettingsFragment to
 * setContentFragment; @AndroidEntryPoint enables Hilt injection.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.PrivacySettingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(PrivacySettingsFragment())
    }
}
