/*
 * Fires a logout on the global coroutine scope, looking up the login service and doing nothing
 * when none is registered.
 */
package com.zennotec.im.util

import cn.talrira.emp.service.component.LoginService
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KtUtil {
    companion object {
        fun logout() {
            GlobalScope.launch {
                ServiceManager.get(LoginService::class.java)?.logoutAsync()
            }
        }
    }
}
