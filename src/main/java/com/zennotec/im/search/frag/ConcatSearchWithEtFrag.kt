/*
 * Hosts a search box over the combined search and acts as the SearchViewControl that handles
 * clicks on user and group results. Setup themes the title bar and search box, focuses the field
 * and shows the keyboard after 200 ms, then hands the box, the content container, a listener and
 * all three section flags to ConcatSearchHelper. Back presses go to that helper.
 */
package com.zennotec.im.search.frag

import android.os.Bundle
import android.view.View
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.mvvm.util.ViewUtils
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.emp.im.base.ImBaseFragment
import com.zennotec.emp.im.base.toUserInfo
import com.zennotec.emp.im.base.util.SoftKeyboardUtil
import com.zennotec.im.activity.ChattingAty
import com.zennotec.im.databinding.FragConcatSearchWithEtBinding
import com.zennotec.im.search.ConcatSearchHelper
import com.zennotec.im.search.SearchListener
import com.zennotec.im.view.SearchViewControl
import com.zennotec.mobile.imsdk.core.model.ConversationType

/**
 * 添加搜索框的聚合搜索界面
 */
class ConcatSearchWithEtFrag : ImBaseFragment<FragConcatSearchWithEtBinding>(), SearchViewControl {

    private var concatSearchHelper: ConcatSearchHelper? = null

    override fun initEventAndData(bundle: Bundle?) {
        binding.laySearchFrame.tvCancel.setTextColor(ThemeManager.navBarTitleColor)
        binding.laySearchFrame.editSearchContent.postDelayed(
            {
                binding.laySearchFrame.editSearchContent.requestFocus()
                SoftKeyboardUtil.showSoftKeyboard(lifecycleActivity)
            }, 200L
        )
        binding.laySearchFrame.viewSearch.setBackgroundResource(ThemeManager.getEdittextSearchResId())
        binding.titleBar.setBackgroundColor(ThemeManager.navBarColor)
        ViewUtils.setBackgroundImageSrc(binding.titleBar, ThemeManager.navBarBg)
        // Of the listener callbacks, only unFocused acts, by hiding the keyboard for the search
        // field; the rest do nothing.
        val listener: SearchListener = object : SearchListener {
            override fun textEmpty() {
            }

            override fun unFocused() {
                SoftKeyboardUtil.hideSoftKeyboard(
                    lifecycleActivity, binding.laySearchFrame.editSearchContent
                )
            }

            override fun focused() {
            }

            override fun textChanged() {
            }

            override fun cancelSearch() {

            }
        }
        concatSearchHelper = ConcatSearchHelper(
            this,
            binding.laySearchFrame,
            binding.laySearchContent,
            listener,
            FLAG_SEARCH_USER or FLAG_SEARCH_MUC or FLAG_SEARCH_MESSAGE
        )
    }

    override fun onBackPressed(): Boolean {
        // The helper exists only after initEventAndData has run; before that, the !! throws.
        return concatSearchHelper!!.onBackPressed()
    }

    override fun clickUser(uid: String) {
        // The server config decides the target and defaults to "toChat"; any value other than
        // "toChat" or "toDetail" makes a user click do nothing.
        val userSkipType = ServerConfig().getString("im_config.searched_user_skip_type", "toChat")
        if ("toChat" == userSkipType) {
            startActivity(
                ChattingAty.newInstance(
                    lifecycleActivity, uid, ConversationType.SINGLE
                )
            )
        } else if ("toDetail" == userSkipType) {
            toUserInfo(lifecycleActivity!!, uid)
        }
    }

    /**
     * A group click always opens the chat screen as a MUC conversation.
     */
    override fun clickMuc(id: String) {
        startActivity(
            ChattingAty.newInstance(
                lifecycleActivity, id, ConversationType.MUC
            )
        )
    }

    override fun titleView(): View {
        return binding.laySearchFrame.root
    }

    override fun getViewBindingClass(): Class<FragConcatSearchWithEtBinding> {
        return FragConcatSearchWithEtBinding::class.java
    }
}
