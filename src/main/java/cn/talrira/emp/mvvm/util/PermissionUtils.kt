/*
 * Turns the callback-based PermissionUtils.requirePermission into a suspend extension on Activity,
 * so a coroutine waits until the success or failure callback fires and then returns Unit or
 * throws.
 */
package cn.talrira.emp.mvvm.util

import android.app.Activity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Activity.requirePermissionAsync(
    vararg requestPermissions:String,
    requestForce:Boolean=false
) = suspendCancellableCoroutine<Unit> { continuation ->
    PermissionUtils.requirePermission(
        this,
        requestPermissions,
        requestForce,
        object : PermissionUtils.OnPermissionSucceed{
            override fun onSuccess() {
                continuation.resume(Unit){}
            }
        },
        object:PermissionUtils.OnPermissionFailed{
            override fun onFailed(code: Int, message: String?,throwable:Exception?) {
                if(throwable != null){
                    continuation.resumeWithException(throwable)
                    return
                }
                // When no exception is supplied, code and message are joined with a comma, so code
                // 1 and a null message give "1,null".
                continuation.resumeWithException(Exception("${code},${message}"))
            }
        }
    )
}
