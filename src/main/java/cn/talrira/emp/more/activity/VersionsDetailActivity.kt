/*
 * Activity with Hilt injection from Hilt_VersionsDetailActivity; onCreate sets up the base class,
 * then passes a new VersionsDetailFragment to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.VersionsDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VersionsDetailActivity : Hilt_VersionsDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(VersionsDetailFragment())
    }
}
