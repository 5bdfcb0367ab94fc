/*
 * Friend search screen. starActivity opens it without extras, and onCreate fills it with
 * SearchFriendFragment, the same host pattern the other activities in this package use.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.SearchFriendFragment

/**
 * Description:搜索好友
 *
 */
class SearchFriendActivity:VariantBaseActivity() {

    companion object{
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, SearchFriendActivity::class.java)
            )
        }
    }

    /**
     * super.onCreate runs first, as Android requires, and the search fragment is placed after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(SearchFriendFragment())
    }



}
