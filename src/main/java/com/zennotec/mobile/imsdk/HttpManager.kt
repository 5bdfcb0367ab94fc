/*
 * Holds connection settings as mutable singleton state and turns them into one OkHttpClient and a
 * Retrofit API. Callers set host, port, contextPath, connOpts, debugLevel, token and mContext,
 * then call buildClient before createApi, since createApi reads okHttpClient and unset lateinit
 * fields throw. Each request passes through logging, optional encryption, server-time sync and
 * auth-header interceptors. TLS comes from a supplied sslPolicy or, by sslMode, from a trust store
 * built around a CA bundled as a raw resource and loaded through mContext.
 */
package com.zennotec.mobile.imsdk

import android.content.Context
import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.zennotec.mobile.httpencrypt.EncryptInterceptor
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.R
import com.zennotec.mobile.imsdk.core.extensions.gson
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object HttpManager {
  lateinit var token: String

  var mContext: Context? by WeakReferenceDelegate { null }

  lateinit var host: String
  var port: Int = 80
  var useHttps: Boolean = false
  lateinit var contextPath: String

  lateinit var connOpts: IMOptions.ConnectionOptions
  var sslPolicy: IMOptions.CustomSSLPolicy? = null
  lateinit var debugLevel: IMOptions.DebugLevel

  var useFullUrl: Boolean = false
  lateinit var cacheUrl: String

  lateinit var api: CocallApis
  lateinit var okHttpClient: OkHttpClient


  /**
   * With trustAll false only the bundled CA is trusted; with true the system CAs are added and
   * hostnames go through verifyPinnedHostname. Any exception is only logged, so the builder keeps
   * whatever TLS settings were applied before it.
   */
  fun configureSsl(builder: OkHttpClient.Builder, trustAll: Boolean) {
    try {
      val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      tmf.init(createTrustStore(trustAll))
      val sslContext = SSLContext.getInstance("TLS")
      val trustManagers = tmf.trustManagers
      sslContext.init(null, trustManagers, null)
      builder.sslSocketFactory(
        sslContext.socketFactory,
        trustManagers[0] as X509TrustManager
      )
      builder.hostnameVerifier(
        if (trustAll) {
          // Reading publicKey here triggers the lazy load of trustedCA, so mContext must already
          // be set.
          val trustedKey = trustedCA.publicKey
          HostnameVerifier { hostname, session ->
            verifyPinnedHostname(trustedKey, hostname, session)
          }
        } else {
          HostnameVerifier { hostname, session ->
            CertHostnameVerifier.INSTANCE.verify(hostname, session)
          }
        }
      )
    } catch (e: Exception) {
      Logger.e(e, "初始化SSL证书失败")
    }
  }

  fun buildClient() {
    val builder = OkHttpClient.Builder()
    // BASIC maps to BASIC and TRACE to BODY; any other non-NONE level adds an interceptor at its
    // default level.
    if (debugLevel != IMOptions.DebugLevel.NONE) {
      val logger = HttpLoggingInterceptor()
      if (debugLevel === IMOptions.DebugLevel.BASIC) {
        logger.level = HttpLoggingInterceptor.Level.BASIC
      } else if (debugLevel === IMOptions.DebugLevel.TRACE) {
        logger.level = HttpLoggingInterceptor.Level.BODY
      }
      builder.addInterceptor(logger)
    }

    if (connOpts.useEncrypt) {
      // Encryption is added only when both encryptOptions and mContext are non-null; otherwise it
      // is skipped without notice.
      connOpts.encryptOptions
        ?.let { mContext?.let { ctx -> builder.addNetworkInterceptor(EncryptInterceptor(it, ctx)) } }
    }
    // Application interceptors run before network ones, so the headers from addAuthHeaders are
    // already present when EncryptInterceptor and syncServerTime see the request.
    builder.addNetworkInterceptor(this::syncServerTime)
    builder.addInterceptor(this::addAuthHeaders)
    builder.connectTimeout(connOpts.connectTimeout, TimeUnit.SECONDS)
    builder.readTimeout(connOpts.readTimeout, TimeUnit.SECONDS)
    builder.writeTimeout(connOpts.writeTimeout, TimeUnit.SECONDS)
    builder.retryOnConnectionFailure(true)

    // A custom policy overrides sslMode entirely.
    if (sslPolicy != null) {
      val policy = sslPolicy!!
      builder.sslSocketFactory(policy.sslSocketFactory, policy.trustManager as X509TrustManager)
      if (policy.connectionSpecList != null) {
        builder.connectionSpecs(policy.connectionSpecList)
      }
      if (policy.hostnameVerifier != null) {
        builder.hostnameVerifier(policy.hostnameVerifier)
      }
    } else {
      // Other modes leave OkHttp's default TLS.
      when (connOpts.sslMode) {
        IMOptions.SslMode.PINNING -> configureSsl(builder, false)
        IMOptions.SslMode.MIXED -> configureSsl(builder, true)
        else -> {}
      }
    }
    this.okHttpClient = builder.build()
  }

  /**
   * The bundled CA is stored as "ca"; with trustAll each system issuer follows as cert_0, cert_1
   * and so on.
   */
  fun createTrustStore(trustAll: Boolean): KeyStore {
    return KeyStore.getInstance(KeyStore.getDefaultType())
      .apply {
        load(null, null)
        setCertificateEntry("ca", trustedCA)
        if (trustAll) {
          // 加入系统默认信任的证书
          val systemTrustManager = try {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            val trustManagers = factory.trustManagers
            // check throws IllegalStateException, which the GeneralSecurityException handler does
            // not catch.
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
              "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            trustManagers[0] as X509TrustManager
          } catch (e: GeneralSecurityException) {
            throw AssertionError("No System TLS", e)
          }
          systemTrustManager.acceptedIssuers.forEachIndexed { index, cert ->
            setCertificateEntry("cert_$index", cert)
          }
        }
      }
  }

  fun createApi(): CocallApis {
    if (useFullUrl) {
      val protocol = if (useHttps) "https" else "http"
      cacheUrl = "$protocol://${host}:${port}$contextPath"
    }
    return Retrofit.Builder().baseUrl(cacheUrl)
      .client(okHttpClient)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(CocallApis::class.java)
  }

  /**
   * 在收到服务器响应后，自动校准本地时间
   */
  fun syncServerTime(chain: Interceptor.Chain): Response {
    //校准服务器时间
    val request = chain.request()

    val start = System.currentTimeMillis()
    val response = chain.proceed(request)
    val end = System.currentTimeMillis()

    //去除响应时间差距大的，此认为网络连接质量差
    if (end - start < 3000) {
      try {
        response.header("Server-Time", null)?.run {
          // Offset is server time minus local time at receipt: header 1000500 at local 1000000
          // gives 500. A non-numeric header throws and is logged.
          val offset = toLong() - System.currentTimeMillis()
          Logger.v("校准时间：%s", offset)
          LongHolder.serverTimeOffset = offset
        }
      } catch (e: Exception) {
        Logger.e(e, "服务器返回时间格式错误")
      }
    }
    response.header("X-Powered-By")
    return response
  }

  fun trustAllHostnames(hostname: String, session: SSLSession) = true;

  /**
   * Throws on first access if mContext is null.
   */
  private val trustedCA by lazy { // 懒加载
    mContext!!.resources.openRawResource(R.raw.cocall_ca).use { stream ->
      CertificateFactory.getInstance("X.509").generateCertificate(stream)
    }
  }

  fun verifyPinnedHostname(
    trustedKey: PublicKey,
    hostname: String,
    session: SSLSession
  ): Boolean {
    return try {
      // verify throws when the leaf certificate is not signed by trustedKey, sending control to
      // the catch.
      session.peerCertificateChain[0].verify(trustedKey)
      CertHostnameVerifier.INSTANCE.verify(hostname, session)
    } catch (e: Exception) {
      CertHostnameVerifier.INSTANCE.verify(
        hostname,
        session
      )
    }
  }

  /**
   * token is lateinit, so a request made before it is set throws; an empty token omits
   * portal-token.
   */
  fun addAuthHeaders(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    builder.addHeader("im-version", "0.1.82")
    if (!TextUtils.isEmpty(token)) {
      builder.addHeader("portal-token", token)
    }
    return chain.proceed(builder.build())
  }
}
