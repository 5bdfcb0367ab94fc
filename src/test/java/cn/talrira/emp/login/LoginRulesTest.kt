package cn.talrira.emp.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.PasswordUnlockModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel
import cn.talrira.emp.login.viewmodel.LoginCheckUiState
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.repository.DataRepository
import cn.talrira.emp.mvvm.service.DeviceInfoServiceImpl
import cn.talrira.emp.service.common.DeviceInfoService
import cn.talrira.emp.service.data.DataServiceFactory
import cn.talrira.emp.service.http.ResponseErrorException
import com.xiaojinzi.component.impl.service.ServiceManager
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.service.data.mmkv.factory.DataServiceFactoryImpl
import java9.util.concurrent.CompletableFuture
import java9.util.concurrent.CompletionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The rules the login jobs rest on, through the login module's own code against the replacement
 * server: how the password is sent (server config secret_config.data_encryption_type) and which way
 * the app goes at start (the login check: NeedLogin, Logined, NeedUnlock, NeedFastLogin, OnceLogin), and
 * what the password unlock offers and refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    private lateinit var loginDao: LoginDao

    /** The app's build settings (BuildConfig) as BuildConfigUtil reads them. */
    class Settings {
        companion object {
            @JvmField var BASE_URL = ""
            @JvmField var J_ECODE = ""
            @JvmField var useCA = false
            @JvmField var useCAUnlock = false
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Settings.BASE_URL = server.baseUrl() + "/"
        Settings.J_ECODE = server.store.eCode()
        BuildConfigUtil.init(app, Settings::class.java)
        // the app's services that the login module looks up (the router tables register them on a device)
        AppConfigHelper.getInstance().init(app, Settings.BASE_URL, Settings.J_ECODE)
        ServiceManager.register(DataServiceFactory::class.java) { DataServiceFactoryImpl() }
        ServiceManager.register(DeviceInfoService::class.java) { DeviceInfoServiceImpl() }
        loginDao = LoginDao()
        loginDao.saveLogout()
        setEncryption("md5")
    }

    @After
    fun tearDown() {
        Settings.useCA = false
        Settings.useCAUnlock = false
    }

    companion object {
        /** One server for the class: the app keeps the base URL it was first given. */
        private val server: StubServer by lazy { StubServer.start() }
    }

    private fun <T> await(future: CompletableFuture<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the app's callbacks on the result run on the main thread
        shadowOf(Looper.getMainLooper()).idle()
        return future.join()
    }

    private fun refusal(future: CompletableFuture<*>): String = try {
        await(future)
        "accepted"
    } catch (e: CompletionException) {
        (e.cause as ResponseErrorException).message()
    }

    private fun setEncryption(type: String?) {
        server.store.db.getJSONObject("config").getJSONObject("secret_config").put("data_encryption_type", type)
        await(loginDao.clientConfig)
    }

    private fun check(onceLogin: Boolean = false): LoginCheckUiState {
        val model = LoginModel(DataRepository()).also { it.loginDao = loginDao }
        val vm = LoginCheckViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(), model)
        vm.check(onceLogin)
        val end = System.currentTimeMillis() + 20_000
        while (vm.state.value == LoginCheckUiState.Initial && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.state.value
    }

    @Test
    fun `the password is sent as the server's encryption setting says`() {
        setEncryption("md5")
        assertEquals("用户名或密码错误", refusal(loginDao.loginPwd("zhangsan", "wrong")))
        assertEquals("accepted", refusal(loginDao.loginPwd("zhangsan", "123456")))

        setEncryption(null)
        assertEquals("accepted", refusal(loginDao.loginPwd("zhangsan", "123456")))

        setEncryption("SM2")
        assertEquals("不支持的密码加密方式: SM2", refusal(loginDao.loginPwd("zhangsan", "123456")))
    }

    @Test
    fun `the login check sends a new user to login, a logged-in one home or to unlock`() {
        assertEquals(LoginCheckUiState.NeedLogin, check())
        assertEquals(LoginCheckUiState.OnceLogin, check(onceLogin = true))

        await(loginDao.loginPwd("zhangsan", "123456"))
        assertTrue(loginDao.isLogin)
        assertEquals(LoginCheckUiState.Logined, check())

        // a CA certificate unlock is set up on this device
        Settings.useCA = true
        Settings.useCAUnlock = true
        assertEquals(LoginCheckUiState.NeedUnlock, check())
        Settings.useCA = false
        Settings.useCAUnlock = false

        // logged in without a saved user, after the user left on purpose: the quick login
        loginDao.saveManualExitTimestamp()
        loginDao.saveUserInfo(cn.talrira.emp.service.entity.UserInfo())
        assertEquals(LoginCheckUiState.NeedFastLogin, check())

        loginDao.saveLogout()
        assertEquals(LoginCheckUiState.NeedLogin, check())
    }

    @Test
    fun `the password unlock offers the other ways and refuses a wrong password with the server's message`() {
        await(loginDao.loginPwd("zhangsan", "123456"))
        val app = RuntimeEnvironment.getApplication()
        val model = PasswordUnlockModel(DataRepository()).also { it.loginDao = loginDao }
        val loginModel = LoginModel(DataRepository()).also { it.loginDao = loginDao }
        val vm = PasswordUnlockViewModel(app, model, LoginSecondCheckUseCase(loginDao), LoginPasswordModifyUseCase(), loginModel)
        // the page of the current way is not offered again; code login is, as the server config allows it
        assertEquals(false, vm.isPasswordUnlockEnabled.value)
        assertEquals(true, vm.isMobileCodeSupported.value)
        assertEquals("zhangsan", vm.userInfo.value!!.username)

        val toasts = mutableListOf<String>()
        vm.uiToastEvent.observeForever { toasts.add(it) }
        vm.httpRequest.observeForever { }
        vm.password.value = "wrong"
        vm.onUnlockClick(android.view.View(app))
        val end = System.currentTimeMillis() + 20_000
        while (toasts.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("用户名或密码错误"), toasts)
    }
}
