/*
 * Activity annotated for Hilt whose onCreate calls the base onCreate first and then
 * setContentFragment with a fresh LoginLogFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.LoginLogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginLogActivity : Hilt_LoginLogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(LoginLogFragment())
    }
}
