/*
 * Sets up the module when the component framework creates the application. It initialises the
 * outlet center with a HappOutletImpl, enables Stetho, and registers two route names in the router
 * table, each mapped to an activity class. On destroy it terminates the outlet center.
 */
package com.zennotec.emp.happ.application;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.library.android.happlibrary.outlet.HappOutletImpl;
import com.library.android.ui.activity.JsLinearActivity;
import com.library.android.ui.router.Router;
import com.library.android.ui.router.RouterTable;
import com.library.android.widget.outlet.OutletCenter;
import com.zennotec.emp.happ.activity.MeetingSelectMembersAty;
import com.xiaojinzi.component.application.IApplicationLifecycle;

public class HappApplication implements IApplicationLifecycle {
	/**
	 * 路由框架的组
	 */
	public static final String ROUTER_PROJECT_SAPMLE = "commonActivity";

	@Override
	public void onCreate(Application application) {
		// Outlet setup runs first; the cache code in this module later reaches the Application
		// through OutletCenter.getHappOutlet().
		OutletCenter.init(new HappOutletImpl(),application,"happ");
		initServerUrlFromAppPlatform();
		Stetho.initializeWithDefaults(application);
		initProjectRouter();
		registerMeetingInvite();
	}
	private void registerMeetingInvite() {
		// The string "invite_happ_router" is used both as the table key and as the router's own
		// name, and it opens MeetingSelectMembersAty.
		RouterTable.putRouter("invite_happ_router", new Router("invite_happ_router",MeetingSelectMembersAty.class));
	}

	@Override
	public void onDestroy() {
		OutletCenter.terminal();
	}

	protected void initServerUrlFromAppPlatform() {
		new Thread() {
			@Override
			public void run() {
			}
		}.start();
	}

	/**
	 * 初始化路由
	 */
	private void initProjectRouter() {
		RouterTable.putRouter(ROUTER_PROJECT_SAPMLE, new Router(ROUTER_PROJECT_SAPMLE, JsLinearActivity.class));
	}
}
