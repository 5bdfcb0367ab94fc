/*
 * Activity with Hilt injection whose onCreate, once the base onCreate returns, calls
 * setContentFragment with a new PersonalSettingsFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.PersonalSettingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalSettingsActivity : Hilt_PersonalSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(PersonalSettingsFragment())
    }
}
