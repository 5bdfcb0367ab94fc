@file:JvmName("CommonProvideModuleKt")

package cn.talrira.emp.jsapi.download.hiltmodule

/**
 * Log tag built from the module's simple class name and private to this file.
 */
private val TAG = CommonProvideModule::class.simpleName
