/*
 * Once a user logs in, this starts a GlobalScope coroutine that collects the login service's
 * user-info flow and skips null values. For each value it refreshes that user's groups through one
 * GroupRepository.
 */
package com.zennotec.emp.group.behavior

import android.content.Context
import android.util.Log
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import com.zennotec.emp.group.repository.GroupRepository
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class GroupBehavior2 : ILoginBehaviorListener {
    companion object {
        internal const val TAG = "GroupBehavior2"
    }

    override fun onLogined(context: Context, userInfo: UserInfo) {
        GlobalScope.launch {
            Log.i(TAG, "start refreshGroupByMemberIdAsync")
            try {
                val repository = GroupRepository()
                // The !! throws when no LoginService is registered. That error, like any thrown
                // during collection or refresh, is caught below and ends the coroutine.
                ServiceManager.get(LoginService::class.java)!!.userInfoFlow().filterNotNull().collect { userInfo ->
                    Log.i(TAG, "refreshGroupByMemberIdAsync when user icon changed,icon=${userInfo.icon}")
                    // The id comes from the flow's latest value, not the onLogined argument. The
                    // refresh runs on every non-null emission, whatever field changed.
                    repository.refreshGroupByMemberIdAsync(userInfo.id)
                }
            } catch (e: Exception) {
                Log.e(TAG, "onApplicationCreate error:${e.message}", e)
            }
        }
    }

}
