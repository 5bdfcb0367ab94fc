/*
 * Lets coroutine code await a java9 CompletableFuture: await suspends until the future completes,
 * then returns its value or rethrows its exception.
 */
package cn.talrira.emp.work.behavior

import java9.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> CompletableFuture<T>.await(): T {
    return suspendCoroutine { continuation ->
        whenComplete{t, u ->
            if(u == null) continuation.resume(t) else continuation.resumeWithException(u)
        }
    }
}
