/*
 * Keeps the app's login session and drives the login flow. Login state, the user, the password and
 * the server's login payload are stored in BaseDao preferences and in an enterprise-scoped
 * DataService. Login requests can use a password, a mobile code, a CA ticket or a stored user id;
 * when a request succeeds, saveDataAfterLogin stores its result. gotoLogin starts a screen-routing
 * coroutine (doGotoLogin) that collects the private _state flow, then runs checkLogin, whose
 * decision, or the later auto-login or CA-login callback, writes the next state. Each state is
 * mapped to a login, unlock, CA or home screen. startHomeActivity resets the state to Initial
 * after routing.
 */
package cn.talrira.emp.login.dao

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.lifecycleScope

import cn.talrira.emp.login.behavior.LoginBehaviorProvider
import cn.talrira.emp.login.model.userInfo
import cn.talrira.emp.login.model.isPasswordModify
import cn.talrira.emp.login.model.isSecondCheck
import cn.talrira.emp.login.R
import cn.talrira.emp.login.usecase.LockGuideUseCase
import cn.talrira.emp.login.viewmodel.LoginCheckUiState
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.CALogining
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.Initial
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.LoginError
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.Logined
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.NeedCALogin
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.NeedFastLogin
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.NeedLogin
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.NeedPasswordModify
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.NeedUnlock
import cn.talrira.emp.login.viewmodel.LoginCheckUiState.OnceLogin
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.BaseDao
import cn.talrira.emp.mvvm.callback.AsyncCallback
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.config.WaterMarkHelper
import cn.talrira.emp.mvvm.util.lifecycleOwner
import cn.talrira.emp.mvvm.util.MD5Utils
import cn.talrira.emp.mvvm.util.ToastUtil
import cn.talrira.emp.service.callback.IActionWithHttpError
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.common.DeviceInfoService
import cn.talrira.emp.service.component.CALoginService
import cn.talrira.emp.service.component.MoreService
import cn.talrira.emp.service.data.DataService
import cn.talrira.emp.service.data.DataServiceFactory
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.service.helper.ActivityManager
import cn.talrira.emp.service.http.Response
import cn.talrira.emp.service.router.RouterApi
import cn.hutool.core.util.StrUtil
import cn.hutool.crypto.ECKeyUtil
import cn.hutool.crypto.SmUtil
import cn.hutool.crypto.asymmetric.KeyType

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebStorage
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.base.mmkv.MMKVUtil
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.util.Locale

import java9.util.concurrent.CompletableFuture

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * Routing and preferences come from BaseDao. The state flow lives in this instance, so every
 * gotoLogin call on the same instance shares one state.
 */
class LoginDao : BaseDao() {
    /**
     * The factory is looked up on first use. The !! throws at that point if no DataServiceFactory
     * is registered.
     */
    private val dataServiceFactory: DataServiceFactory by lazy { ServiceManager.get(DataServiceFactory::class.java)!! }
    /**
     * Client configuration fetched through clientConfig is written here. Later reads use dotted
     * paths such as "function_list.login_pwd_check".
     */
    private val serverConfig: ServerConfig = ServerConfig()
    /**
     * Initial means "no answer yet". The collector in doGotoLogin ignores it, so resetting to
     * Initial never launches a screen.
     */
    private val _state = MutableStateFlow<LoginCheckUiState>(Initial)
    /**
     * Holds the running state collector. doGotoLogin cancels it first, so two collectors can't
     * both launch screens for one state.
     */
    private var gotoLoginJob: Job? = null
    val state: StateFlow<LoginCheckUiState> = _state.asStateFlow()

    // 是否需要快速登录
    val isNeedFastLogin: Boolean
        get() = this.isManualExit
    /**
     * Typed router used by the start*Activity methods. Its suspend calls run inside the collector
     * coroutine.
     */
    val routerApi: RouterApi = Router.withApi(RouterApi::class.java)

    /**
     * This getter is evaluated on every access and asks the factory for the service of the build's
     * enterprise code. The !! throws when that code is null.
     */
    private val enterpriseDataService: DataService
        get() = dataServiceFactory.createEnterpriseDataService(BuildConfigUtil.getJ_ECODE()!!)

    // 数据迁移：功能代码需要保证幂等
    fun migrate() {
        // A missing version counts as 0, so a fresh install and an unmigrated install both run the
        // version 1 block.
        val sdkVersion = enterpriseDataService.getInt("emp_data_version") ?: 0
        if (sdkVersion < 1) {
            // Version 1
            // userinfo
            val jsonObject: JSONObject? = getJSONObject(KEY_LOGIN_USERINFO)
            // User info is copied into the enterprise store before the old key is removed. A rerun
            // then finds nothing and skips this step.
            if (jsonObject != null) {
                enterpriseDataService.putString(KEY_LOGIN_USERINFO, jsonObject.toJSONString())
                remove(KEY_LOGIN_USERINFO)
            }
            // 登录密码
            val password = getString(KEY_LOGIN_PASSWORD, "")
            // The password is moved the same way as the user info: written to the enterprise
            // store, then removed from the old store.
            if (password != null) {
                enterpriseDataService.putString(KEY_LOGIN_PASSWORD, password)
                remove(KEY_LOGIN_PASSWORD)
            }
            // The version is written only after both moves. An interruption before this line makes
            // the whole version 1 block run again.
            enterpriseDataService.putInt("emp_data_version", 1)
        }
    }

    /**
     * The stored string is parsed again on each read and is null when nothing was saved. Because
     * saveLoginData writes "{}" for null, this can also be an empty object.
     */
    val loginData: JSONObject?
        get() {
            val loginDataStr = enterpriseDataService.getString(KEY_LOGIN_DATA)
            return if (loginDataStr != null) JSON.parseObject(loginDataStr) else null
        }
    /**
     * Read from the BaseDao store, not the enterprise store, unlike the login data.
     */
    val pushToken: String?
        get() = getString(KEY_PUSH_TOKEN)
    /**
     * Null when no login data is stored or when the payload has no "location_uuid".
     */
    val locationUuid: String?
        get() {
            val loginData: JSONObject? = this.loginData
            return loginData?.getString("location_uuid")
        }

    /**
     * Builds a device description and sends it to the register endpoint. The caller's object is
     * merged last, so any key it shares with the device fields replaces that field. A null
     * argument throws at the !!.
     */
    fun register(jsonObject: JSONObject?): CompletableFuture<JSONObject> {
        val deviceInfoService: DeviceInfoService =
            getComponentService(DeviceInfoService::class.java)
        val props = JSONObject()
        props["deviceId"] = deviceInfoService.getDeviceId()
        props["productName"] = deviceInfoService.getProductName()
        props["modelName"] = deviceInfoService.getModelName()
        props["osName"] = deviceInfoService.getOsName()
        props["osVersion"] = deviceInfoService.getOsVersion()
        props["pixels"] = deviceInfoService.getPixels()

        props["imei"] = deviceInfoService.getImei()
        props["meid"] = deviceInfoService.getMeid()
        props["imsi"] = deviceInfoService.getImsi()
        props["imeiAndMeid"] = deviceInfoService.getImeiAndMeid()

        // putAll runs after the device fields on purpose, so a caller can override values such as
        // deviceId.
        props.putAll(jsonObject!!)
        Log.d("PushHuaweiManager", "device register params:" + props.toJSONString())
        return HttpCallback.to(httpApi.register(props))
    }

    /**
     * Each access sends a new config request. On success the response is stored in serverConfig,
     * which isLoginPwdCheck, the server URL loaders and isNeedToLockGuideActivity read. An error
     * is only logged; the future still carries it to the caller.
     */
    val clientConfig: CompletableFuture<JSONObject>
        get() {
            val future = HttpCallback.of(httpApi.getConfig(JSONObject()))
                .onComplete(object : IHttpCallback<JSONObject> {
                    override fun onSuccess(data: JSONObject, timestamp: Long) {
                        serverConfig.saveClientConfig(data)
                    }

                    override fun onError(code: Int, msg: String) {
                        Log.e(TAG, "getConfig Error:$msg")
                    }
                })
            return future as CompletableFuture<JSONObject>
        }

    /**
     * False when the server config has no such flag.
     */
    val isLoginPwdCheck: Boolean
        // 登录密码缓存策略
        get() = serverConfig.getBoolean("function_list.login_pwd_check", false)

    /**
     * False when no MoreService is registered.
     */
    val isGestureEnabled: Boolean
        // 手势密码
        get() {
            val moreService = ServiceManager.get(
                MoreService::class.java
            )
            return moreService?.isGestureEnabled ?: false
        }

    /**
     * False when no MoreService is registered, as with gestures.
     */
    val isFingerprintEnabled: Boolean
        // 指纹
        get() {
            val moreService = ServiceManager.get(
                MoreService::class.java
            )
            return moreService?.isFingerprintEnabled ?: false
        }

    /**
     * Unlike the other flags, this one defaults to true when the server config lacks the key.
     */
    fun isNeedToLockGuideActivity(): Boolean {
        return serverConfig.getBoolean(
            "function_list.login_first_guide_enabled",
            true
        )
    }

    // 用户名
    fun loadUsername(): String? {
        // loadUserInfo returns an empty UserInfo when nothing is stored, so an empty store yields
        // that object's default username.
        val info = loadUserInfo()
        return info?.username
    }

    // 是否回话
    val isLogin: Boolean
        get() = getBoolean(KEY_LOGIN_TOKEN_FLAG)

    /**
     * Only saveDataAfterLogin calls this in this class, and only after a login that needs neither
     * a password change nor a second check.
     */
    fun saveLogin() {
        saveBoolean(KEY_LOGIN_TOKEN_FLAG, true)
    }

    // 退出登录：清除cookie等用户数据
    fun saveLogout() {
        // Web cookies and storage are cleared and the flag is set to false. A null is then posted
        // so UserInfo observers see the logout. The stored user info itself is kept, so
        // loadUserInfo still returns the last user.
        clearUserData()
        saveBoolean(KEY_LOGIN_TOKEN_FLAG, false)
        LiveEventBus.get(KEY_LOGIN_USERINFO, UserInfo::class.java).post(null)
    }

    private fun clearUserData() {
        // Session cookies and all cookies are removed, then flushed so the removal persists. Web
        // storage is then wiped.
        CookieManager.getInstance().removeSessionCookies(null)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Returns an empty string when no password is stored, so callers never get null.
     */
    fun loadPassword(): String {
        return enterpriseDataService.getString(KEY_LOGIN_PASSWORD) ?: ""
    }

    fun savePassword(password: String?) {
        // A null password is stored as an empty string and reads back through loadPassword as "".
        enterpriseDataService.putString(KEY_LOGIN_PASSWORD, password ?: "")
    }

    fun loadIsLoginPwdChecked(defaultValue: Boolean): Boolean {
        // The contains check lets a missing key yield the caller's default instead of getBoolean's
        // own default.
        return if (contains(KEY_LOGIN_PWD_CHECKED)) {
            getBoolean(KEY_LOGIN_PWD_CHECKED)
        } else {
            defaultValue
        }
    }

    fun saveIsLoginPwdChecked(isLoginPwdChecked: Boolean) {
        saveBoolean(KEY_LOGIN_PWD_CHECKED, isLoginPwdChecked)
    }

    /**
     * No default is passed, so this returns whatever getBoolean gives for a key never saved.
     */
    fun loadIsLoginAutoChecked(): Boolean {
        return getBoolean(KEY_LOGIN_AUTO_CHECKED)
    }

    fun saveIsLoginAutoChecked(isLoginAutoChecked: Boolean) {
        saveBoolean(KEY_LOGIN_AUTO_CHECKED, isLoginAutoChecked)
    }

    /**
     * True only when the last saved type is exactly "usernamePwd". startUnlockActivity uses it to
     * choose password unlock.
     */
    val isLasLoginTypePass: Boolean
        get() = "usernamePwd" == getString(KEY_LOGIN_LAST_LOGIN_TYPE, "")

    /**
     * The three saved type strings match the loginType values sent in the login requests.
     */
    fun saveLastLoginTypePass() {
        saveString(KEY_LOGIN_LAST_LOGIN_TYPE, "usernamePwd")
    }


    /**
     * Stores "mobileCode". isLasLoginTypePass then reads false.
     */
    fun saveLastLoginTypeCode() {
        saveString(KEY_LOGIN_LAST_LOGIN_TYPE, "mobileCode")
    }


    /**
     * caLogin calls this after a successful CA ticket login.
     */
    fun saveLastLoginTypeThirdToken() {
        saveString(KEY_LOGIN_LAST_LOGIN_TYPE, "thirdToken")
    }

    // 是否手动退出登录
    //  在手动退出登录的情况下，默认跳到一键登录页面，其余情况默认账号密码登录页面。
    val isManualExit: Boolean
        get() = contains(KEY_LOGIN_MANUAL_EXIT_TIMESTAMP)

    /**
     * Removing the key makes isManualExit, and so isNeedFastLogin, false again.
     */
    fun removeManualExitTimestamp() {
        remove(KEY_LOGIN_MANUAL_EXIT_TIMESTAMP)
    }

    /**
     * The elapsed-realtime value is stored, but the shown code only tests whether the key exists.
     */
    fun saveManualExitTimestamp() {
        saveLong(KEY_LOGIN_MANUAL_EXIT_TIMESTAMP, SystemClock.elapsedRealtime())
    }

    /**
     * Parses the stored JSON into a UserInfo and also sets it as the global user in EmpInfoHelper.
     * When nothing is stored it returns a new empty UserInfo, never null, and leaves the helper
     * untouched.
     */
    fun loadUserInfo(): UserInfo {
        val UserInfoStr = enterpriseDataService.getString(KEY_LOGIN_USERINFO)
        val json: JSONObject? =
            if (UserInfoStr != null) JSON.parseObject(UserInfoStr) else null
        if (json == null) {
            return UserInfo()
        }
        val userInfo: UserInfo = json.toJavaObject(UserInfo::class.java)
        EmpInfoHelper.getInstance().userInfo = userInfo
        return userInfo
    }

    /**
     * Returns an empty object instead of null when no login data is stored.
     */
    fun loadLoginData(): JSONObject {
        return this.loginData ?: JSONObject()
    }

    /**
     * The user is set in the global helper, then persisted, then broadcast on the
     * KEY_LOGIN_USERINFO channel. Observers that reload from storage therefore see the new value.
     */
    fun saveUserInfo(userInfo: UserInfo) {
        EmpInfoHelper.getInstance().userInfo = userInfo
        val json = JSON.toJSON(userInfo) as JSONObject
        enterpriseDataService.putString(KEY_LOGIN_USERINFO, json.toJSONString())
        LiveEventBus.get(KEY_LOGIN_USERINFO, UserInfo::class.java).post(userInfo)
    }

    /**
     * A null payload is stored as "{}", which loginData then parses to an empty object.
     */
    fun saveLoginData(data: JSONObject?) {
        enterpriseDataService.putString(
            KEY_LOGIN_DATA,
            data?.toJSONString() ?: "{}"
        )
    }

    fun savePushToken(data: String?) {
        saveString(KEY_PUSH_TOKEN, data)
    }

    /**
     * Reads the client config saved in the BaseDao store under KEY_LOGIN_CLIENT_CONFIG. The
     * clientConfig getter writes to serverConfig instead.
     */
    fun loadClientConfig(): JSONObject {
        return loadJSONObject(KEY_LOGIN_CLIENT_CONFIG)
    }

    /**
     * Returns the "function_list" section of the locally stored client config, or an empty object
     * when that section is missing.
     */
    @Deprecated("use ServerConfig")
    fun loadFunctionListConfig(): JSONObject {
        val config = loadClientConfig()
        return if (config == null) JSONObject() else config.getJSONObject("function_list") ?: JSONObject()
    }

    /**
     * Null when the stored config has no "secret_config". loginPwd then sends the password as
     * plain text.
     */
    fun loadSecretConfig(): JSONObject? {
        val config = loadClientConfig()
        return if (config == null) null else config.getJSONObject("secret_config")
    }

    /**
     * Returns the "user_show_info" section of the stored config, or null.
     */
    fun loadUserShowInfoConfig(): JSONObject? {
        val config = loadClientConfig()
        return if (config == null) null else config.getJSONObject("user_show_info")
    }

    /**
     * Reads from serverConfig by a dotted path. An absent key yields "".
     */
    fun loadImServerUrl(): String? {
        return serverConfig.getString("cocall_config.app_api", "")
    }

    /**
     * Same lookup as the IM URL, under the "huayu_config" section.
     */
    fun loadAsrServerUrl(): String? {
        return serverConfig.getString("huayu_config.asr_host", "")
    }

    /**
     * Same lookup as the ASR URL, for the OCR host key.
     */
    fun loadOcrServerUrl(): String? {
        return serverConfig.getString("huayu_config.ocr_host", "")
    }

    /**
     * Returns the whole "huayu_config" section from the locally stored config, not from
     * serverConfig.
     */
    fun loadHuaYuConfig(): JSONObject? {
        val config = loadClientConfig()
        return if (config == null) null else config.getJSONObject("huayu_config")
    }

    /**
     * An empty string when the function list has no placeholder.
     */
    fun loadLoginPlaceHolder(): String? {
        return loadFunctionListConfig().getString("login_placeholder") ?: ""
    }

    /**
     * An empty string when the function list has no title.
     */
    fun loadLoginTitle(): String? {
        return loadFunctionListConfig().getString("login_title") ?: ""
    }

    /**
     * A blank login_module means every mode is allowed. This returns false only when the value
     * names "mobileCode" without "usernamePwd". Examples: "mobileCode" gives false,
     * "mobileCode,usernamePwd" gives true, "usernamePwd" gives true.
     */
    fun isUsernamePwdSupported(): Boolean {
        val config = loadFunctionListConfig().getString("login_module")
        return if (StringUtils.isBlank(config)) {
            true
        } else {
            if (!(config.contains("mobileCode") && !config.contains("usernamePwd"))) true else false
        }
    }

    /**
     * Priority depends on order: "mobileCode,usernamePwd" gives true and "usernamePwd,mobileCode"
     * gives false. A blank value gives false.
     */
    val isMobileCodePriority: Boolean
        get() {
            val config = loadFunctionListConfig().getString("login_module")
            return if (StringUtils.isBlank(config)) {
                false
            } else {
                if (config!!.contains("mobileCode") && config.startsWith("mobileCode")) true else false
            }
        }

    /**
     * True whenever "mobileCode" appears anywhere in login_module. A blank value gives false.
     */
    val isMobileCodeSupported: Boolean
        get() {
            val config = loadFunctionListConfig().getString("login_module")
            return if (StringUtils.isBlank(config)) {
                false
            } else {
                config!!.contains("mobileCode")
            }
        }

    /**
     * Build-config vendor name. It selects which CALoginService implementation ServiceManager
     * returns.
     */
    val cAVendor: String
        get() = BuildConfigUtil.getString("useCAVendor", "")

    /**
     * Null when no service is registered under the configured vendor name.
     */
    val cAService: CALoginService?
        get() = ServiceManager.get(
            CALoginService::class.java,
            this.cAVendor
        )

    // CA（数字证书）登录
    fun caLogin(): CompletableFuture<Response<JSONObject>> {
        // The CA service yields a ticket, and thirdTokenLogin exchanges the ticket for a session.
        // The result is saved and caFuture completes. A missing service, a service error, or an
        // empty or failed login each completes caFuture exceptionally.
        val caLoginService: CALoginService? = ServiceManager.get(
            CALoginService::class.java, this.cAVendor
        )
        val caFuture = CompletableFuture<Response<JSONObject>>()
        if (caLoginService != null) {
            caLoginService.login(object : IConsumerWithError<String?> {
                override fun onSuccess(ticket: String?) {
                    // The completion runs asynchronously, so saving the login data happens off the
                    // CA service's callback thread.
                    thirdTokenLogin(ticket).whenCompleteAsync(
                        { data: Response<JSONObject>?, throwable: Throwable? ->
                            if (throwable == null && data?.data != null) {
                                // The data is saved here because thirdTokenLogin does not call
                                // saveDataAfterLogin itself.
                                saveDataAfterLogin(data.data)
                                saveLastLoginTypeThirdToken()
                                caFuture.complete(data)
                            } else {
                                caFuture.completeExceptionally(
                                    throwable ?: IllegalStateException("CA login returned no data")
                                )
                            }
                        }
                    )
                }

                override fun onError(throwable: Throwable) {
                    caFuture.completeExceptionally(throwable)
                }
            })
        } else {
            caFuture.completeExceptionally(IllegalStateException("CA login service unavailable"))
        }
        // The returned future blocks a pool thread in join until caFuture finishes. A failure is
        // rethrown as a CompletionException, so the returned future fails as well.
        return CompletableFuture.supplyAsync<Response<JSONObject>> {
            caFuture.join()
        }
    }

    // CA（数字证书）登录
    fun thirdTokenLogin(ticket: String?): CompletableFuture<Response<JSONObject>> {
        // The ticket is sent as the username with a fixed password value, under loginType
        // "thirdToken".
        val jsonObject = JSONObject()
        jsonObject["loginType"] = "thirdToken"
        jsonObject["username"] = ticket
        jsonObject["password"] = "1"
        // Any previous session's cookies, web storage and login flag are cleared before the new
        // request is sent.
        saveLogout()
        return httpApi.login(jsonObject)
    }

    // CA（数字证书）登录退出
    fun caLogout() {
        // Does nothing when no CA service is registered for the vendor.
        val caLoginService: CALoginService? = ServiceManager.get(
            CALoginService::class.java, this.cAVendor
        )
        caLoginService?.logout()
    }

    /**
     * The password encoding is chosen by secret_config.data_encryption_type, compared
     * case-insensitively. "md5" sends a hex digest, "SM2" sends prefixed ciphertext, and any other
     * value, or no secret config, sends plain text. A missing key gives null, which Kotlin's
     * nullable equals treats as unequal, so plain text is used.
     */
    fun loginPwd(username: String?, password: String?): CompletableFuture<Response<JSONObject>> {
        val secretConfig = loadSecretConfig()
        val jsonObject = JSONObject()
        jsonObject["loginType"] = "usernamePwd"
        jsonObject["username"] = username
        val pwdTyep =
            if (secretConfig != null) secretConfig.getString("data_encryption_type") else ""
        if (pwdTyep.equals("md5", ignoreCase = true)) {
            jsonObject["pwdType"] = "md5"
            jsonObject["password"] = MD5Utils.md5HexString(password)
        } else if (pwdTyep.equals("SM2", ignoreCase = true)) {
            jsonObject["pwdType"] = "SM2"
            // The encrypted hex is sent after a literal "$cipherText$sm2$" prefix, with pwdType
            // "SM2".
            jsonObject["password"] = "\$cipherText\$sm2\$" + encodeByPublicKey(
                SM2_PUBLIC_KEY,
                password
            )
        } else {
            jsonObject["password"] = password
        }
        return login(jsonObject)
    }

    /**
     * Encrypts with the given SM2 public key and returns BCD hex. A leading "04" is removed and
     * the rest is lowercased. A blank result is returned unchanged.
     */
    private fun encodeByPublicKey(publicKey: String, data: String?): String {
        val sm2 = SmUtil.sm2(
            ECKeyUtil.toSm2PrivateParams("123"),
            ECKeyUtil.toSm2PublicParams(publicKey)
        )
        var encrypted = sm2.encryptBcd(data, KeyType.PublicKey)
        if (StrUtil.isNotBlank(encrypted)) {
            if (encrypted.startsWith("04")) {
                encrypted = encrypted.substring(2)
            }
            encrypted = encrypted.lowercase(Locale.getDefault())
        }
        return encrypted
    }

    /**
     * The SMS verification code is sent in the password field under loginType "mobileCode".
     */
    fun mobileLogin(
        username: String?,
        verifyCode: String?
    ): CompletableFuture<Response<JSONObject>> {
        val jsonObject = JSONObject()
        jsonObject["loginType"] = "mobileCode"
        jsonObject["username"] = username
        jsonObject["password"] = verifyCode
        return login(jsonObject)
    }

    /**
     * The stored user's id is sent under three keys, plus the IM id, to the user-info login
     * endpoint.
     */
    fun userInfoLogin(userInfo: UserInfo): CompletableFuture<Response<JSONObject>> {
        val jsonObject = JSONObject()
        jsonObject["id"] = userInfo.id
        jsonObject["ids"] = userInfo.id

        jsonObject["userId"] = userInfo.id
        jsonObject["imid"] = userInfo.imid
        return userInfoLogin(jsonObject)
    }

    /**
     * After the response passes through HttpCallback.apply, its data is saved as a login. If
     * saving throws, the returned future fails.
     */
    private fun userInfoLogin(jsonObject: JSONObject): CompletableFuture<Response<JSONObject>> {
        return HttpCallback.apply(httpApi.userInfoLogin(jsonObject))
            .thenCompose { data: Response<JSONObject> ->
                saveDataAfterLogin(data.data)
                CompletableFuture.completedFuture(data)
            }
    }

    /**
     * The same save-then-pass-through chain as userInfoLogin, but against the login endpoint.
     */
    private fun login(jsonObject: JSONObject): CompletableFuture<Response<JSONObject>> {
        return HttpCallback.apply(httpApi.login(jsonObject))
            .thenCompose { data: Response<JSONObject> ->
                saveDataAfterLogin(data.data)
                CompletableFuture.completedFuture(data)
            }
    }

    /**
     * Accepts two payload shapes. With "usertoken", the token goes to the global helper, the whole
     * payload is kept as login data and the user is taken from it. Without it, the payload itself
     * is parsed as the user. A null argument throws at the !!.
     */
    fun saveDataAfterLogin(data: JSONObject?) {
        val userInfo: UserInfo
        if (data!!.containsKey("usertoken")) {
            val usertoken = data.getString("usertoken")
            EmpInfoHelper.getInstance().usertoken = usertoken
            saveLoginData(data)
            userInfo = data.userInfo
        } else {
            userInfo = JSON.parseObject(data.toJSONString(), UserInfo::class.java)
        }
        // if 手势密码为空,从本地获取
        if (StringUtils.isEmpty(userInfo.gesturePassword)) {
            // loadUserInfo returns an empty user when none is stored, so the gesture password then
            // stays empty.
            val loginUserInfo = loadUserInfo()
            if (loginUserInfo != null) {
                userInfo.gesturePassword = loginUserInfo.gesturePassword
            }
        }
        saveUserInfo(userInfo)
        this.initWaterMarkConfig()
        // For a password change or a second check, the login flag stays false. isLogin and
        // checkLogin therefore still treat the session as not logged in.
        if (data.isPasswordModify || data.isSecondCheck) {
            // 不设置登录状态
        } else {
            this.saveLogin()
            //非二次认证才进行用户登录计数
            val id: String = userInfo.id
            // The login count is kept per user id and only for completed logins.
            UserLoginDao(id).incUserLoginCount()
        }
        // Listeners get the user only after it is stored and the watermark is set.
        LoginBehaviorProvider.instance.onLogined(context, userInfo)
    }

    /**
     * The watermark settings come from the function_list of the locally stored client config.
     */
    private fun initWaterMarkConfig() {
        // init config
        val functionList = loadFunctionListConfig()

        WaterMarkHelper.getInstance().initConfig(functionList)
    }

    /**
     * Sends only the mobile number, for the code used by mobileLogin.
     */
    fun loginSendCode(mobile: String?): CompletableFuture<Response<String>> {
        val jsonObject = JSONObject()
        jsonObject["mobile"] = mobile
        return httpApi.loginSendCode(jsonObject)
    }


    /**
     * Unlike loginSendCode, this also sends the username.
     */
    fun sendCode(userName: String?, mobile: String?): CompletableFuture<Response<String>> {
        val jsonObject = JSONObject()
        jsonObject["username"] = userName
        jsonObject["mobile"] = mobile
        return httpApi.sendCode(jsonObject)
    }

    /**
     * The server answers with a JSON array in the response body.
     */
    fun verifyCode(mobiles: String?, code: String?): CompletableFuture<Response<JSONArray>> {
        val jsonObject = JSONObject()
        jsonObject["mobile"] = mobiles
        jsonObject["code"] = code
        return httpApi.verifyCode(jsonObject)
    }

    /**
     * Only tells the server. Local state is cleared separately through saveLogout.
     */
    open fun logout(): CompletableFuture<Response<String>> {
        val jsonObject = JSONObject()
        return httpApi.logout(jsonObject)
    }

    /**
     * Fetches the client config first, then registers the device, and completes with the config. A
     * failure in either step fails the whole chain.
     */
    fun initBeforeLogin(): CompletableFuture<JSONObject> {
        return clientConfig.thenCompose { clientConfig ->
            register(JSONObject()).thenApply { clientConfig }
        }
    }

    /**
     * Needs a stored user with a non-blank id and the login flag.
     */
    val isAutoLogin: Boolean
        get() {
            val userInfo = loadUserInfo()
            return userInfo != null && StringUtils.isNotBlank(userInfo.id) && isLogin
        }

    /**
     * Grouped as fingerprint OR ((gesture OR CA unlock) AND isAutoLogin). Fingerprint alone
     * therefore requires unlock even without a stored user.
     */
    val isNeedUnlock: Boolean
        get() = isFingerprintEnabled || (isGestureEnabled || isCAUnlockEnabled) && this.isAutoLogin

    /**
     * With a stored user, it logs in again by id through userInfoLogin, which saves the response
     * like any login.
     */
    fun autoLogin(): CompletableFuture<Response<JSONObject>> {
        val userInfo = loadUserInfo()
        return if (userInfo != null) {
            userInfoLogin(userInfo)
        } else if (isCAEnabled()) {
            caLogin()
        } else {
            val username = loadUsername()
            loginPwd(username ?: "", this.loadPassword())
        }
    }

    fun gotoLogin(activity: Activity, onceLogin: Boolean, finish: Boolean) {
        // The state of an earlier check (this dao lives as long as the app) is not this check's answer.
        if (_state.value != CALogining) _state.update { Initial }
        // The collector starts before any new state is written. A StateFlow gives a new collector
        // its current value, but it can skip values that were replaced before they were collected.
        doGotoLogin(activity, finish)
        // A normal check decides at once. A once-login waits until the config fetch and device
        // registration finish.
        if (!onceLogin) {
            checkLogin(false)
            return
        }
        // A once-login starts on the login screen, without the splash: the client config (the IM server among it) is
        // loaded first, as the login check does.
        AsyncCallback.of(this.initBeforeLogin()).onComplete(object : IActionWithHttpError {
            override fun onSuccess() = checkLogin(true)
            // The collector shows the message as a toast for any code other than -2.
            override fun onError(code: Int, msg: String) = _state.update { LoginError(code, msg) }
        })
    }

    /**
     * A callback variant: success passes "". An error keeps only the message and drops the code. A
     * null consumer ignores both.
     */
    fun initBeforeLogin(consumerWithError: IConsumerWithError<String>?) {
        AsyncCallback.of(this.initBeforeLogin())
            .onComplete(object : IActionWithHttpError {
                override fun onSuccess() {
                    if (consumerWithError != null) {
                        consumerWithError.onSuccess("")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (consumerWithError != null) {
                        consumerWithError.onError(Throwable(msg))
                    }
                }
            })
    }

    // 判断是否已经登录
    private fun checkLogin(onceLogin: Boolean) {
        // Example: logged in, fingerprint off, gesture on and a stored user gives NeedUnlock.
        // Logged out with CA disabled gives NeedLogin.
        if (onceLogin) {
            _state.update { OnceLogin }
            return
        }
        if (!this.isLogin) {
            if (isCAEnabled()) {
                // CALogining is left untouched so startCaLoginActivity, which only acts on
                // NeedCALogin, can't start a second CA login.
                if (_state.value != CALogining) {
                    _state.update { NeedCALogin }
                }
            } else {
                _state.update { NeedLogin }
            }
        } else {
            // Unlock wins over auto-login. The auto-login request is sent only when no unlock
            // method is required.
            if (this.isNeedUnlock) {
                _state.update { NeedUnlock }
            } else if (this.isAutoLogin) {
                if (isCAEnabled()) {
                    if (_state.value != CALogining) {
                        _state.update { NeedCALogin }
                    }
                } else {
                    // The result maps to the next state: a needed password change gives
                    // NeedPasswordModify, a second check sends the user to the login screen,
                    // anything else gives Logined. A failure gives LoginError.
                    HttpCallback.of(this.autoLogin())
                        .onComplete(object : IHttpCallback<JSONObject> {
                            override fun onSuccess(data: JSONObject, timestamp: Long) {
                                if (data.isPasswordModify) {
                                    _state.update { NeedPasswordModify }
                                } else if (data.isSecondCheck) {
                                    _state.update { NeedLogin }
                                } else {
                                    _state.update { Logined }
                                }
                            }

                            override fun onError(code: Int, msg: String) {
                                _state.update { LoginError(code, msg) }
                            }
                        })
                }
            } else if (this.isNeedFastLogin) {
                // Reached when the user is logged in without a stored user but after a manual
                // exit.
                _state.update { NeedFastLogin }
            } else {
                _state.update { NeedLogin }
            }
        }
    }

    /**
     * The collector runs in the activity's lifecycle scope and stops when that scope ends. The !!
     * throws when the activity has no lifecycle owner. States that launch a screen also finish the
     * activity when finish is true.
     */
    fun doGotoLogin(activity: Activity, finish: Boolean) {
        gotoLoginJob?.cancel()
        gotoLoginJob = activity.lifecycleOwner!!.lifecycleScope.launch {
            state.collect { s ->
                if (s == Initial) {
                    return@collect
                }
                if (s is LoginError) {
                    // Code -2 routes back to a login screen, finishes the activity if requested
                    // and shows the splash timeout string. Any other error only shows a toast and
                    // keeps the activity.
                    if (s.code == -2) {
                        if (this@LoginDao.isNeedFastLogin) {
                            startFastLoginActivity(activity)
                        } else {
                            startLoginActivity(activity)
                        }
                        if (finish) activity.finish()
                        ToastUtil.showShort(
                            activity.getString(R.string.splash_login_timeout)
                        )
                    } else {
                        ToastUtil.showShort(s.message)
                    }
                    return@collect
                }
                if (s == NeedCALogin) {
                    // Starting the CA login moves the state to CALogining, which is skipped below.
                    // The activity stays open until Logined or an error arrives.
                    startCaLoginActivity()
                    return@collect
                }
                if (s == NeedUnlock) {
                    startUnlockActivity(activity)
                } else if (s == NeedFastLogin) {
                    startFastLoginActivity(activity)
                } else if (s == NeedLogin) {
                    startLoginActivity(activity)
                } else if (s == Logined) {
                    // The lock-guide use case comes from the activity's Hilt component. When
                    // execute returns true, the home screen is not started from here.
                    if (!EntryPointAccessors
                            .fromActivity(
                                activity,
                                LoginDaoEntryPoint::class.java
                            )
                            .lockGuideUseCase
                            .execute(activity)
                    ) {
                        startHomeActivity(activity)
                    }
                } else if (s == OnceLogin) {
                    // Posts the once-login event so the login screen can react, then finishes if
                    // requested.
                    LiveEventBus.get(LoginCheckViewModel.KEY_EVENT_ONCE_LOGIN, Void.TYPE).post(null)
                } else if (s == CALogining) {
                    // CALogining and NeedPasswordModify both return before the finish step, so the
                    // activity stays open.
                    return@collect
                } else if (s == NeedPasswordModify) {
                    return@collect
                }
                // Runs for unlock, fast login, login, Logined and once-login states after their
                // screen or event.
                if (finish) activity.finish()
            }
        }
    }

    /**
     * useCALogin defaults to true, so setting useCA alone enables CA login.
     */
    fun isCAEnabled(): Boolean {
        return BuildConfigUtil.getBoolean("useCA", false) &&
                BuildConfigUtil.getBoolean("useCALogin", true)
    }

    /**
     * Needs CA enabled, the useCAUnlock build flag, and the user's MMKV switch, which defaults to
     * on.
     */
    val isCAUnlockEnabled: Boolean
        // CA免密解锁
        get() {
            return isCAEnabled() &&
                    BuildConfigUtil.getBoolean("useCAUnlock", false) &&
                    MMKVUtil.getDefault().getBoolean("emp_ca_unlock_open", true)
        }

    /**
     * Both CA login and the useCAAndPwdLogin flag must be set.
     */
    fun useCAAndPwdLogin(): Boolean {
        return isCAEnabled() &&
                BuildConfigUtil.getBoolean("useCAAndPwdLogin", false)
    }

    /**
     * The screen starts from the current top activity, not the passed one. The reset to Initial
     * afterwards stops a later collector from routing home again.
     */
    internal suspend fun startHomeActivity(activity: Activity) {
        val topActivity: Activity = ActivityManager.getInstance().currentActivity
        routerApi.startHomeActivityAsync(
            topActivity,
            "",
            null,
            AnimationType.FadeInOut.toString()
        )
        _state.update { Initial }
        LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
    }

    // 解锁
    internal suspend fun startUnlockActivity(activity: Activity) {
        // Methods are tried in this order: CA cert unlock, fingerprint, gesture, password (when
        // supported and the last login used it), and finally code unlock.
        val topActivity: Activity = ActivityManager.getInstance().currentActivity
        if (this.isCAUnlockEnabled) {
            routerApi.startCaCertUnlockActivityAsync(topActivity, AnimationType.None.toString())
        } else if (this.isFingerprintEnabled) {
            routerApi.startFingerprintUnlockActivityAsync(topActivity, AnimationType.None.toString())
        } else if (this.isGestureEnabled) {
            routerApi.startGestureUnlockActivityAsync(topActivity, AnimationType.None.toString())
        } else if (isUsernamePwdSupported() && this.isLasLoginTypePass) {
            routerApi.startPasswordUnlockActivityAsync(topActivity, AnimationType.None.toString())
        } else {
            routerApi.startCodeUnlockActivityAsync(topActivity, AnimationType.None.toString())
        }
        LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
    }

    // 跳转登录首页
    internal suspend fun startLoginActivity(context: Context?) {
        // The mobile-code screen is used when login_module lists mobileCode first. Otherwise the
        // password login screen opens.
        val topActivity: Activity = ActivityManager.getInstance().currentActivity
        if (this.isMobileCodePriority) {
            routerApi.startMobileLoginActivityAsync(
                topActivity,
                AnimationType.FadeInOut.toString()
            )
        } else {
            routerApi.startLoginActivityAsync(
                topActivity,
                AnimationType.FadeInOut.toString()
            )
        }
        LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
    }

    /**
     * Uses the fast-login screen when password login is supported, otherwise the mobile-code
     * screen.
     */
    internal suspend fun startFastLoginActivity(context: Context?) {
        val topActivity: Activity = ActivityManager.getInstance().currentActivity
        if (isUsernamePwdSupported()) {
            routerApi.startFastLoginActivityAsync(
                topActivity,
                AnimationType.FadeInOut.toString()
            )
        } else {
            routerApi.startMobileLoginActivityAsync(
                topActivity,
                AnimationType.FadeInOut.toString()
            )
        }
        LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
    }

    /**
     * Acts only in NeedCALogin and moves to CALogining first. Repeated emissions or calls
     * therefore start one CA login. The close event is posted as soon as the login starts, not
     * when it finishes.
     */
    internal fun startCaLoginActivity() {
        if (_state.value == NeedCALogin) {
            _state.update { CALogining }
            AsyncCallback.of(this.caLogin())
                .onComplete(object : IActionWithHttpError {
                    override fun onSuccess() {
                        _state.update { Logined }
                    }

                    override fun onError(code: Int, msg: String) {
                        _state.update { LoginError(code, msg) }
                    }
                })

            LiveEvent.useString("emp_close_ca_vpn_login_page").post("")
        }
    }

    // hilt dependency injection
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LoginDaoEntryPoint {
        /**
         * Supplied by Hilt from the activity component and used for the Logined branch.
         */
        val lockGuideUseCase: LockGuideUseCase
    }

    /**
     * Preference keys live here. KEY_LOGIN_USERINFO is public because it also names the
     * LiveEventBus channel that carries UserInfo updates.
     */
    companion object {
        const val KEY_LOGIN_USERINFO: String = "KEY_LOGIN_USERINFO"
        private const val KEY_LOGIN_DATA = "KEY_LOGIN_DATA"
        private const val KEY_LOGIN_PWD_CHECKED = "KEY_LOGIN_PWD_CHECKED"
        private const val KEY_LOGIN_AUTO_CHECKED = "KEY_LOGIN_AUTO_CHECKED"
        private const val KEY_LOGIN_LAST_LOGIN_TYPE = "KEY_LOGIN_LAST_LOGIN_TYPE"
        private const val KEY_LOGIN_CLIENT_CONFIG = "KEY_LOGIN_CLIENT_CONFIG"
        private const val KEY_LOGIN_PASSWORD = "KEY_LOGIN_PASSWORD"
        private const val KEY_LOGIN_MANUAL_EXIT_TIMESTAMP = "KEY_LOGIN_MANUAL_EXIT_TIMESTAMP"
        private const val KEY_LOGIN_TOKEN_FLAG = "KEY_LOGIN_TOKEN_FLAG"
        private const val KEY_LOGIN_HOMEPAGE_LIST = "KEY_LOGIN_HOMEPAGE_LIST"
        private const val TAG = "LoginDao"
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        /**
         * Public key used by encodeByPublicKey for the SM2 password mode.
         */
        private const val SM2_PUBLIC_KEY =
            "0418120c07d4211d6e139cc355c37a4bcef0177a6735cc8da48b715c6e3098b0ea54732bcc64b664bceb6df9984a2e953a1a69e267faf44ea8178e9f1b4cd4b887"
    }
}
