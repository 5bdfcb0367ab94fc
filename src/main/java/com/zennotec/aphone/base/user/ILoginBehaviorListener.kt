/*
 * Login lifecycle hooks for behavior listeners. Each hook has a default body, so an implementer
 * overrides only what it needs.
 */
package com.zennotec.aphone.base.user

import android.content.Context
import cn.talrira.emp.service.entity.UserInfo
import com.zennotec.aphone.base.behavior.IBehaviorListener

interface ILoginBehaviorListener : IBehaviorListener {
	/**
	 * 用户登录后
	 *
	 * @param context
	 */
	fun onLogined(context: Context, userInfo: UserInfo) {}

	/**
	 * 用户登录后异步回调方法
	 *
	 * @param context
	 */
	@Deprecated("请使用onLogined(Context, UserInfo, Boolean)方法")
	suspend fun onLoginedAsync(context: Context, userInfo: UserInfo) {
		// By default the async hook just forwards to the synchronous onLogined.
		onLogined(context, userInfo)
	}

	/**
	 * 用户退出前
	 *
	 * @param context
	 */
	fun onPreLogout(context: Context, userInfo: UserInfo) {}
}
