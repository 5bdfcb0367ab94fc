/*
 * Activity that calls super.onCreate for its Hilt base setup, then passes a fresh FavoriteFragment
 * to setContentFragment.
 */
package cn.talrira.emp.more.activity

import android.os.Bundle
import cn.talrira.emp.more.fragment.FavoriteFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(FavoriteFragment())
    }
}
