/*
 * Reacts to app, login and home events to keep the schedule badge and the WebView cookies current.
 * A static volatile flag records whether the user has entered home since the last logout. Entering
 * home fetches all badge counts, sets the flag and writes an Emp-Info/Did cookie for the base URL.
 * Pre-logout clears the flag and every cookie. Bringing the app to the foreground refetches badges
 * only while the flag is set, and most other callbacks do nothing.
 */
package com.zennotec.emp.happ.behavior;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.entity.UserInfo;

import com.library.android.ui.utils.XWebUtils;
import com.zennotec.aphone.base.application.IApplicationBehaviorListener;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;
import com.zennotec.emp.happ.viewmodle.HappDao;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 日程提醒
 */
@BehaviorListenerAnno
public class HappBehaviorListener implements PushBehaviorListener, IApplicationBehaviorListener, ILoginBehaviorListener, IHomeBehaviorListener {

	@Inject
	HappDao happDao;

	/**
	 * The flag is static, so every instance shares it, and volatile, so a write on one thread is
	 * seen by reads on other threads.
	 */
	private static volatile boolean isLogin=false;

	@Override
	public void onAppForward(Activity activity) {
		if(isLogin){
			getSchduleBadge();
		}
	}

	@Override
	public void onAppBackground(Activity activity) {

	}

	/**
	 * Builds a new HappDao on each call rather than using the injected happDao field.
	 */
	private void getSchduleBadge(){
		HappDao dao = new HappDao();
		dao.getWorkBadgeAll();
	}

	@Override
	public void onApplicationAttachBaseContext(Application application) {

	}

	@Override
	public void onApplicationCreate(Application application, String processName) {

	}

	@Override
	public void onApplicationTerminate(Application application) {

	}

	@Override
	public void onApplicationTrimMemory(Application application, int level) {

	}

	@Override
	public void onApplicationLowMemory(Application application) {

	}

	@Override
	public void onConfigurationChanged(Application application, Configuration newConfig) {

	}

	@Override
	public void onBackToHome(Activity activity) {
		IHomeBehaviorListener.super.onBackToHome(activity);
	}

	@Override
	public void onExitHome(Activity activity) {
		IHomeBehaviorListener.super.onExitHome(activity);
	}

	@Override
	public void onReceiveMqttMsg(String content) {

	}

	@Override
	public void onLogined(Context context, UserInfo userInfo) {

	}

	@Override
	public Object onLoginedAsync(Context context, UserInfo userInfo, Continuation<? super Unit> continuation){
		return null;
	}

	@Override
	public void onEnterHome(Activity activity) {
		// The badge fetch happens before the flag is set, so the first fetch after login comes
		// from here and later ones come from onAppForward.
		getSchduleBadge();
		isLogin=true;
		String url = BuildConfigUtil.getBaseUrl();
		// The cookie string has the form Emp-Info=<emp info header>;Did=<device id>, and it is set
		// on the configured base URL.
		XWebUtils.setCookieForWebView(url,"Emp-Info"+"="+ EmpInfoHelper.getInstance().getEmpInfoHeader()+";Did="+EmpInfoHelper.getInstance().getDeviceId());
	}

	@Override
	public void onPreLogout(Context context, UserInfo userInfo) {
		// Clearing the flag first stops onAppForward from fetching badges after logout has
		// started.
		isLogin=false;
		XWebUtils.removeAllCookie(context);
	}



	@Override
	public int getPriority() {
		return 20;
	}


}
