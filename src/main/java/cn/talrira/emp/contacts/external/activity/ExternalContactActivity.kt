/*
 * External contact list screen that hosts ExternalContactFragment. starActivity forwards the
 * isSelect and mode options as intent extras.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.ExternalContactFragment

class ExternalContactActivity: VariantBaseActivity() {

    companion object{

        /**
         * The defaults are true and 1. The nullable types send both values through the
         * Serializable putExtra overload, and an explicit null is stored under its key as a null
         * extra.
         */
        fun starActivity(context: Context, isSelect:Boolean?=true,mode:Int?=1){
            context.startActivity(
                Intent(context, ExternalContactActivity::class.java).putExtra("isSelect", isSelect).putExtra("mode", mode)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(ExternalContactFragment())

    }
}
