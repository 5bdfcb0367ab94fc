/*
 * Lets a coroutine wait on a java9 CompletableFuture: await suspends until the future completes,
 * then returns its value or throws its exception.
 */
package cn.talrira.emp.micro.util

import java9.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T: Any?> CompletableFuture<T>.await(): T = suspendCoroutine { cont ->
    this.whenComplete { value, exception ->
        if (exception == null) cont.resume(value) else cont.resumeWithException(exception)
    }
}
