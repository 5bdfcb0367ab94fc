/*
 * Opens screens through the router and suspends until they close, returning their result code as
 * an Int instead of through callbacks. Both functions switch to the main dispatcher before
 * navigating, pass the mobile number as an extra, and resume the cancellable coroutine from
 * whichever callback fires. Errors and cancellation do not throw here; each maps to a fixed code,
 * so callers compare codes rather than catch exceptions.
 */
package cn.talrira.emp.login.ui

import android.app.Activity
import android.content.Context

import cn.talrira.emp.service.router.RouterApi

import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun cn.talrira.emp.service.router.RouterApi.startVerifyDeviceActivityAsync(
    context: Context,
    mobile: String,
) = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine {
        Router.with(context)
            .hostAndPath("login/verifyDevice")
            .putString("mobile", mobile)
            .requestCodeRandom()
            .forwardForResultCode(object : BiCallback<Int> {
                override fun onSuccess(result: RouterResult, t: Int) {
                    // The empty cancellation handler means nothing is undone if the caller's
                    // coroutine is cancelled as the result arrives.
                    it.resume(t) {

                    }
                }

                override fun onCancel(originalRequest: RouterRequest?) {
                    // A cancelled route yields Activity.RESULT_CANCELED, so callers cannot tell it
                    // apart from a screen that closed with that code.
                    it.resume(Activity.RESULT_CANCELED) {

                    }
                }

                override fun onError(errorResult: RouterErrorResult) {
                    it.resume(1) {

                    }
                }

            })

    }
}

suspend fun RouterApi.startResetPasswordActivityAsync(
    context: Context,
    mobile: String,
    secondCheck: Boolean,
) = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine {
        Router.with(context)
            .hostAndPath("more/editPassword")
            .putString("mobile", mobile)
            .putBoolean("secondCheck", secondCheck)
            .requestCodeRandom()
            .forwardForResultCode(object : BiCallback<Int> {
                override fun onSuccess(result: RouterResult, t: Int) {
                    it.resume(t) {

                    }
                }

                override fun onCancel(originalRequest: RouterRequest?) {
                    it.resume(Activity.RESULT_CANCELED) {

                    }
                }

                override fun onError(errorResult: RouterErrorResult) {
                    // Routing errors yield 1, the same value as the error branch of
                    // startVerifyDeviceActivityAsync.
                    it.resume(1) {

                    }
                }

            })

    }
}
