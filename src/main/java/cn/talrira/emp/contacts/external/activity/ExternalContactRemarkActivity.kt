/*
 * Screen for setting an external contact's remark. It hosts ExternalContactRemarkFragment and sets
 * its own title bar.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.R
import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.ExternalContactRemarkFragment

class ExternalContactRemarkActivity:VariantBaseActivity() {

    companion object{
        /**
         * Opens with no extras, so nothing from this intent tells the fragment which contact to
         * edit.
         */
        fun starActivity(context: Context){
            context.startActivity(
                Intent(context, ExternalContactRemarkActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(ExternalContactRemarkFragment())
        // Among the activities in this package, this is the only one that sets its own top title.
        // It uses the remark-setting string resource, and the call runs after the fragment has
        // been placed.
        setTopTitle(true,"",getString(R.string.contact_external_contact_setting_remark),false,"")

    }
}
