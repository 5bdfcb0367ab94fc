/*
 * Holds the settings an IM client needs: four required identity and host strings, plus optional
 * port, TLS, timeout, history and debug values with defaults. Nested types group connection
 * timeouts and encryption, and a caller-supplied TLS setup. builder() and toBuilder() hand these
 * to an IMOptionsBuilder.
 */
package com.zennotec.mobile.imsdk.core

import com.zennotec.mobile.httpencrypt.EncryptOptions
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import kotlin.jvm.JvmStatic
import okhttp3.ConnectionSpec

data class IMOptions(
    // 必须参数
    var token: String,
    var userId: String,
    var userName: String,
    var host: String,

    // 可选参数
    var port: Int = 80,
    var useSsl: Boolean = false,
    var contextPath: String = "/portal-chat/",
    var connOpts: ConnectionOptions? = null,
    var customSSLPolicy: CustomSSLPolicy? = null,
    var initMsgCnt: Int = 1000,
    var historyBatchSize: Int = 1000,
    var autoRefreshInterval: Int? = null,
    var voiceStorePath: String? = null,
    var debugLevel: DebugLevel = DebugLevel.NONE,
    var emotionMapping: Map<String, String>? = null
) {
    enum class DebugLevel {
        NONE, BASIC, TRACE
    }

    enum class SslMode {
        PINNING, SYSTEM, MIXED
    }

    /**
     * Timeouts are plain Long values with no unit stated here; sslMode defaults to PINNING.
     */
    data class ConnectionOptions(
        var connectTimeout: Long = 3L,
        var readTimeout: Long = 10L,
        var writeTimeout: Long = 10L,
        var sslMode: SslMode = SslMode.PINNING,
        var useEncrypt: Boolean = false,
        var encryptOptions: EncryptOptions? = null
    )

    /**
     * Socket factory and trust manager must be given together; connection specs and hostname
     * verifier stay null unless set.
     */
    data class CustomSSLPolicy(
        var sslSocketFactory: SSLSocketFactory,
        var trustManager: TrustManager,
        var connectionSpecList: List<ConnectionSpec>? = null,
        var hostnameVerifier: HostnameVerifier? = null
    )

    fun toBuilder(): IMOptionsBuilder {
        return IMOptionsBuilder(this)
    }

    companion object {
        /**
         * Lets Java callers write IMOptions.builder() without going through Companion.
         */
        @JvmStatic
        fun builder(): IMOptionsBuilder = IMOptionsBuilder()
    }
}
