/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh
 * GestureSettingsFragment to setContentFragment as its content.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.GestureSettingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GestureSettingsActivity : Hilt_GestureSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(GestureSettingsFragment())
    }
}
