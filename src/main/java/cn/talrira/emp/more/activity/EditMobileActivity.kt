/*
 * Shows an EditMobileHostFragment as this screen's only content; unlike the PIN and password
 * screens, it passes no intent extras along.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.ui.editmobile.EditMobileHostFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMobileActivity : Hilt_EditMobileActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(EditMobileHostFragment())
    }
}
