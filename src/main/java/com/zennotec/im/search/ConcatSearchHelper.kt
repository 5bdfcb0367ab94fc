/*
 * Connects the search input box to a cached ConcatSearchFrag that shows results inside
 * searchResultLayout. When the input gains focus, the cancel button appears and the text watcher
 * is attached. From then on, non-empty text creates or refreshes the result fragment and empty
 * text hides it. The fragment is hidden instead of removed, so later searches reuse it. The cancel
 * button and the back key both lead to cancelSearch.
 */
package com.zennotec.im.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zennotec.emp.im.base.BaseFragment
import com.zennotec.emp.im.base.SimpleTextWatcher
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding
import com.zennotec.emp.im.base.util.SoftKeyboardUtil
import com.zennotec.im.search.frag.ConcatSearchFrag
import com.zennotec.im.search.frag.ResetTextListener
import com.zennotec.im.view.SearchViewControl

/**
 * 处理总搜索的页面内容。
 * 带缓存的数据搜索。内容变动的时候采用hide、show。节约系统资源。
 */
class ConcatSearchHelper(
    fragment: BaseFragment<*>,
    includeSearch: IncludeSearchBinding,
    searchResultLayout: View,
    val listener: SearchListener?,
    val searchFlags: Int = 7
) :
    ISearchHelper(fragment, includeSearch, searchResultLayout) {

    /**
     * Stays null until the first non-empty text, then is kept for the helper's lifetime and only
     * shown or hidden afterwards.
     */
    private var concatSearchFrag: ConcatSearchFrag? = null

    private val searchTextWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            if (!TextUtils.isEmpty(editable.toString())) {
                listener?.textChanged()
                showSearchFrag(editable.toString())
                includeSearch.flSearchDel.visibility = View.VISIBLE
                // The delete button clears this same editable, which runs the watcher again with
                // empty text and takes the hide branch.
                includeSearch.flSearchDel.setOnClickListener { editable.clear() }
            } else {
                listener?.textEmpty()
                hideSearchFrag()
                includeSearch.flSearchDel.visibility = View.GONE
            }
        }
    }

    init {
        // Losing focus only notifies the listener; the watcher stays attached until cancelSearch
        // or resetText removes it.
        includeSearch.editSearchContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                listener?.focused()
                includeSearch.tvCancel.visibility = View.VISIBLE
                //防止多次点击添加重复的监听
                includeSearch.editSearchContent.removeTextChangedListener(searchTextWatcher)
                includeSearch.editSearchContent.addTextChangedListener(searchTextWatcher)
            } else {
                listener?.unFocused()
            }
        }
        includeSearch.tvCancel.setOnClickListener {
            cancelSearch()
        }
    }

    private fun showSearchFrag(searchText: String) {
        searchResultLayout.visibility = View.VISIBLE
        // A fresh bundle is built on every call, so the fragment sees the latest text and flags in
        // its arguments when startSearch runs.
        val transaction = fragment.childFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("searchText", searchText)
        bundle.putInt("concatSearchFlags", searchFlags)//传递标记
        val currentFragment = concatSearchFrag
        if (currentFragment == null) {
            concatSearchFrag = ConcatSearchFrag.newInstance(bundle)
            // This is null when the host fragment does not implement SearchViewControl.
            concatSearchFrag!!.searchViewControl = fragment as? SearchViewControl
            concatSearchFrag!!.resetTextListener = object : ResetTextListener {
                // The watcher is detached while the text is replaced, so text set by the result
                // page starts no new search. The cursor goes to the end, or to 0 for null text.
                override fun resetText(text: String?) {
                    //重置文本框内容
                    includeSearch.editSearchContent.removeTextChangedListener(
                        searchTextWatcher
                    )
                    includeSearch.editSearchContent.setText(text)
                    includeSearch.editSearchContent.setSelection(text?.length ?: 0)
                    includeSearch.editSearchContent.addTextChangedListener(
                        searchTextWatcher
                    )
                }
            }
            transaction.add(searchResultLayout.id, concatSearchFrag!!)
            // commitAllowingStateLoss does not throw if the host state was already saved, but the
            // transaction may then be lost.
            transaction.commitAllowingStateLoss()
        } else {
            if (currentFragment.isHidden) {
                currentFragment.arguments = bundle
                transaction.show(currentFragment)
                transaction.commitAllowingStateLoss()
                currentFragment.startSearch() //刷新内容
            } else {
                // The fragment is already visible, so no transaction is needed; only its arguments
                // change and it searches again.
                currentFragment.arguments = bundle
                currentFragment.startSearch()
            }
        }
    }

    private fun hideSearchFrag() {
        val currentFragment = concatSearchFrag
        // The hide is committed only when the fragment exists and is visible, so repeated empty
        // text does not commit again. The container is hidden in every case.
        if (currentFragment != null && !currentFragment.isHidden) {
            currentFragment.cancelSearch()
            val ceTransaction = fragment.childFragmentManager.beginTransaction()
            ceTransaction.hide(currentFragment)
            ceTransaction.commitAllowingStateLoss()
        }
        searchResultLayout.visibility = View.GONE
    }

    private fun cancelSearch() {
        //添加取消操作逻辑
        if (fragment.getLifecycleActivity() != null) {
            // When the host has an activity, cancel closes the whole screen, and the reset branch
            // below is skipped.
            fragment.getLifecycleActivity()?.finish()
        } else {
            listener?.cancelSearch()
            includeSearch.editSearchContent.removeTextChangedListener(searchTextWatcher)
            includeSearch.tvCancel.visibility = View.GONE
            includeSearch.flSearchDel.visibility = View.GONE
            includeSearch.editSearchContent.clearFocus()
            // The watcher was removed above, so this clear does not call textEmpty; that is why
            // hideSearchFrag is called directly.
            includeSearch.editSearchContent.setText("")
            hideSearchFrag()
            SoftKeyboardUtil.hideSoftKeyboard(
                fragment.getLifecycleActivity(),
                includeSearch.editSearchContent
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the cancel button is visible. A visible result page handles
        // it first, and cancel runs only if that page does not.
        if (includeSearch.tvCancel.visibility == View.VISIBLE) {
            if (concatSearchFrag?.isVisible == true) {
                if (!concatSearchFrag!!.onBackPressed()) {
                    cancelSearch()
                }
            } else {
                cancelSearch()
            }
            return true
        }
        return false
    }
}
