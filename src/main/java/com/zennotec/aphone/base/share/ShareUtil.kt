/*
 * Offers three share targets for display and sends a file to one of three messaging apps.
 * getAllShareVendorInfo builds the display entries, each keyed by a type string. Each shareFileTo
 * method first asks checkApkExist whether its app's package is known, and shows an install tip and
 * stops if it is not. Otherwise it builds an explicit ACTION_SEND intent, attaches the file as a
 * FileProvider content URI when it is a real file, and starts it through a system chooser.
 */
package com.zennotec.aphone.base.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.zennotec.aphone.base.R
import java.io.File

object ShareUtil {

    /**
     * 获取所有可分享的三方渠道信息
     */
    @JvmStatic
    fun getAllShareVendorInfo(context: Context): MutableList<ShareVendorInfo> {
        // Entries are appended in display order (dingTalk, then weWork, then weChat), and their
        // type strings are the keys ShareVendorInfo.type documents.
        val list: MutableList<ShareVendorInfo> = mutableListOf()

        val vendorDingTalk = ShareVendorInfo().apply {
            type = "dingTalk"
            name = context.getString(R.string.share_to_dingtalk)
            icon = context.resources.getDrawable(R.mipmap.sharetodingding, null)
        }
        list.add(vendorDingTalk)

        val vendorWeWork = ShareVendorInfo().apply {
            type = "weWork"
            name = context.getString(R.string.share_to_weixin_work)
            icon = context.resources.getDrawable(R.mipmap.sharetowxwork, null)
        }
        list.add(vendorWeWork)

        val vendorWeChat = ShareVendorInfo().apply {
            type = "weChat"
            name = context.getString(R.string.share_to_weixin)
            icon = context.resources.getDrawable(R.mipmap.sharetowx, null)
        }
        list.add(vendorWeChat)

        return list
    }

    /**
     * 分享到微信(好友)
     */
    @JvmStatic
    fun shareFileToWeChat(context: Context, file: File?) {
        val packageName = "com.tencent.mm"
        // This check runs before any intent is built, so a missing app costs only a toast and
        // nothing is started.
        if (!checkApkExist(context, packageName)) {
            ToastUtils.showShort(R.string.share_to_weixin_install_tip)
            return
        }
        val intent = Intent()
        // Setting the component makes the intent explicit, so only that activity in the target
        // package can receive it.
        intent.setComponent(ComponentName(packageName, "com.tencent.mm.ui.tools.ShareImgUI"))
        intent.action = Intent.ACTION_SEND
        intent.type = "*/*"
        // A null, missing or directory path still sends the intent, just with no EXTRA_STREAM
        // attached.
        if (file != null && file.isFile && file.exists()) {
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority, so callers must pass files from those shared
            // locations.
            val u = FileProvider.getUriForFile(context, context.getString(R.string.rc_authorities_fileprovider), file)
            intent.putExtra(Intent.EXTRA_STREAM, u)
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the chooser, and
        // the read grant lets the receiving app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
    }

    /**
     * 分享到企业微信
     */
    @JvmStatic
    fun shareFileToWeWork(context: Context, file: File?) {
        // Same steps as shareFileToWeChat; only the package, target activity and install tip
        // differ.
        val packageName = "com.tencent.wework"
        if (!checkApkExist(context, packageName)) {
            ToastUtils.showShort(R.string.share_to_weixin_work_install_tip)
            return
        }
        val intent = Intent()
        intent.setComponent(
            ComponentName(
                packageName,
                "com.tencent.wework.launch.AppSchemeLaunchActivity"
            )
        )
        intent.action = Intent.ACTION_SEND
        intent.type = "*/*"
        if (file != null && file.isFile && file.exists()) {
            val u = FileProvider.getUriForFile(context, context.getString(R.string.rc_authorities_fileprovider), file)
            intent.putExtra(Intent.EXTRA_STREAM, u)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
    }

    /**
     * 分享到钉钉
     */
    @JvmStatic
    fun shareFileToDingTalk(context: Context, file: File?) {
        val packageName = "com.alibaba.android.rimet"
        if (!checkApkExist(context, packageName)) {
            ToastUtils.showShort(R.string.share_to_dingtalk_install_tip)
            return
        }
        val intent = Intent()
        intent.setComponent(
            ComponentName(
                packageName,
                "com.alibaba.android.rimet.biz.BokuiActivity"
            )
        )
        intent.action = Intent.ACTION_SEND
        intent.type = "*/*"
        if (file != null && file.isFile && file.exists()) {
            val u = FileProvider.getUriForFile(context, context.getString(R.string.rc_authorities_fileprovider), file)
            intent.putExtra(Intent.EXTRA_STREAM, u)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
    }

    private fun checkApkExist(context: Context, packageName: String): Boolean {
        // An empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) return false
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled with their data
            // kept, and a failed lookup surfaces as NameNotFoundException, which maps to false.
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_UNINSTALLED_PACKAGES
            )
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }


}
