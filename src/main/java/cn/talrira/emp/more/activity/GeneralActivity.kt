/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh GeneralFragment
 * to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.GeneralFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralActivity : Hilt_GeneralActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(GeneralFragment())
    }
}
