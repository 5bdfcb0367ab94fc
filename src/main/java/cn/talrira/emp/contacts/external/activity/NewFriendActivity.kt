/*
 * New-friend screen. starActivity opens it with no extras, and onCreate places NewFriendFragment
 * as its content.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.NewFriendFragment

/**
 * Description:新的好友
 *
 */
class NewFriendActivity:VariantBaseActivity() {

    companion object{
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, NewFriendActivity::class.java)
            )
        }
    }

    /**
     * Android requires every onCreate override to call super.onCreate, and here the fragment is
     * placed only after that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(NewFriendFragment())
    }
}
