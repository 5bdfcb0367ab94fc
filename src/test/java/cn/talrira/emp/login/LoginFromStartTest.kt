/*
 * Runs the splash, login and lock-screen flows from app start against the StubServer. It drives
 * screens with AppTestSupport taps and typing, then checks which activity is in front, the toasts
 * shown, and what the server recorded: login logs, sent codes, device info and stored passwords. A
 * test that needs different build settings passes one of the small objects below to
 * LoginFromStart.settings before start; each object takes the base URL and enterprise code from
 * system properties and turns one feature on. Most tests first reach a state through
 * LoginFromStart helpers (loginScreen, loginWithGesture, toHome, relaunch) and then act, so the
 * order of calls follows the user's path.
 */
package cn.talrira.emp.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.login.activity.CaCertUnlockActivity
import cn.talrira.emp.login.activity.CodeUnlockActivity
import cn.talrira.emp.login.activity.FastLoginActivity
import cn.talrira.emp.login.activity.GestureUnlockActivity
import cn.talrira.emp.login.activity.LoginActivity
import cn.talrira.emp.login.activity.PasswordUnlockActivity
import cn.talrira.emp.login.activity.FingerprintUnlockActivity
import cn.talrira.emp.login.activity.PCScanLoginActivity
import android.hardware.fingerprint.FingerprintManager
import cn.talrira.emp.login.activity.VerifyDeviceActivity
import cn.talrira.emp.login.LoginFromStart.draw
import cn.talrira.emp.login.LoginFromStart.logIn
import cn.talrira.emp.login.LoginFromStart.logOut
import cn.talrira.emp.login.LoginFromStart.loginScreen
import cn.talrira.emp.login.LoginFromStart.loginWithGesture
import cn.talrira.emp.login.LoginFromStart.relaunch
import cn.talrira.emp.login.LoginFromStart.settings
import cn.talrira.emp.login.LoginFromStart.start
import cn.talrira.emp.login.LoginFromStart.toHome
import cn.talrira.emp.login.dao.EnterpriseDao
import cn.talrira.emp.more.activity.EditPasswordActivity
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.VpnService
import cn.talrira.emp.splash.activity.SplashActivity
import cn.talrira.emp.splash.activity.WebPreviewActivity
import cn.talrira.emp.splash.activity.WelcomeActivity
import com.xiaojinzi.component.impl.service.ServiceManager
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.content.Context

/** The login, lock and splash jobs (shared/jobs.md LOG-*, SPL-*) from the program's start, against the stub server. */
@RunWith(AppTestRunner::class)
class LoginFromStartTest {

    /**
     * A getter, so every use asks ServiceManager again; !! fails the test if no LoginService is
     * registered.
     */
    private val loginService get() = ServiceManager.get(LoginService::class.java)!!
    /**
     * Index 0 of the server's loginLogs array, from which tests read userId and loginType.
     */
    private fun loginLog() = server().store.db.getJSONArray("loginLogs").getJSONObject(0)

    // ---- splash ----

    @Test
    fun `SPL-1 the privacy consent shows the policies, and the start goes on only after consent`() {
        // Permissions are granted first, unlike in SPL-2, so only the consent dialog holds the
        // start.
        AppTestSupport.grantPermissions()
        AppTestSupport.launch()
        val text = find("用户协议和隐私政策")!!.rootView.findViewsWithText("《用户协议》")
        val content = text.first() as TextView
        // The policy names are ClickableSpans inside the consent text, and the first one is
        // invoked directly to open its page.
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        spans.first().onClick(content)
        waitFor("the policy page") { current() is WebPreviewActivity }
        assertNotNull(screen(), find("《用户协议》"))
        click("返回")
        waitFor("the splash") { current() is SplashActivity }

        // Declining shows a notice; after 确定 the consent is offered again, and only 同意 lets the
        // start reach the login screen.
        click("不同意")
        assertNotNull(screen(), find("您需要同意隐私政策,才能继续使用我们的服务"))
        click("确定")
        click("同意")
        waitFor("the login screen") { current() is LoginActivity }
    }

    @Test
    fun `SPL-2 the splash asks for the permissions it needs and waits for them`() {
        AppTestSupport.launch()
        click("同意")
        // No permissions were granted, so the splash must have asked for one and must still be in
        // front.
        val asked = shadowOf(current()!!).lastRequestedPermission
        assertNotNull(screen(), asked)
        assertTrue(screen(), current() is SplashActivity)
    }

    /**
     * Settings with useVPN on, for SPL-3.
     */
    object Vpn {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useVPN = true
    }

    @Test
    fun `SPL-3 with a VPN the splash connects it before going on to the login`() {
        settings(Vpn::class.java)
        start()
        waitFor("the login screen") { current() is LoginActivity }
        // The VPN must already be online once the login screen shows.
        assertTrue(ServiceManager.get(VpnService::class.java)!!.isVpnOnline)
    }

    @Test
    fun `SPL-4 without network the splash offers the network settings`() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start()
        assertNotNull(screen(), find("网络不可用，请检查网络设置"))
        click("设置网络")
        // Tapping 设置网络 leaves the app: either the front activity is finishing or none is left.
        assertTrue(screen(), current() == null || current()!!.isFinishing)
    }

    @Test
    fun `SPL-5 the client config is loaded before the login and shapes the login screen`() {
        loginScreen()
        // The enterprise name on the login screen comes from the client config loaded during the
        // start.
        assertNotNull(screen(), find("示范科技"))
    }

    object Ad {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useStartupAdImage = true
    }

    @Test
    fun `SPL-6 with the startup ad on, the ad shows before the login`() {
        settings(Ad::class.java)
        start()
        waitFor("the login screen") { current() is LoginActivity }
        // The ad is a dialog, and one with a 跳过 text must have been shown on the way to the login
        // screen.
        val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        assertTrue(shown.any { it.window!!.decorView.findViewsWithText("跳过").isNotEmpty() })
    }

    object Welcome {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useWelcome = true
    }

    @Test
    fun `SPL-7 the first launch shows the welcome pages, then the login`() {
        settings(Welcome::class.java)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard") // the device's shared storage
        start()
        waitFor("the welcome pages") { current() is WelcomeActivity }
        val pager = current()!!.window.decorView.pager()!!
        // Jumps to the last welcome page, where the 立即体验 button is.
        pager.currentItem = pager.adapter!!.count - 1
        AppTestSupport.settle()
        click("立即体验")
        click("同意")
        waitFor("the login screen") { current() is LoginActivity }
    }

    // ---- login ----

    @Test
    fun `LOG-1 log in with account and password, a wrong password refused with the server's message`() {
        loginScreen()
        // A wrong password keeps the login screen in front and shows the server's refusal as a
        // toast. The same screen is then reused by changing only the password field at index 1.
        logIn("zhangsan", "wrong")
        waitFor("the refusal") { LoginFromStart.toasted("用户名或密码错误") }
        assertTrue(screen(), current() is LoginActivity)

        LoginFromStart.fields()[1].setText("123456")
        click("登录")
        toHome()
        assertEquals("u1001", loginLog().getString("userId"))
        assertEquals("张三", loginService.loadUserInfo().name)
    }

    @Test
    fun `LOG-2 log in with mobile and SMS code`() {
        loginScreen()
        click("验证码登录")
        type("请输入手机号", "13800000002")
        click("获取验证码")
        // The code is read from what the server recorded for this mobile.
        type("请输入验证码", server().store.lastCode("13800000002"))
        click("登录")
        toHome()
        assertEquals("mobileCode", loginLog().getString("loginType"))
        assertEquals("lisi", loginService.loadUserInfo().username)
    }

    @Test
    fun `LOG-3 the remembered user, sent back to the login, logs in again with the password only`() {
        AppTestSupport.login("zhangsan", "123456")
        // A login from another device sends this one to FastLoginActivity, where only the password
        // is asked for.
        LoginFromStart.logInElsewhere("zhangsan", "123456")
        waitFor("the quick login") { current() is FastLoginActivity }
        type("请输入密码", "123456")
        click("登录")
        waitFor("the home screen") { current() is HomeActivity }
    }

    @Test
    fun `LOG-4 a logged-in user is logged in again silently at the next start`() {
        AppTestSupport.login("zhangsan", "123456")
        // The log count is taken before the relaunch; an unchanged count shows that the second
        // start was reached without a new logged login.
        val logins = server().store.db.getJSONArray("loginLogs").size
        relaunch()
        waitFor("the home screen again") { current() is HomeActivity && current() !== null }
        assertEquals(logins, server().store.db.getJSONArray("loginLogs").size)
        assertTrue(loginService.isLogin())
    }

    /**
     * Settings with useCA and useCAUnlock on, for LOG-5 and LOG-15.
     */
    object Ca {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useCA = true
        @JvmField val useCAUnlock = true
    }

    @Test
    fun `LOG-5 with a CA certificate the app logs in with its ticket`() {
        settings(Ca::class.java)
        start()
        toHome()
        // Nothing is typed: the start logs in with the certificate's ticket, which the server logs
        // as thirdToken.
        assertEquals("thirdToken", loginLog().getString("loginType"))
        assertEquals("zhangsan", loginService.loadUserInfo().username)
    }

    @Test
    fun `LOG-6 an app link with a third-party token logs in as its user`() {
        // The server maps this third-party token to its user. The work app is registered before
        // login, and its link then switches accounts while another user is logged in.
        server().store.db.getJSONObject("thirdTokens").put("token-of-lisi", "lisi")
        LoginFromStart.workApp("切换账号", "emp-portal://login?logintype=thirdToken&thirdToken=token-of-lisi&autologin=true")
        AppTestSupport.login("zhangsan", "123456")
        LoginFromStart.openWorkApp("切换账号")
        waitFor("lisi logged in") { loginService.loadUserInfo().username == "lisi" && current() is HomeActivity }
        assertEquals("thirdToken", loginLog().getString("loginType"))
    }

    object Enterprise {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useEnterpriseConfig = true
    }

    @Test
    fun `LOG-7 choose the enterprise by its alias, an unknown alias finds none`() {
        settings(Enterprise::class.java)
        loginScreen()
        click("企业配置")
        val alias = find("请输入企业别名") as EditText
        alias.setText("nobody")
        // The search is fired through the editor action, as the keyboard's search key does; an
        // unknown alias shows 未找到企业.
        alias.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTestSupport.settle()
        assertNotNull(screen(), find("未找到企业"))
        alias.setText("demo")
        alias.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the enterprise found") { find("示范科技") != null }
        click("示范科技")
        click("保存")
        // EnterpriseDao must then hold the chosen enterprise with eCode demo.
        waitFor("the enterprise saved") { EnterpriseDao().loadEnterprise()?.getString("eCode") == "demo" }
    }

    @Test
    fun `LOG-8 forgot password - a code by SMS, then a new password`() {
        loginScreen()
        click("忘记密码")
        type("请输入用户名", "zhangsan")
        type("请输入手机号", "13800000001")
        click("获取验证码")
        type("请输入验证码", server().store.lastCode("13800000001"))
        click("下一步")
        waitFor("the new password") { find("请输入新密码") != null }
        type("请输入新密码", "abc789")
        type("请再次输入新密码", "abc789")
        click("确定")
        // The password stored on the server shows that the reset went through; the success toast
        // is checked afterwards.
        waitFor("the new password kept") { server().store.user("zhangsan").getString("password") == "abc789" }
        assertTrue(LoginFromStart.toasted("密码设置成功"))
    }

    @Test
    fun `LOG-9 a login that needs a second check verifies the device by SMS`() {
        // Flagging the user on the server makes its login answer ask for a second check, which
        // must open VerifyDeviceActivity.
        server().store.user("wangwu").put("secondCheck", true)
        loginScreen()
        logIn("wangwu", "123456")
        waitFor("the device check") { current() is VerifyDeviceActivity }
        // The code goes to the mobile stored for this user on the server.
        val mobile = server().store.user("wangwu").getString("mobile")
        click("获取验证码")
        type("请输入验证码", server().store.lastCode(mobile))
        AppTestSupport.settle()
        click("提交")
        toHome()
        assertTrue(loginService.isLogin())
    }

    @Test
    fun `LOG-10 an account flagged for a password change must change it before it is logged in`() {
        server().store.user("zhaoliu").put("passwordModify", true)
        loginScreen()
        logIn("zhaoliu", "123456")
        waitFor("the password change") { current() is EditPasswordActivity }
        // While the password change screen is shown, the flagged user is not logged in.
        assertFalse(loginService.isLogin())
    }

    @Test
    fun `LOG-11 unlock with the gesture, a wrong one refused`() {
        loginWithGesture("zhangsan")
        relaunch()
        waitFor("the gesture lock") { current() is GestureUnlockActivity }
        // The dots 0, 3 and 6 form a pattern that differs from LoginFromStart.PATTERN, so they are
        // refused with a toast before the right one is drawn.
        draw(listOf(0, 3, 6))
        assertTrue(LoginFromStart.toasted("手势密码错误，请重试"))
        draw(LoginFromStart.PATTERN)
        waitFor("the home screen") { current() is HomeActivity }
    }
    @Test
    fun `LOG-12 unlock with the fingerprint`() {
        // Fingerprint hardware is detected with one enrolled finger, and each
        // authenticationSucceeds call answers the app's pending request.
        val sensor = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(
            RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        AppTestSupport.login("zhangsan", "123456")
        click(LoginFromStart.tabs(), "我的")
        // Each step of the settings path is awaited before it is tapped.
        for (text in listOf("设置", "账号与安全", "指纹解锁")) {
            waitFor(text) { find(text) != null }
            click(text)
        }
        LoginFromStart.switch("指纹解锁").performClick()
        AppTestSupport.settle()
        // This success confirms turning the lock on; the one after the relaunch unlocks the app.
        sensor.authenticationSucceeds()
        waitFor("the fingerprint lock on") { LoginFromStart.toasted("指纹解锁已开启") }
        relaunch()
        waitFor("the fingerprint lock") { current() is FingerprintUnlockActivity }
        AppTestSupport.settle()
        sensor.authenticationSucceeds()
        waitFor("the home screen") { current() is HomeActivity }
    }

    @Test
    fun `LOG-13 unlock with the password`() {
        loginWithGesture("zhangsan")
        relaunch()
        waitFor("the gesture lock") { current() is GestureUnlockActivity }
        // From the gesture lock the user switches to the password lock.
        click("密码解锁")
        waitFor("the password lock") { current() is PasswordUnlockActivity }
        type("请输入密码", "123456")
        click("解锁")
        waitFor("the home screen") { current() is HomeActivity }
    }

    @Test
    fun `LOG-14 unlock with an SMS code`() {
        loginWithGesture("zhangsan")
        relaunch()
        waitFor("the gesture lock") { current() is GestureUnlockActivity }
        click("验证码登录")
        waitFor("the code lock") { current() is CodeUnlockActivity }
        click("获取验证码")
        // 13800000001 is the mobile to which this account's code is sent.
        type("请输入验证码", server().store.lastCode("13800000001"))
        click("解锁")
        waitFor("the home screen") { current() is HomeActivity }
    }

    @Test
    fun `LOG-15 unlock with the CA certificate's PIN, a wrong PIN refused`() {
        settings(Ca::class.java)
        start()
        toHome()
        relaunch()
        waitFor("the certificate lock") { current() is CaCertUnlockActivity }
        // The first tap on 解锁 opens the PIN entry and the second submits it; a wrong PIN keeps the
        // certificate lock in front.
        click("解锁")
        type("请输入证书 PIN 码", "000000")
        click("解锁")
        assertTrue(screen(), current() is CaCertUnlockActivity)
        click("解锁")
        type("请输入证书 PIN 码", "123456")
        click("解锁")
        waitFor("the home screen") { current() is HomeActivity }
    }

    @Test
    fun `LOG-16 the first login guides to a gesture lock`() {
        loginWithGesture("zhangsan")
        // Both the success toast and MoreService's gesture flag confirm the lock set up during the
        // first login.
        assertTrue(LoginFromStart.toasted("手势密码设置成功"))
        assertTrue(ServiceManager.get(cn.talrira.emp.service.component.MoreService::class.java)!!.isGestureEnabled)
    }

    /**
     * Settings with the VPN on and vpnLoginSameUser set, for LOG-18.
     */
    object VpnSameUser {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useVPN = true
        @JvmField val vpnLoginSameUser = true
    }

    /**
     * Settings with CA and QR scanning on; scanned codes that start with caqr: go to the PC login
     * confirmation.
     */
    object CaScan {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val useCA = true
        @JvmField val useCaQRCodeScan = true
        @JvmField val useCaQRCodePrefix = "caqr:"
    }

    @Test
    fun `LOG-17 a scanned PC login code is confirmed with the certificate's PIN`() {
        // The scan work app is registered before start so that the work page offers it.
        LoginFromStart.workApp("扫一扫", "emp-portal://scan")
        settings(CaScan::class.java)
        start()
        toHome()
        LoginFromStart.scan("caqr:pc-session-1")
        waitFor("the PC login confirmation") { current() is PCScanLoginActivity }
        click("确认登录")
        type("CA证书PIN码", "000000")
        click("确定")
        // A wrong PIN shows a toast and leaves the confirmation open for another try.
        assertTrue(screen(), LoginFromStart.toasted("PIN码错误") && current() is PCScanLoginActivity)
        click("确认登录")
        type("CA证书PIN码", "123456")
        click("确定")
        waitFor("the confirmation closed") { current() is HomeActivity }
        assertTrue(LoginFromStart.toasted("二维码登录成功"))
    }

    @Test
    fun `LOG-18 with the VPN on the same account the login checks once, then logs in`() {
        settings(VpnSameUser::class.java)
        AppTestSupport.grantPermissions()
        // The app is launched with permissions granted instead of through loginScreen, and both
        // fields are then filled directly.
        AppTestSupport.launch()
        waitFor("the login screen") { current() is LoginActivity }
        LoginFromStart.fields()[0].setText("zhangsan")
        LoginFromStart.fields()[1].setText("123456")
        click("登录")
        toHome()
        // After login the VPN must be online and the login log must hold u1001.
        assertTrue(ServiceManager.get(VpnService::class.java)!!.isVpnOnline)
        assertEquals("u1001", loginLog().getString("userId"))
    }

    @Test
    fun `LOG-19 log out`() {
        AppTestSupport.login("zhangsan", "123456")
        logOut()
        assertFalse(loginService.isLogin())
    }

    @Test
    fun `LOG-20 a login on another device sends this one back to the login`() {
        AppTestSupport.login("zhangsan", "123456")
        // logInElsewhere returns the server's status; 200 means the other device's login
        // succeeded.
        assertEquals(200, LoginFromStart.logInElsewhere("zhangsan", "123456"))
        waitFor("the quick login") { current() is FastLoginActivity }
        assertTrue(LoginFromStart.toasted("您的账号已在其他设备登录"))
    }

    @Test
    fun `LOG-21 the device is registered with the backend before the login`() {
        loginScreen()
        // The device registry must be filled by the time the login screen shows, and its first
        // entry must carry a model name.
        val devices = server().store.db.getJSONObject("deviceInfo")
        assertNotNull(devices)
        val device = devices.values.first() as com.alibaba.fastjson.JSONObject
        assertNotNull(device.getString("modelName"))
    }
}

/**
 * Depth-first search for the first ViewPager, starting with the view itself; returns null when the
 * tree holds none.
 */
private fun android.view.View.pager(): ViewPager? {
    if (this is ViewPager) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).pager()?.let { return it }
    return null
}

/**
 * Wraps View.findViewsWithText with FIND_VIEWS_WITH_TEXT into a returned list, so callers can
 * chain on the result.
 */
private fun android.view.View.findViewsWithText(text: String): List<android.view.View> {
    val out = ArrayList<android.view.View>()
    findViewsWithText(out, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    return out
}
