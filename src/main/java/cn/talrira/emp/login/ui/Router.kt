/*
 * Turns callback-based router navigation into suspend functions, so a coroutine can open the lock
 * guide screen and wait for the outcome. startLockGuideActivityAsync builds the request and hands
 * it to forwardAsync, which suspends until the router reports success, error or cancellation.
 */
package cn.talrira.emp.login.ui

import android.content.Context

import com.xiaojinzi.component.impl.Callback
import com.xiaojinzi.component.impl.Navigator
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun Context.startLockGuideActivityAsync(): RouterResult {
    return Router.with(this).hostAndPath("login/LockGuideActivity").forwardAsync()
}

/**
 * Success resumes with the RouterResult; errors and cancellation resume by throwing a plain
 * Exception, so callers must catch it to handle a failed or cancelled route.
 */
suspend fun Navigator.forwardAsync() = suspendCoroutine {
    forward(object : Callback {
        override fun onSuccess(result: RouterResult) {
            it.resume(result)
        }

        override fun onError(errorResult: RouterErrorResult) {
            it.resumeWithException(Exception(errorResult.error))
        }

        override fun onCancel(originalRequest: RouterRequest?) {
            it.resumeWithException(Exception("Canceled"))
        }

        // onEvent never resumes the continuation, leaving completion to the three callbacks above,
        // since resuming it a second time would throw.
        override fun onEvent(successResult: RouterResult?, errorResult: RouterErrorResult?) {
        }
    })
}
