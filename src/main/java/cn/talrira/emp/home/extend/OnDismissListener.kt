/*
 * Declares the callback MoreView fires after its dismiss animation finishes.
 */
package cn.talrira.emp.home.extend

interface OnDismissListener {
    fun onDismiss()
}
