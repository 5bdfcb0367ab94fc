/*
 * Shows an EditCaPinFragment as this screen's content, copying the launching intent's "mobile" and
 * "secondCheck" extras into the fragment's arguments before attaching it.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.EditCaPinFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCaPinActivity : Hilt_EditCaPinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = EditCaPinFragment().apply {
            // Reuses any existing bundle so other keys stay; a missing mobile extra becomes an
            // empty string.
            val args = arguments ?: Bundle()
            args.putString("mobile", intent.getStringExtra("mobile") ?: "")
            args.putBoolean("secondCheck", intent.getBooleanExtra("secondCheck", false))
            arguments = args
        }
        setContentFragment(fragment)
    }
}
