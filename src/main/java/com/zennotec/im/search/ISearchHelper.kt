package com.zennotec.im.search

import android.view.View
import com.zennotec.emp.im.base.BaseFragment
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding

/**
 * Base for search helpers that share the host fragment, the search bar binding and the result
 * container.
 */
abstract class ISearchHelper(
    val fragment: BaseFragment<*>,
    val includeSearch: IncludeSearchBinding,
    val searchResultLayout: View
) {
    /**
     * 后退键被按下
     * @return true if the back press was consumed by searchHelper
     */
    abstract fun onBackPressed(): Boolean
}
