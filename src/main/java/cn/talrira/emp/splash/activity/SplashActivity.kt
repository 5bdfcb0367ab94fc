/*
 * Runs app startup as a chain of checks, where each step calls the next one directly or from a
 * service callback: privacy-policy consent, permissions, an optional VPN or CA tunnel, network,
 * first-launch data init, a startup ad, the update check, and finally the welcome or login screen.
 * Build flags read through BuildConfigUtil decide which of these steps run. Failures usually stop
 * the chain with a toast, an alert or an empty callback, so the user stays on this screen. Shared
 * state is small: the policy and launch DAOs, the reusable policy popup, and a flag that lets the
 * final navigation happen only once.
 */
package cn.talrira.emp.splash.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.config.LogcatHelper
import cn.talrira.emp.mvvm.util.NetworkUtils
import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.component.AdLoadingService
import cn.talrira.emp.service.component.CALoginService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.MoreService
import cn.talrira.emp.service.component.VpnService
import cn.talrira.emp.service.helper.ActivityManager
import cn.talrira.emp.splash.BR
import cn.talrira.emp.splash.R
import cn.talrira.emp.splash.behavior.SplashBehaviorProvider
import cn.talrira.emp.splash.databinding.ActivitySplashBinding
import cn.talrira.emp.splash.view.PolicyCheckPopup
import cn.talrira.emp.splash.viewmodel.SplashViewModel

import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.liveEvent.LiveEvent
import com.zennotec.aphone.base.permission.PermissionUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import net.cytenia.emp.splash.data.mmkv.AppLaunchDao
import net.cytenia.emp.splash.data.mmkv.UserPolicyDao

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object{
        //日志标签
        private val TAG = SplashActivity::class.simpleName
    }

    /**
     * Set just before navigating, so repeated update-check callbacks or a re-entry through
     * onActivityResult start the welcome or login screen only once.
     */
    private var isGotoWelcomeOrLogin = false
    @Inject
    lateinit var loginService: LoginService

    override fun initBeforeOnCreate() {
        setAnimation(AnimationType.None)
    }
    //初始化视图
    override fun initContentView(savedInstanceState: Bundle?): Int {
        //设置是否使用黑色字体的状态栏
        setStatusBarDarkFont(true)
        //设置是否使用沉浸式状态栏,通过透明状态栏,contentView填充到状态栏
        setEnableImmersion(true)
        return R.layout.activity_splash
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Kept as a field so the disagree confirmation can show the same popup again.
     */
    var policyPopup:BasePopupView?=null

    private val appLaunchDao by lazy {
        AppLaunchDao()
    }

    private val userPolicyDao by lazy {
        UserPolicyDao()
    }

    override fun onResume() {
        super.onResume()
        // Posts every time the activity resumes, including when the user returns from the settings
        // screen or a permission dialog.
        LiveEvent.useAny("check_app_notification_enable").post()
    }

    var isInit = true

    fun checkAdLoader(){
        Log.i(TAG,"checkAdLoader")
        //检查广告服务组件是否可用,开始载入广告页面
        val adLoadingService: AdLoadingService? = ServiceManager.get(AdLoadingService::class.java)
        // Both conditions must hold: the ad component must be registered and useStartupAdImage
        // must be true (it defaults to false). Otherwise the ad is skipped and the update check
        // starts at once.
        if (adLoadingService != null && BuildConfigUtil.getBoolean("useStartupAdImage", false)) {
            adLoadingService.showStartupAdImage(
                this,
                object : IConsumer<String?> {
                    override fun onComplete(data: String?) {
                        //获取版本信息，检查App更新
                        checkAppUpdate()
                    }
                })
        } else {
            //获取版本信息，检查App更新
            checkAppUpdate()
        }
    }

    fun checkAppUpdate(){
        Log.i(TAG,"checkAppUpdate")
        // The safe call skips both the update check and the navigation when no MoreService is
        // registered. On success, navigation happens only from the update callback.
        ServiceManager.get(MoreService::class.java)?.checkAppUpdate {
            if(!isGotoWelcomeOrLogin){
                isGotoWelcomeOrLogin = true
                gotoWelcomeOrLogin()
            }
        }
    }

    fun checkInitBeforeLogin(){
        // Only the first launch waits for pre-login init behind a loading indicator. If that init
        // fails, a toast is shown and the chain does not continue.
        if (appLaunchDao.firstLaunch) {
            viewModel.showLoading(getString(R.string.splash_init_data))
            loginService.initBeforeLogin(object : IConsumerWithError<String> {
                override fun onSuccess(data: String) {
                    viewModel.dismissLoading()
                    checkAdLoader()
                }

                override fun onError(throwable: Throwable) {
                    viewModel.dismissLoading()
                    viewModel.toastError(getString(R.string.splash_init_data_error))
                }
            })
        } else {
            // On later launches the init is started without a callback, and the chain goes on
            // without waiting for it.
            loginService.initBeforeLogin(null)
            checkAdLoader()
        }
    }

    fun checkNetwork(){
        var TAG = SplashActivity.TAG
        Log.i(TAG,"checkNetAndToLogin")
        // There are three outcomes: with a network, startup goes through pre-login init; with no
        // network but offline login enabled, it jumps straight to the ad step; otherwise it
        // prompts for network settings and polls.
        if (NetworkUtils.isNetworkAvailable()) {
            Log.i(TAG,"network is available")
            checkInitBeforeLogin()
        } else if (AppConfigHelper.getInstance().isOfflineLogin()) {
            Log.i(TAG,"network is not available,offline login")
            checkAdLoader()
        } else {
            Log.i(TAG,"network is not available,show network setting dialog")
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    getString(R.string.emp_text_tip), getString(R.string.splash_hint_network_error), null, getString(R.string.splash_set_network),
                    {
                        // Opens the wireless settings and finishes all activities, so the polling
                        // timer below sees isFinishing and cancels itself.
                        startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
                        ActivityManager.getInstance().finishAllActivity()
                    }, null, true)
                .show()
            // Polls once a second, after a first delay of one second, on the timer's background
            // thread. When the network comes back, it goes straight to checkAdLoader and skips
            // checkInitBeforeLogin.
            var checkTimer = Timer()
            checkTimer.schedule(object : TimerTask(){
                override fun run() {
                    if (isFinishing || isDestroyed) {
                        checkTimer.cancel()
                    } else if (NetworkUtils.isNetworkAvailable()) {
                        // The timer thread cannot touch the UI, so the next step is posted to the
                        // main thread.
                        runOnUiThread { checkAdLoader() }
                        checkTimer.cancel()
                    }else{
                        Log.i(TAG,"network is not available")
                    }
                }
            },1000,1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Re-runs the update check, which can lead to navigation if it has not happened yet.
            291 -> {
                checkAppUpdate()
            }
            289->{
                android.os.Process.killProcess(android.os.Process.myPid())
            }else->{
            }
        }
        // When a VpnService is registered, every result is forwarded to it and the method returns
        // early, so super.onActivityResult runs only when no VPN component exists.
        var vpnService = ServiceManager.get(VpnService::class.java)
        if (vpnService != null) {
            vpnService.onActivityResult(requestCode, resultCode)
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkCaSslTunnelOrVpn(){
        Log.i(TAG,"checkCaSslTunnelOrVpn")
        // A tunnel is attempted only when useCA is on and at least one of useCASSLTunnel or
        // useVPNWithCaAuth is on. The CA service is looked up by the vendor name from useCAVendor.
        if (BuildConfigUtil.getBoolean("useCA", false)
            && (BuildConfigUtil.getBoolean("useCASSLTunnel", false) || BuildConfigUtil.getBoolean("useVPNWithCaAuth", false))) {
            ServiceManager.get(
                CALoginService::class.java,
                BuildConfigUtil.getString("useCAVendor", "")
            )?.connectSslTunnelOrVpn(object : IConsumerWithError<String> {
                override fun onSuccess(data: String) {
                    checkNetwork()
                }

                override fun onError(throwable: Throwable) {
                    viewModel.showAlertDialog("CA通讯通道建立失败")
                }
            })
        } else {
            checkNetwork()
        }
    }


    private fun checkVpn(){
        LogcatHelper.getInstance().start()
        try{
            Log.i(TAG,"checkVpn")
            // When the VPN is set to authenticate with CA, it is handled by the CA path instead of
            // here.
            if (!BuildConfigUtil.getBoolean("useVPN", false) || BuildConfigUtil.getBoolean("useVPNWithCaAuth", false)) {
                Log.i(TAG,"useVPN is false")
                checkCaSslTunnelOrVpn()
                return
            }
            var vpnService = ServiceManager.get(
                VpnService::class.java
            )
            if(vpnService==null){
                // Caught by the catch below and shown as a toast, so the chain stops here.
                throw Exception("vpn service is null")
            }
            Log.i(TAG,"vpnConnect")
            var json:JSONObject? = null
            val isLogin = loginService.isLogin()
            val vpnLoginSameUser =  BuildConfigUtil.getBoolean("vpnLoginSameUser", false)
            // Saved credentials go to the VPN only if the user is already logged in and
            // vpnLoginSameUser is on; otherwise a null JSON object is passed.
            if (isLogin && vpnLoginSameUser ) {
                 json = JSONObject().fluentPut("username",loginService.loadUserInfo().username).fluentPut("password",loginService.getLoginPwd())
            }
            vpnService.vpnConnect(this, json, object : IConsumerWithError<String> {
                override fun onSuccess(data: String) {
                    Log.i(TAG,"vpnConnect onSuccess")
                    checkNetwork()
                }

                override fun onError(throwable: Throwable) {
                    Log.i(TAG,"vpnConnect onError:${throwable.message}",throwable)
                    viewModel.toastError(throwable.message ?: "")
                }
            })
        }catch (e:Exception){
            Log.e(TAG,"checkVpn error",e)
            viewModel.toastError(e.message ?: "")
        }
    }

    private fun checkWriteStoragePermission(){
        // Requests only when the permission is missing and no rationale is expected. The result is
        // not awaited; the caller carries on straight after this returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }
    }

    fun checkPermissions(){
        // Saved before anything else, so the next launch skips the policy popup even if later
        // steps fail. Both consent paths from initData arrive here.
        userPolicyDao.policyHasChecked = true
        AppConfigHelper.getInstance().initAfterPolicyCheck(BuildConfigUtil.getApplication())
        SplashBehaviorProvider.getInstance().afterAgreementCheck()
        if (BuildConfigUtil.getBoolean("checkPermissionOnSplash", true)) {
            checkWriteStoragePermission()
            // An empty list skips the request and goes straight to the VPN step. onDenied is
            // empty, so a denial leaves startup stopped on this screen.
            var necessaryPermissions = SplashBehaviorProvider.getInstance().getNecessaryPermissions()
            if(necessaryPermissions.isNotEmpty()){
                PermissionUtil.request(this,necessaryPermissions,object :PermissionUtil.PermissionCallback{
                    override fun onGranted(permissions: List<String?>?, all: Boolean) {
                        checkVpn()
                    }

                    override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    }
                })
            } else {
                checkVpn()
            }
        }else {
            checkVpn()
        }
    }

    override fun initData() {
        Log.i(TAG,"initData")
        //初始化数据
        policyPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PolicyCheckPopup(this,object :PolicyCheckPopup.Callback{
                override fun onDisagree() {
                    // Confirming shows the policy popup again; cancelling closes the activity.
                    viewModel.showConfirmDialog("您需要同意隐私政策,才能继续使用我们的服务",{
                        policyPopup?.show()
                    },{
                        finish()
                    })
                }

                override fun onAgree() {
                    checkPermissions()
                }
            }))
        // The popup shows only while the policy is unaccepted and usePolicyCheckOnSplash is on (it
        // defaults to true); in every other case consent is treated as given.
        if (!userPolicyDao.policyHasChecked && BuildConfigUtil.getBoolean("usePolicyCheckOnSplash", true)) {
            policyPopup?.show()
        }else{
            checkPermissions()
        }
    }

    fun gotoWelcomeOrLogin(){
        Log.i(TAG,"gotoWelcomeOrLogin")
        // The welcome screen is shown only when useWelcome is on and this is the first launch;
        // otherwise the login service takes over.
        if (BuildConfigUtil.getBoolean("useWelcome", false) && appLaunchDao.firstLaunch) {
            Log.i(TAG,"startWelcomeActivity")
            routerApi.startWelcomeActivity(this)
        } else {
            Log.i(TAG,"gotoLogin")
            loginService.gotoLogin(this, false, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG,"onCreate savedInstanceState:${savedInstanceState}")
        super.onCreate(savedInstanceState)

    }

    override fun canRefresh(): Boolean {
        return false
    }

}
