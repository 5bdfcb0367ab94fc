/*
 * onCreate runs the inherited setup, then hands setContentFragment a new VersionsFragment; Hilt
 * injection comes from Hilt_VersionsActivity.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.VersionsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VersionsActivity : Hilt_VersionsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(VersionsFragment())
    }
}
