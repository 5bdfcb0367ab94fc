/*
 * Adds two optional splash hooks to IBehaviorListener: a required-permission list, null by
 * default, and an after-agreement callback.
 */
package com.zennotec.aphone.base.splash

import com.zennotec.aphone.base.behavior.IBehaviorListener

interface ISplashBehaviorListener : IBehaviorListener {

    /**
     * 注册必须权限
     * 返回APP所需的权限列表
     */
    fun getNecessaryPermissions(): List<String>? = null


    /**
     * 同意协议后续操作
     */
    fun afterAgreementCheck() {}
}
