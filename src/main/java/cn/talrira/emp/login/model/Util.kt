package cn.talrira.emp.login.model

import java9.util.concurrent.CompletableFuture

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// Suspends until the future completes, resuming with its value or its failure
suspend fun <T> CompletableFuture<T>.await(): T {
    return suspendCoroutine { cont ->
        whenComplete { t, u ->
            if (u == null) {
                cont.resume(t)
            } else {
                cont.resumeWithException(u)
            }
        }
    }
}
