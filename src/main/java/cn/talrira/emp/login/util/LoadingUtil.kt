package cn.talrira.emp.login.util

import cn.talrira.emp.mvvm.base.BaseViewModel

/**
 * Loading 操作工具类
 */

/**
 * 在 loading 状态中执行操作
 * @param block 要执行的操作
 * @return 操作结果
 */
suspend inline fun <T> BaseViewModel<*>.withLoading(
    crossinline block: suspend () -> T
): T {
    // The loading indicator is dismissed even if the block throws or is cancelled.
    try {
        showLoading()
        return block()
    } finally {
        dismissLoading()
    }
}
