/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh
 * FingerprintSettingsFragment to setContentFragment as its content.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.FingerprintSettingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FingerprintSettingsActivity : Hilt_FingerprintSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(FingerprintSettingsFragment())
    }
}
