/*
 * Decides where the user goes after a login check. Each time the fragment resumes, it passes the
 * arguments' onceLogin flag to the view model's check. While STARTED, it collects the view model's
 * state and maps each value to a screen opened through the router API, to a CA login, or to an
 * event bus post. Two event bus keys let other code force the Logined or NeedCALogin state, which
 * then passes through the same collector. The arguments' finish flag decides whether the host
 * activity closes after navigating.
 */
package cn.talrira.emp.login.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.talrira.emp.login.BR
import cn.talrira.emp.login.R
import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.databinding.FragmentLoginCheckBinding
import cn.talrira.emp.login.viewmodel.LoginCheckUiState
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.service.router.RouterApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 *
 * @desc 登录检测页面
 *
 **/
@AndroidEntryPoint
class LoginCheckFragment: Hilt_LoginCheckFragment<FragmentLoginCheckBinding, LoginCheckViewModel>() {
	/**
	 * Shared by every start method below; each router call passes an AnimationType name as a
	 * string.
	 */
	val routerApi = Router.withApi(RouterApi::class.java)

	/**
	 * Its flags choose which login and unlock screens open, and in what order of preference.
	 */
	@Inject
	lateinit var loginDao: LoginDao

	/**
	 * 返回布局xml
	 */
	override fun initContentView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): Int {
		return R.layout.fragment_login_check
	}

	/**
	 * 视图模型ID
	 */
	override fun initVariableId(): Int {
		return BR.viewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// repeatOnLifecycle cancels collection below STARTED and restarts it on the next start, so
		// the current state is handled again on each start.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.state.collect {
					when (it) {
						LoginCheckUiState.Initial -> {
							return@collect
						}
						is LoginCheckUiState.LoginError -> {
							// Only code -2 navigates. It opens fast login or normal login and may
							// finish the activity before showing the toast. Any other code only
							// shows the error, and the activity stays open.
							if(it.code == -2) {
								if (viewModel.isNeedFastLogin()) {
									startFastLoginActivity(requireActivity())
								} else {
									startLoginActivity(requireActivity())
								}
								if(viewModel.finish) {
									requireActivity().finish()
								}
								viewModel.toastMessage(getString(R.string.splash_login_timeout))
							} else {
								viewModel.toastErrorMessage(it.code, it.message)
							}
							// Returning here skips the shared finish check below, so the -2 branch
							// handles finishing itself.
							return@collect
						}
						// These states, like Initial, neither navigate nor reach the finish check.
						LoginCheckUiState.CALogining, LoginCheckUiState.NeedPasswordModify -> {
							return@collect
						}
						LoginCheckUiState.NeedCALogin -> {
							startCaLoginActivity()
						}
						LoginCheckUiState.NeedUnlock -> {
							startUnlockActivity(requireActivity())
						}
						LoginCheckUiState.NeedFastLogin -> {
							startFastLoginActivity(requireActivity())
						}
						LoginCheckUiState.NeedLogin -> {
							startLoginActivity(requireActivity())
						}
						LoginCheckUiState.Logined -> {
							startHomeActivity()
						}
						LoginCheckUiState.OnceLogin -> {
							// 一键登录
							LiveEventBus.get(LoginCheckViewModel.KEY_EVENT_ONCE_LOGIN, Void::class.java).post(null)
						}
					}
					// Reached only by the navigating states, after their screen has been started.
					if(viewModel.finish) {
						requireActivity().finish()
					}
				}
			}
		}

		lifecycleScope.launch {
			// Runs on every resume, so check is repeated each time the fragment comes back to the
			// foreground. With no arguments, nothing is checked and finish keeps its current
			// value.
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				arguments?.let {
					// 一键登录判断
					val onceLogin = it.getBoolean("onceLogin")
					viewModel.check(onceLogin)
					// 是否退出界面
					viewModel.finish = it.getBoolean("finish")
				}
			}
		}
	}

	override fun initData() {
		// Observers are tied to this fragment's lifecycle. A post only changes the state, and the
		// STARTED collector in onCreate performs the navigation.
		LiveEventBus.get(KEY_START_HOME_ACTIVITY, Void::class.java).observe(this) {
			// 收到跳转主页指令
			lifecycleScope.launch {
				viewModel.state.update {
					LoginCheckUiState.Logined
				}
			}
		}
		LiveEventBus.get(KEY_CA_LOGIN, Void::class.java).observe(this) {
			// 收到CA_LOGIN指令
			lifecycleScope.launch {
				viewModel.state.update {
					LoginCheckUiState.NeedCALogin
				}
			}
		}
	}

	/**
	 * 跳转主页
	 */
	private suspend fun startHomeActivity() {
		routerApi.startHomeActivityAsync(requireActivity(), "", null, AnimationType.FadeInOut.toString())
		// 设置状态为初始值
		viewModel.state.update {
			LoginCheckUiState.Initial
		}
	}

	/**
	 * 跳转解锁页面
	 */
	private suspend fun startUnlockActivity(activity: Activity) {
		// The first enabled method wins, in this order: CA, fingerprint, gesture, then password.
		// Password is used only if username/password is supported and the last login used it.
		// Otherwise code unlock is the fallback.
		if(loginDao.isCAUnlockEnabled) {
			// CA证书解锁
			routerApi.startCaCertUnlockActivityAsync(activity, animation = AnimationType.None.toString())
		} else if(loginDao.isFingerprintEnabled) {
			//指纹解锁
			routerApi.startFingerprintUnlockActivityAsync(activity, animation = AnimationType.None.toString())
		} else if (loginDao.isGestureEnabled) {
			// 手势解锁
			routerApi.startGestureUnlockActivityAsync(activity, animation = AnimationType.None.toString())
		} else if (loginDao.isUsernamePwdSupported() && loginDao.isLasLoginTypePass) {
			// 上次登录是密码
			// 密码解锁
			routerApi.startPasswordUnlockActivityAsync(activity, animation = AnimationType.None.toString())
		} else {
			// 验证码解锁
			routerApi.startCodeUnlockActivityAsync(activity, animation = AnimationType.None.toString())
		}
	}

	/**
	 * 启动登录界面
	 */
	private suspend fun startLoginActivity(context: Context) {
		// The same support flag picks between the account and mobile variants here and in
		// startFastLoginActivity.
		if(loginDao.isUsernamePwdSupported()) {
			// 支持帐号密码登录
			routerApi.startLoginActivityAsync(context, animation = AnimationType.FadeInOut.toString())
		} else {
			// 默认手机号登录/移动用户登录
			routerApi.startMobileLoginActivityAsync(context, animation = AnimationType.FadeInOut.toString())
		}
	}

	/**
	 * 启动快速登录界面
	 */
	private suspend fun startFastLoginActivity(context: Context) {
		if(loginDao.isUsernamePwdSupported()) {
			routerApi.startFastLoginActivityAsync(context, animation = AnimationType.FadeInOut.toString())
		} else {
			routerApi.startFastMobileLoginActivityAsync(context, animation = AnimationType.FadeInOut.toString())
		}
	}

	/**
	 * 启动CA登录
	 */
	private fun startCaLoginActivity() {
		// Navigation for CA login is left to the view model, and no screen is started from here.
		viewModel.caLogin()
	}

	/**
	 * Keys other components post to on LiveEventBus to drive the observers registered in initData.
	 */
	companion object {
		/**
		 * 启动主页
		 */
		const val KEY_START_HOME_ACTIVITY = "KEY_START_HOME_ACTIVITY"
		/**
		 * CA登录
		 */
		const val KEY_CA_LOGIN = "KEY_CA_LOGIN"
	}
}
