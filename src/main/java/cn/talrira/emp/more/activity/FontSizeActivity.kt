/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh FontSizeFragment
 * to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.FontSizeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontSizeActivity : Hilt_FontSizeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(FontSizeFragment())
    }
}
