/*
 * Bridges a java9 CompletableFuture into coroutines: await suspends the caller until the future
 * completes, then returns its value or rethrows its error.
 */
package cn.talrira.emp.more.data

import java9.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> CompletableFuture<T>.await(): T = suspendCoroutine { cont ->
    this.whenComplete { value, error ->
        if (error == null) {
            cont.resume(value)
        } else {
            cont.resumeWithException(error)
        }
    }
}
