/*
 * Shows an external contact's details through ExternalContactUserDetailFragment. start passes the
 * user id and the IM id to it as intent extras.
 */
package cn.talrira.emp.contacts.external.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.ExternalContactUserDetailFragment

/**
 * Description:
 * @property start 启动[ExternalUserDetailVariantActivity]页面
 *
 */
class ExternalUserDetailVariantActivity : VariantBaseActivity() {

    companion object{
        fun start(context: Context, imid: String?,uid:String?,deptId:String?=null){
            val intent = Intent(context,ExternalUserDetailVariantActivity::class.java)
            // The uid is stored under the key "id", not "uid", so readers must use that key. A
            // null uid or imid is stored as a null extra.
            intent.putExtra("id",uid)
            intent.putExtra("imid",imid)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(ExternalContactUserDetailFragment())
    }

}
