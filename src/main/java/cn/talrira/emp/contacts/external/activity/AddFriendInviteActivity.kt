/*
 * Screen for inviting a friend to register. starActivity opens it without extras, and onCreate
 * fills it with AddFriendInviteFragment.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.AddFriendInviteFragment

/**
 * Description:添加好友-邀请好友注册
 *
 */

class AddFriendInviteActivity: VariantBaseActivity() {

    companion object{
        /**
         * Adds no extras, so anything the invite screen shows cannot come from this intent.
         */
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, AddFriendInviteActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AddFriendInviteFragment())
    }


}
