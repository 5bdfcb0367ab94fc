/*
 * Sets a new BindDeviceFragment as this activity's content in onCreate, with injection coming from
 * its base class.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.BindDeviceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindDeviceActivity : Hilt_BindDeviceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(BindDeviceFragment())
    }
}
