// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component

import com.xiaojinzi.component.impl.Callback
import com.xiaojinzi.component.impl.Navigator
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the route and resumes once the target is started; a routing error is thrown, a cancel cancels. */
suspend fun Navigator.await() {
    suspendCancellableCoroutine<Unit> { continuation ->
        forward(object : Callback {
            override fun onSuccess(result: RouterResult) = continuation.resume(Unit)
            override fun onError(errorResult: RouterErrorResult) = continuation.resumeWithException(errorResult.error)
            override fun onCancel(originalRequest: RouterRequest?) {
                continuation.cancel()
            }
            override fun onEvent(successResult: RouterResult?, errorResult: RouterErrorResult?) {}
        })
    }
}
