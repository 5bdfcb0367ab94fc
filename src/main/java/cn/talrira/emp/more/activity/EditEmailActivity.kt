/*
 * Activity built on Hilt_EditEmailActivity that calls super.onCreate first, then passes a fresh
 * EditEmailFragment to setContentFragment for display.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.EditEmailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditEmailActivity : Hilt_EditEmailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(EditEmailFragment())
    }
}
