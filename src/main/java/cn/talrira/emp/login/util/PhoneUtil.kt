/*
 * Masks each run of eleven digits, keeping its first three and last four.
 */
package cn.talrira.emp.login.util

import kotlin.text.Regex

object PhoneUtil {

    /**
     * 将 11 位手机号中间四位替换为 ****
     */
    fun setPhone(phone: String): String {
        return phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }
}
