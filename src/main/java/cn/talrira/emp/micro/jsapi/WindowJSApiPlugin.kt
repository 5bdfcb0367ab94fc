/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper base contexts recursively,
 * giving null when the chain ends elsewhere.
 */
package cn.talrira.emp.micro.jsapi

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * @description 获取Context对应的Activity，逐层解开ContextWrapper
 */
val Context.activity: Activity?
    get() {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.activity
            else -> null
        }
    }
