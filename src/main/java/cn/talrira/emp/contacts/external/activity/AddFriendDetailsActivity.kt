/*
 * Screen for adding an external contact's details. starActivity puts the given User into the
 * intent under the key "user", and onCreate places AddFriendDetailsFragment as the content.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.AddFriendDetailsFragment
import cn.talrira.emp.service.entity.User

import java.io.Serializable

/**
 * Description:添加外部联系人详情页面
 *
 */
class AddFriendDetailsActivity:VariantBaseActivity() {

    companion object{
        /**
         * The cast to Serializable selects the Serializable putExtra overload. It throws
         * ClassCastException at run time if this User type does not implement Serializable.
         */
        fun starActivity(context: Context, user: User){
            context.startActivity(
                Intent(context, AddFriendDetailsActivity::class.java).putExtra("user", user as Serializable)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AddFriendDetailsFragment())
    }
}
