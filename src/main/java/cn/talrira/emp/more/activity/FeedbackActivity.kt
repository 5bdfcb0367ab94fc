/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh FeedbackFragment
 * to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.FeedbackFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(FeedbackFragment())
    }
}
