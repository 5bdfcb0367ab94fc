/*
 * Screen that hosts AddFriendFragment. Other code opens it through starActivity, which starts it
 * with no extras.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.AddFriendFragment

/**
 * Description:添加好友
 *
 */
class AddFriendActivity:VariantBaseActivity() {

    companion object{
        /**
         * Expects an Activity context, because the intent carries no new-task flag, which Android
         * needs when starting from other contexts.
         */
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, AddFriendActivity::class.java)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AddFriendFragment())
    }




}
