/*
 * Detects the character encoding of a byte array or a file with the cpdetector library and returns
 * the charset name, or null. Each entry point builds its detector chain lazily on first call, then
 * hands the input to the proxy's detectCodepage. Byte input starts its chain with a
 * ParsingDetector, and file input starts with a ByteOrderMarkDetector. Exceptions are caught and
 * printed, and then null is returned instead of propagating the failure.
 */
package net.cytenia.zip.zip1.cpdetector

import android.util.Log
import info.monitorenter.cpdetector.io.ASCIIDetector
import info.monitorenter.cpdetector.io.ByteOrderMarkDetector
import info.monitorenter.cpdetector.io.CodepageDetectorProxy
import info.monitorenter.cpdetector.io.JChardetFacade
import info.monitorenter.cpdetector.io.ParsingDetector
import info.monitorenter.cpdetector.io.UnicodeDetector
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset

object EncodingDetector {
    private val TAG = "EncodingDetector"

    // The proxy is one shared instance, so each list of detectors is added to it once, on first use.
    private val bytesDetector by lazy {
        //初使化cpDetector
        val detector = CodepageDetectorProxy.getInstance()
        //添加要用到的检测类
        detector.add(ParsingDetector(false))
        detector.add(JChardetFacade.getInstance())
        detector.add(ASCIIDetector.getInstance())
        detector.add(UnicodeDetector.getInstance())
        detector
    }

    private val fileDetector by lazy {
        val detector = CodepageDetectorProxy.getInstance()
        detector.add(ByteOrderMarkDetector())
        detector.add(JChardetFacade.getInstance())
        detector.add(ASCIIDetector.getInstance())
        detector.add(UnicodeDetector.getInstance())
        detector
    }
    /**
     * 使用第三方字节探测工具检测编码
     */
    fun recognize(bytes: ByteArray?): String? {
        // Null or empty input returns null before the lazy chain is touched, so the detectors are
        // not built for it.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        val detector = bytesDetector
        var charset: Charset? = null
        try {
            // The full array length is passed as the read limit, so detection may examine every
            // byte.
            ByteArrayInputStream(bytes).use { bis ->
                charset = detector.detectCodepage(
                    bis,
                    bytes.size
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Charset is still null if detection threw, and in that case the result is null.
        return charset?.name()
    }

    // 获取文件的编码格式
    fun getCharset(file: File): String? {
        System.currentTimeMillis()
        val detector = fileDetector
        var charset: Charset? = null
        try {
            // The file is opened through its URL inside the library, and any I/O or detection
            // exception is caught below.
            charset = detector.detectCodepage(file.toURI().toURL())
        } catch (e: Exception) {
            Log.e(TAG, "detectCodepage error:" + e.message + " ", e)
            e.printStackTrace()
        }
        return charset?.name()
    }
}
