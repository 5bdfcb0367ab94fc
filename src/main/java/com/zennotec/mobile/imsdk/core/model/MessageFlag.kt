/*
 * Tests message flag bits: isShow(0x0003) is true and isShow(0x0002) is false, as only bit 0x0001
 * counts.
 */
package com.zennotec.mobile.imsdk.core.model

object MessageFlag {

    /** 是否显示在界面 */
    const val MSG_FLAG_SHOW            = 0x0001;

    fun isShow(flag: Int): Boolean {
        return flag and MSG_FLAG_SHOW == MSG_FLAG_SHOW
    }

}
