package com.zennotec.mobile.httpencrypt

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that HttpManager adds when ConnectionOptions.useEncrypt is set. Nothing in
 * the app sets it and no cipher is named anywhere (EncryptOptions carries no settings), so the
 * exchange passes through as it is.
 */
class EncryptInterceptor(private val options: EncryptOptions, private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
