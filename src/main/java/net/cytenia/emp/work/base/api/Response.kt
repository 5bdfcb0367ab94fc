/*
 * Returns the same response when code is 200; any other code throws HttpException, using an empty
 * message when msg is null.
 */
package net.cytenia.emp.work.base.api

import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.http.Response

fun <T> Response<T>.ensureSuccess() =
    this.also { if (code != 200) throw HttpException(code, msg.orEmpty()) }
