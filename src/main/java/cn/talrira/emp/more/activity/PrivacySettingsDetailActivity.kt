/*
 * Hilt-annotated activity that, after the inherited onCreate, passes a newly built
 * PrivacySettingsDetailFragment to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacySettingsDetailActivity : Hilt_PrivacySettingsDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(PrivacySettingsDetailFragment())
    }
}
