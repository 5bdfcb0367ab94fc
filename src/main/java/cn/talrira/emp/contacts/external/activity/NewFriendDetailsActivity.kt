/*
 * Detail screen in the new-friend flow that hosts NewFriendDetailsFragment. starActivity opens it
 * without putting any data in the intent.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.NewFriendDetailsFragment

class NewFriendDetailsActivity:VariantBaseActivity(){
    companion object{
        /**
         * No friend is identified in this intent, so what the fragment shows cannot come from
         * these extras.
         */
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, NewFriendDetailsActivity::class.java)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(NewFriendDetailsFragment())
    }
}
