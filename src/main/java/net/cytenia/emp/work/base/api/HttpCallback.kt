/*
 * Turns a future of Response into a suspending call: a success payload resumes the coroutine with
 * that data, and an error resumes it by throwing HttpException with the code and message.
 */
package net.cytenia.emp.work.base.api

import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.http.Response

import java9.util.concurrent.CompletableFuture

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> CompletableFuture<Response<T>>.awaitApi() =
    suspendCancellableCoroutine<T> { cont ->
        HttpCallback.of(this).onComplete(object : IHttpCallback<T> {
            override fun onSuccess(data: T, timestamp: Long) {
                // The empty onCancellation lambda means a value that arrives after cancellation is
                // dropped.
                cont.resume(data, {})
            }

            override fun onError(code: Int, message: String) {
                cont.resumeWithException(HttpException(code, message))
            }
        })
    }
