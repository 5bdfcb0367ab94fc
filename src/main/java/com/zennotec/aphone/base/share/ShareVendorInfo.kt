/*
 * Mutable holder for one share target: its type key, display name and icon.
 */
package com.zennotec.aphone.base.share

import android.graphics.drawable.Drawable

class ShareVendorInfo {

    //微信好友：weChat；微信工作版：weWork；钉钉：dingTalk；
    var type = ""

    // 分享名称
    var name = ""

    // 分享图标
    var icon: Drawable? = null
}
