/*
 * Displays AppStoreFragment as the content of this Hilt-enabled activity, from onCreate.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.AppStoreFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppStoreActivity : Hilt_AppStoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AppStoreFragment())
    }
}
