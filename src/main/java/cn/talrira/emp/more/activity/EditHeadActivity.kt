/*
 * Activity built on Hilt_EditHeadActivity that calls super.onCreate first, then passes a fresh
 * EditHeadFragment to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.EditHeadFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditHeadActivity : Hilt_EditHeadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(EditHeadFragment())
    }
}
