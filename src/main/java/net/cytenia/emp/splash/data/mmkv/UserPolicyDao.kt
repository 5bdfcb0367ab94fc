/*
 * Keeps the policy-checked flag in the default MMKV store; reads fall back to false until
 * something is saved, and each access goes to storage.
 */
package net.cytenia.emp.splash.data.mmkv

import com.zennotec.aphone.base.mmkv.MMKVUtil

import javax.inject.Inject

class UserPolicyDao @Inject constructor() {
    var policyHasChecked
        get() = MMKVUtil.getDefault().getBoolean("policyHasChecked", false)
        set(value) {
            MMKVUtil.getDefault().saveBoolean("policyHasChecked", value)
        }
}
