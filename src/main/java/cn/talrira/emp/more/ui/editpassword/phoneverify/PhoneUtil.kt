/*
 * Masks the middle four digits of an eleven-digit run, for example 13812345678 becomes
 * 138****5678.
 */
package cn.talrira.emp.more.ui.editpassword.phoneverify

object PhoneUtil {

    fun setPhone(phone: String): String {
        return phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }
}
