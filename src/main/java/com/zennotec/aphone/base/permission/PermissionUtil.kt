/*
 * Keeps permission lists per screen class or path, plus one shared pending list, and requests them
 * through XXPermissions. Callers either register lists with registerPermissionInfo and later
 * request them with requestInPermissionInfoList, or build a list with clearPermission and
 * addPermission and then call request(context, callback), which sends it and empties it. Every
 * request overload ends in request(context, list, callback), which passes the XXPermissions
 * results on to the optional PermissionCallback. The registry and the pending list live in this
 * singleton, so every caller shares them.
 */
package com.zennotec.aphone.base.permission

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zennotec.aphone.base.util.ArrayUtil
import kotlin.jvm.JvmStatic

object PermissionUtil {


    /**
     * Both methods have empty default bodies, so an implementer overrides only the outcome it
     * cares about.
     */
    interface PermissionCallback {
        fun onGranted(permissions: List<String?>?, all: Boolean) {}
        fun onDenied(permissions: List<String?>?, never: Boolean) {}
    }

    /**
     * Holds at most one entry per entryClass, because registration first looks up an existing
     * entry by class and merges into it.
     */
    private val permissionInfoList = ArrayList<PermissionInfo>()
    /**
     * Pending permissions for request(context, callback); adding deduplicates them and that
     * request clears them.
     */
    private val permissionList = ArrayList<String>()

    @JvmStatic
    fun registerPermissionInfo(entryClass: Class<*>, hostAndPath: String = "",
                               vararg permissions: String): PermissionUtil {
        // hostAndPath defaults to "", and a blank path is never matched by the path lookup, so
        // such entries can only be found by class.
        val list = ArrayUtil.asArrayList(*permissions)
        registerPermissionInfo(entryClass, list, hostAndPath)
        return this
    }

    @JvmStatic
    fun registerPermissionInfo(entryClass: Class<*>, hostAndPath: String = "",
                               vararg permissionGroups: Array<String>): PermissionUtil {
        // asArrayLists turns the groups into the single ArrayList<String> that the list overload
        // stores.
        val list = ArrayUtil.asArrayLists(*permissionGroups)
        registerPermissionInfo(entryClass, list, hostAndPath)
        return this
    }

    @JvmStatic
    fun registerPermissionInfo(entryClass: Class<*>, permissionList: ArrayList<String>,
                               hostAndPath: String = "") {
        // Matching is by class only, so registering the same class again merges into its entry
        // instead of adding a second one.
        var permissionInfo: PermissionInfo? = getPermissionInfoFromList(entryClass)
        if (permissionInfo == null) {
            // The caller's list instance is stored as is, so later changes the caller makes to it
            // affect what gets requested.
            permissionInfo = PermissionInfo(hostAndPath, entryClass, permissionList)
            permissionInfoList.add(permissionInfo)

        } else {
            permissionInfo.entryClass = entryClass
            // The path is overwritten even when the new call passes the default "", which makes
            // the entry unreachable by path.
            permissionInfo.hostAndPath = hostAndPath
            permissionInfo.permissionList.addAll(permissionList)
            // Drop duplicates while keeping the same list instance
            val set = HashSet<String>(permissionInfo.permissionList)
            permissionInfo.permissionList.clear()
            permissionInfo.permissionList.addAll(set)
        }
    }

    /**
     * Linear scan that returns the first entry with an equal class, or null if none matches.
     */
    private fun getPermissionInfoFromList(entryClass: Class<*>): PermissionInfo? {
        for (permissionInfo in permissionInfoList) {
            if (permissionInfo.entryClass == entryClass) {
                return permissionInfo
            }
        }
        return null
    }

    private fun getPermissionInfoFromList(hostAndPath: String): PermissionInfo? {
        // A blank or empty path returns null at once, so requestInPermissionInfoList by path then
        // falls back to onGranted(null, false).
        if (hostAndPath.isBlank()) return null
        for (permissionInfo in permissionInfoList) {
            if (permissionInfo.hostAndPath == hostAndPath) {
                return permissionInfo
            }
        }
        return null
    }

    @JvmStatic
    fun request(context: Context, callback: PermissionCallback?, vararg permissions: String) {
        val list = ArrayUtil.asArrayList(*permissions)
        request(context, list, callback)
    }

    @JvmStatic
    fun request(
        context: Context,
        callback: PermissionCallback?,
        vararg permissionGroups: Array<String>
    ) {
        val list = ArrayUtil.asArrayLists(*permissionGroups)
        request(context, list, callback)
    }

    @JvmStatic
    fun clearPermission(): PermissionUtil {
        // Returns the object so calls can chain, for example
        // clearPermission().addPermission(CAMERA) before request(context, callback).
        permissionList.clear()
        return PermissionUtil
    }

    @JvmStatic
    fun addPermission(vararg permissions: String): PermissionUtil {
        // Example: pending [A] plus addPermission(A, B) gives A and B once each, and their order
        // is not preserved.
        permissionList.addAll(ArrayUtil.asArrayList(*permissions))
        val set = HashSet(permissionList)
        permissionList.clear()
        permissionList.addAll(set)
        return PermissionUtil
    }

    @JvmStatic
    fun addPermission(vararg permissionGroups: Array<String>): PermissionUtil {
        // The group overload dedupes the same way after asArrayLists combines the groups.
        permissionList.addAll(ArrayUtil.asArrayLists(*permissionGroups))
        val set = HashSet(permissionList)
        permissionList.clear()
        permissionList.addAll(set)
        return PermissionUtil
    }

    @JvmStatic
    fun request(context: Context, callback: PermissionCallback?) {
        // This is the shared pending list itself, not a copy, so clearing it after the call resets
        // the builder for the next request.
        val list = permissionList
        request(context, list, callback)
        list.clear()
    }

    @JvmStatic
    fun request(context: Context, permissionList: List<String>?, callback: PermissionCallback?) {
        // A null callback is allowed, and the results from XXPermissions are then dropped by the
        // safe calls below.
        XXPermissions.with(context)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>?, all: Boolean) {
                    // all comes straight from XXPermissions and tells whether every requested
                    // permission was granted.
                    callback?.onGranted(permissions, all)
                }

                override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    // never comes straight from XXPermissions and tells whether a denial is
                    // permanent.
                    callback?.onDenied(permissions, never)
                }
            })
    }

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean {
        // The isGranted and getDenied overloads only pass their arguments straight to
        // XXPermissions.
        return XXPermissions.isGranted(context, *permissions)
    }

    @JvmStatic
    fun isGranted(context: Context, vararg permissionGroups: Array<String>): Boolean {
        return XXPermissions.isGranted(context, *permissionGroups)
    }

    @JvmStatic
    fun isGranted(context: Context, permissionList: List<String>?): Boolean {
        return XXPermissions.isGranted(context, permissionList)
    }

    @JvmStatic
    fun getDenied(context: Context, vararg permissions: String?): List<String> {
        return XXPermissions.getDenied(context, *permissions)
    }

    @JvmStatic
    fun getDenied(
        context: Context,
        vararg permissionGroups: Array<out String?>?
    ): List<String> {
        return XXPermissions.getDenied(context, *permissionGroups)
    }

    @JvmStatic
    fun getDenied(context: Context, permissionList: List<String?>?): List<String> {
        return XXPermissions.getDenied(context, permissionList)
    }

    /**
     * 判断权限是否被拒绝并且勾选不再提醒
     *
     * @param activity    Activity对象
     * @param permissions 需要判断的权限列表
     * @return 是否被拒绝的权限中包含不再提醒选项
     */
    @JvmStatic
    fun isPermanentDenied(activity: Activity, vararg permissions: String?): Boolean {
        return XXPermissions.isPermanentDenied(activity, *permissions)
    }

    /**
     * 判断权限是否被拒绝并且勾选不再提醒
     *
     * @param activity         Activity对象
     * @param permissionGroups 需要判断的权限列表
     * @return 是否被拒绝的权限中包含不再提醒选项
     */
    @JvmStatic
    fun isPermanentDenied(activity: Activity, vararg permissionGroups: Array<String>): Boolean {
        return XXPermissions.isPermanentDenied(activity, *permissionGroups)
    }

    /**
     * 判断权限是否被拒绝并且勾选不再提醒
     *
     * @param activity       Activity对象
     * @param permissionList 需要判断的权限列表
     * @return 是否被拒绝的权限中包含不再提醒选项
     */
    @JvmStatic
    fun isPermanentDenied(activity: Activity, permissionList: List<String?>?): Boolean {
        return XXPermissions.isPermanentDenied(activity, permissionList)
    }

    /**
     * 跳转兼容的权限设置界面
     *
     * @param permissions 需要请求的权限列表
     */
    @JvmStatic
    fun startPermissionActivity(context: Context, vararg permissions: String?) {
        XXPermissions.startPermissionActivity(context, *permissions)
    }

    /**
     * 跳转兼容的权限设置界面
     */
    @JvmStatic
    fun startPermissionActivity(context: Context, vararg permissionGroups: Array<out String?>?) {
        XXPermissions.startPermissionActivity(context, *permissionGroups)
    }

    /**
     * 跳转兼容的权限设置界面
     *
     * @param permissionList 需要请求的权限列表
     */
    @JvmStatic
    fun startPermissionActivity(context: Context, permissionList: List<String>?) {
        // With a null list the overload that takes no permissions is used, so the general settings
        // screen opens.
        if (permissionList == null) {
            XXPermissions.startPermissionActivity(context)
        } else {
            XXPermissions.startPermissionActivity(context, permissionList)
        }
    }

    /**
     * 跳转兼容的权限设置界面
     */
    @JvmStatic
    fun startPermissionActivity(context: Context) {
        XXPermissions.startPermissionActivity(context)
    }

    @JvmStatic
    fun requestInPermissionInfoList(context: Context, hostAndPath: String,
                                    callback: PermissionCallback?) {
        // Entries registered with a blank path can't be found here, because the lookup rejects
        // blank paths.
        val permissionInfo = getPermissionInfoFromList(hostAndPath)
        if (permissionInfo != null) {
            request(context, permissionInfo.permissionList, callback)
        } else {
            // An unregistered path counts as nothing to request: the callback gets onGranted with
            // a null list and all set to false, and no dialog is shown.
            callback?.onGranted(null, false)
        }
    }

    @JvmStatic
    fun requestInPermissionInfoList(context: Context, entryClass: Class<*>,
                                    callback: PermissionCallback?) {
        val permissionInfo = getPermissionInfoFromList(entryClass)
        if (permissionInfo != null) {
            request(context, permissionInfo.permissionList, callback)
        } else {
            // Same fallback as the path variant when no entry is registered for the class.
            callback?.onGranted(null, false)
        }
    }

    /**
     * Mutable holder whose fields are var so that re-registration can overwrite the path and
     * extend the list in place.
     */
    private class PermissionInfo(
        var hostAndPath: String,//路径
        var entryClass: Class<*>, //原界面类
        var permissionList: ArrayList<String>      //需要的权限列表
    )
}
