/*
 * Activity that runs its Hilt base setup in super.onCreate and then passes a new
 * BindDeviceDetailFragment to setContentFragment as its screen content.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.BindDeviceDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindDeviceDetailActivity : Hilt_BindDeviceDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(BindDeviceDetailFragment())
    }
}
