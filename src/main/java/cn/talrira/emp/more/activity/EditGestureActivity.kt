/*
 * Activity built on Hilt_EditGestureActivity that calls super.onCreate first, then passes a fresh
 * EditGestureFragment to setContentFragment for display.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.EditGestureFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditGestureActivity : Hilt_EditGestureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(EditGestureFragment())
    }
}
