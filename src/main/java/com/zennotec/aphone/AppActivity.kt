/*
 * Acts as an entry screen that hands off any content shared into the app and then routes to the
 * login or splash screen before finishing. onCreate first drops repeat MAIN launches, then passes
 * SEND or SEND_MULTIPLE payloads to the IM service, chosen by MIME prefix. Each payload fills one
 * slot of setShareData: a single image, a stream, an image list or the extras bundle. Once the
 * activity is started, two config flags decide whether a logged-out user must log in first.
 */
package com.zennotec.aphone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.service.component.ImService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.router.RouterApi

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.Charset

import kotlinx.coroutines.launch

class AppActivity : AppCompatActivity() {

    private val routerApi: RouterApi = Router.withApi(RouterApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 避免热启动
        if (!isTaskRoot && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        // Runs before any routing so the service already holds the shared content when the next
        // screen opens. The boolean result is ignored.
        handleSharedData()
        lifecycleScope.launch {
            // The block could rerun each time the activity reaches STARTED, but every path calls
            // finish, so it normally runs once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val useVPN = BuildConfigUtil.getBoolean("useVPN", false)
                val vpnLoginSameUser = BuildConfigUtil.getBoolean("vpnLoginSameUser", false)
                val loginService = ServiceManager.get(LoginService::class.java)
                val isLogin = loginService?.isLogin()
                // Login is forced only when both flags are true. With useVPN true and
                // vpnLoginSameUser false, the flow goes straight to splash whatever the login
                // state.
                if (useVPN && vpnLoginSameUser) { //免等同步的账号，需要先去登录
                    if (!isLogin!!) {
                        routerApi.startLoginActivityAsync(this@AppActivity, AnimationType.FadeInOut.toString())
                        finish()
                        // Leaves the block so the splash screen is not also started.
                        return@repeatOnLifecycle
                    }
                }

                routerApi.startSplashActivityAsync(this@AppActivity)
                finish()
            }
        }
    }

    /**
     * Returns true for any SEND or SEND_MULTIPLE intent that has a type, even when no prefix
     * matches; an "audio/" share returns true and stores nothing. Exceptions are printed, and
     * false is returned.
     */
    private fun handleSharedData(): Boolean {
        val intent = intent
        val action = intent.action
        val type = intent.type
        try {
            if (Intent.ACTION_SEND == action && type != null) {
                if (type.startsWith("image/")) {
                    handleSendImage(intent) // 处理图片
                } else if (type.startsWith("text/")) {
                    handleTextData(intent) // 处理文本
                } else if (type.startsWith("application/")) {
                    handleSendFile(intent) // 处理文件
                } else if (type.startsWith("video/")) {
                    handleVideoData(intent)// 处理视频
                }
                return true
            } else if (Intent.ACTION_SEND_MULTIPLE == action && type != null) {
                if (type.startsWith("image/")) {
                    handleSendMultipleImages(intent)// 处理图片
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Uses the stream slot, the same one as handleSendFile. Nothing is stored when EXTRA_STREAM is
     * absent.
     */
    private fun handleVideoData(intent: Intent) {
        val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (streamUri != null) {
            val imService = ServiceManager.get(ImService::class.java)
            imService?.setShareData(intent.type, null,streamUri,null,null)
        }
    }

    private fun handleTextData(intent: Intent) {
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
        // These read the same keys through the extras bundle and are used only in the log line.
        val contentE = intent.extras?.getString(Intent.EXTRA_TEXT)
        val subjectE = intent.extras?.getString(Intent.EXTRA_SUBJECT)
        Log.d("handleTextData", "share data: text:$text \n subject:$subject \n contentE:$contentE \n subjectE:$subjectE")

        // With text present, the whole extras bundle is passed on. Without it, the share is
        // treated as a file and read from EXTRA_STREAM.
        if (text != null) {
            val imService = ServiceManager.get(ImService::class.java)
            imService?.setShareData(intent.type, null,null,null,intent.extras)
        } else {
            handleSendFile(intent)
        }

    }

    /**
     * Reads 1024-byte chunks until read returns -1; 2500 bytes arrive as 1024, 1024 and 452. The
     * result is decoded as UTF-8. The input stream is not closed here.
     */
    private fun inputStream2Byte(inputStream: InputStream): String {
        val out = ByteArrayOutputStream()
        val bytes = ByteArray(1024)
        while (true) {
            val n = inputStream.read(bytes)
            if (n == -1) {
                break
            }
            out.write(bytes, 0, n)
        }
        out.close()
        return String(out.toByteArray(), Charset.forName("utf-8"))
    }

    private fun handleSendFile(intent: Intent) {
        val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (streamUri != null) {
            val imService = ServiceManager.get(ImService::class.java)
            imService?.setShareData(intent.type, null,streamUri,null,null)
        }
    }

    private fun handleSendImage(intent: Intent) {
        val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (imageUri != null) {
            val imService = ServiceManager.get(ImService::class.java)
            imService?.setShareData(intent.type, imageUri,null,null,null)
        }
    }

    /**
     * The list goes in the fourth slot, leaving the single-image slot empty.
     */
    private fun handleSendMultipleImages(intent: Intent) {
        val imageUriList = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        if (imageUriList != null) {
            val imService = ServiceManager.get(ImService::class.java)
            imService?.setShareData(intent.type, null,null,imageUriList,null)
        }
    }
}
