/*
 * Sends short or long toasts, given as text or a string resource id, straight on to the utilcode
 * ToastUtils.
 */
package cn.talrira.emp.mvvm.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

object ToastUtil {
    fun showShort(text: CharSequence) {
        ToastUtils.showShort(text)
    }
    fun showShort(@StringRes resId: Int) {
        ToastUtils.showShort(resId)
    }
    fun showLong(text: CharSequence) {
        ToastUtils.showLong(text)
    }
    fun showLong(@StringRes resId: Int) {
        ToastUtils.showLong(resId)
    }
}
