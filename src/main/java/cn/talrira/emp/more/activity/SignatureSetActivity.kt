/*
 * After the base onCreate, passes a new SignatureSetFrag to setContentFragment;
 * Hilt_SignatureSetActivity supplies the injection.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.SignatureSetFrag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignatureSetActivity : Hilt_SignatureSetActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(SignatureSetFrag())
    }
}
