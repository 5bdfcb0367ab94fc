/*
 * Screen for the remark entered while adding an external contact. It only hosts
 * AddFriendDetailsRemarkFragment and has no start helper, so callers build their own intent.
 */
package cn.talrira.emp.contacts.external.activity

import android.os.Bundle

import cn.talrira.emp.contacts.external.base.VariantBaseActivity
import cn.talrira.emp.contacts.external.fragment.AddFriendDetailsRemarkFragment

/**
 * 添加加外部联系人时的备注
 *
 */
class AddFriendDetailsRemarkActivity: VariantBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFragment(AddFriendDetailsRemarkFragment())
    }
}
