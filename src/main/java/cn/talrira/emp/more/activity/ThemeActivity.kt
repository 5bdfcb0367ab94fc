/*
 * Hilt-annotated activity whose onCreate calls the base onCreate, then setContentFragment with a
 * new ThemeFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.ThemeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeActivity : Hilt_ThemeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(ThemeFragment())
    }
}
