/*
 * Opens five fixed certificate files from the application's assets and returns the streams that
 * opened.
 */
package cn.talrira.emp.mvvm.retrofit

import android.app.Application
import android.util.Log
import java.io.InputStream

object CertificateUtil {

    private const val TAG = "CertificateUtil"

    fun getCertificates(application: Application): Array<InputStream> {
        val assetManager = application.assets
        mutableListOf<InputStream>().apply {
            listOf("cert.crt", "cert2.crt", "cert3.crt", "cert4.crt", "cert5.crt").forEach {
                // A missing asset is logged and skipped, so the array may be shorter or empty;
                // callers own the returned streams.
                try {
                    add(assetManager.open(it))
                } catch (e: Exception) {
                    Log.e(TAG, "add cert error:${e.message}", e)
                }
            }
            return toTypedArray()
        }
    }

}
