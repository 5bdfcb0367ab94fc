package cn.talrira.emp.login

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.login.activity.LoginActivity
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import cn.talrira.emp.mvvm.ui.activity.ScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zyyoona7.lock.GestureLockLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The start, the login screen and the gestures of the login jobs, done as a user does them. */
object LoginFromStart {

    /** A build's settings with only the named flags changed (the backend's address and code kept). */
    fun settings(flags: Class<*>) = BuildConfigUtil.init(RuntimeEnvironment.getApplication(), flags)

    /** Launches the app (permissions allowed) and agrees to the privacy policy when it asks. */
    fun start() {
        AppTestSupport.grantPermissions()
        AppTestSupport.launch()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing && find("同意") != null) {
            click("同意")
        }
    }

    /** From the start to the account login screen. */
    fun loginScreen() {
        start()
        waitFor("the login screen") { find("用户名/手机号") != null }
    }

    /** Logs in on the shown login screen. */
    fun logIn(user: String, password: String) {
        type("用户名/手机号", user)
        type("请输入密码", password)
        click("登录")
    }

    /** Past the lock guide (skipped) to the home screen. */
    fun toHome() {
        waitFor("the home screen or the lock guide") { current() is HomeActivity || find("跳过") != null }
        if (current() !is HomeActivity) click("跳过")
        waitFor("the home screen") { current() is HomeActivity }
    }

    /** Logs in and sets a gesture lock from the lock guide: the pattern of the unlock jobs. */
    fun loginWithGesture(user: String) {
        loginScreen()
        logIn(user, "123456")
        waitFor("the lock guide") { find("去设置") != null }
        click("去设置")
        draw(PATTERN)
        draw(PATTERN)
        waitFor("the home screen") { current() is HomeActivity }
    }

    val PATTERN = listOf(0, 1, 2, 5, 8)

    /** Draws the pattern (dot indexes) on the shown gesture pad. */
    fun draw(dots: List<Int>) {
        waitFor("a gesture pad") { gesturePad() != null }
        val pad = gesturePad()!!
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, dot: Int) {
            val child = pad.getChildAt(dot)
            val x = (child.left + child.right) / 2f
            val y = (child.top + child.bottom) / 2f
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            pad.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, dots.first())
        dots.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, dots.last())
        AppTestSupport.settle()
    }

    private fun gesturePad(): GestureLockLayout? = current()?.window?.decorView?.let { find(it) }

    private fun find(view: View): GestureLockLayout? {
        if (!view.isShown) return null
        if (view is GestureLockLayout && view.width > 0) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Whether a toast with this text was shown (its text, or the text of its own view). */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast ->
        toast.view?.let { texts(it) }?.contains(text) == true
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown switch with this text on the screen in front. */
    fun switch(text: String): android.widget.CompoundButton {
        fun search(v: View): android.widget.CompoundButton? = when {
            v is android.widget.CompoundButton && v.isShown && text.contentEquals(v.text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        return search(current()!!.window.decorView) ?: throw AssertionError("no switch \"$text\":\n" + AppTestSupport.screen())
    }

    /** The shown input fields of the screen in front, top to bottom. */
    fun fields(): List<EditText> = inputs(current()!!.window.decorView)

    private fun inputs(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home screen's tab bar. */
    fun tabs(): View = current()!!.let { it.findViewById<View>(it.resources.getIdentifier("home_tab_layout", "id", it.packageName)) }

    /** Adds an app with this address to the work tab's first group (what the backend's homepage lists). */
    fun workApp(title: String, address: String) {
        val module = AppTestSupport.server().store.db.getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").getJSONObject(0)
        module.getJSONArray("items").add(com.alibaba.fastjson.JSONObject().fluentPut("id", "i-$title").fluentPut("type", "H5OL")
            .fluentPut("address", address).fluentPut("title", title).fluentPut("icon", ""))
    }

    /** Opens the work tab's app with this title. */
    fun openWorkApp(title: String) {
        click(tabs(), "工作台")
        waitFor("the app $title") { find(title) != null }
        click(title)
    }

    /** The camera's part of a scan: the scanner (opened from the work tab's scan app) reads this code and closes. */
    fun scan(code: String) {
        val storage = RuntimeEnvironment.getApplication().getSystemService(android.os.storage.StorageManager::class.java)
        shadowOf(storage).addStorageVolume(org.robolectric.shadows.StorageVolumeBuilder("primary", android.os.Environment.getExternalStorageDirectory(),
            "storage", android.os.Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED).setIsPrimary(true).build())
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0") // the shared storage the scan's all-files check looks at
        openWorkApp("扫一扫")
        waitFor("the scanner") { current() is ScanActivity }
        val scanner = current() as ScanActivity
        scanner.onScanResultCallback(Result(code, null, null, BarcodeFormat.QR_CODE))
        scanner.finish()
        AppTestSupport.settle()
    }

    /** The app is started again, as after the user left it (its data kept). */
    fun relaunch() {
        AppTestSupport.launch()
    }

    /** Another device logs in as the user (what a second phone sends to the backend). */
    fun logInElsewhere(user: String, password: String): Int {
        val url = URL(System.getProperty("app.base.url") + "interface/" + System.getProperty("app.ecode") + "/am/sec/auth")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"loginType":"usernamePwd","username":"$user","password":"$password","deviceId":"other-phone"}""".toByteArray())
        }
        return connection.responseCode.also { connection.inputStream.close() }
    }

    /** Logs out from the settings of the more tab, back to the login screen. */
    fun logOut() {
        click("我的")
        waitFor("the more tab") { find("设置") != null }
        click("设置")
        waitFor("the settings") { find("退出登录") != null }
        click("退出登录")
        click("退出登录")
        waitFor("the login screen") { current() is LoginActivity }
    }
}
