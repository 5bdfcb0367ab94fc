/*
 * Hosts AccountSecurityFragment as its content, added through setContentFragment each time
 * onCreate runs.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.AccountSecurityFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSecurityActivity : Hilt_AccountSecurityActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AccountSecurityFragment())
    }
}
