/*
 * Hosts LockGuideFragment in an activity that uses the activity_lock_guide layout and binds
 * LockGuideActivityViewModel through the viewModel binding variable.
 */
package cn.talrira.emp.login.ui.lockguide

import android.os.Bundle
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.databinding.ActivityLockGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LockGuideActivity :
    Hilt_LockGuideActivity<ActivityLockGuideBinding, LockGuideActivityViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lock_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LockGuideFragment.newInstance())
                .commitNow()
        }
    }

    override fun refresh() {
    }

}
