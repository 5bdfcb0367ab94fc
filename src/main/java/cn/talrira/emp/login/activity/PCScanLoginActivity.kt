/*
 * Shows the PC scan-login flow by placing a new PCScanLoginFragment as the content once the base
 * onCreate has run.
 */
package cn.talrira.emp.login.activity

import android.os.Bundle
import cn.talrira.emp.login.fragment.PCScanLoginFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PCScanLoginActivity : Hilt_PCScanLoginActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(PCScanLoginFragment())
    }
}
