/*
 * Runs the base onCreate, then gives setContentFragment a new RenameDeviceFragment; injection
 * comes from @AndroidEntryPoint and Hilt_RenameDeviceActivity.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.RenameDeviceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameDeviceActivity : Hilt_RenameDeviceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(RenameDeviceFragment())
    }
}
