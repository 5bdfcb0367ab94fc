/*
 * After the inherited onCreate, hands a new LoginLogDetailFragment to setContentFragment; Hilt
 * injection comes through the Hilt_LoginLogDetailActivity base.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.LoginLogDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginLogDetailActivity : Hilt_LoginLogDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(LoginLogDetailFragment())
    }
}
