/*
 * Applies the saved UI theme and font scale through ThemeManager when the application is created
 * and again after each login. Configuration changes are forwarded to ThemeManager.
 */
package cn.talrira.plugins

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.feature.ui.theme.ThemeManager

import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.user.ILoginBehaviorListener

@BehaviorListenerAnno
class UiBehaviorListener : IApplicationBehaviorListener, ILoginBehaviorListener {

  override fun onApplicationCreate(application: Application, currentProcessName: String) {
    ThemeManager.init()
    ThemeManager.restore()
    ThemeManager.restoreFontScale()
  }

  override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    ThemeManager.onConfigurationChanged(newConfig)
  }

  /**
   * Repeats the startup sequence after login in the same order: init first, then restoring the
   * theme and font scale.
   */
  override fun onLogined(context: Context, userInfo: UserInfo) {
    ThemeManager.init()
    ThemeManager.restore()
    ThemeManager.restoreFontScale()
  }
}
