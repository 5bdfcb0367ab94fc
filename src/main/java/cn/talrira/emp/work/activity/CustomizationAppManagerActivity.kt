/*
 * A Hilt-enabled activity whose onCreate passes a new CustomAppsManageFragment to
 * setContentFragment, right after super.onCreate.
 */
package cn.talrira.emp.work.activity

import android.os.Bundle
import cn.talrira.emp.work.fragment.CustomAppsManageFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomizationAppManagerActivity: Hilt_CustomizationAppManagerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(CustomAppsManageFragment())
    }
}
