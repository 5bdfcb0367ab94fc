/*
 * Home behavior listener that asks ThemeManager to update the theme each time the home screen is
 * entered, without using the activity passed in.
 */
package net.cytenia.emp.mvvm.theme

import android.app.Activity

import cn.talrira.emp.mvvm.config.ThemeManager

import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.home.IHomeBehaviorListener

@BehaviorListenerAnno
class ThemeHomeBehaviorListener : IHomeBehaviorListener {
    override fun onEnterHome(activity: Activity) {
        ThemeManager.updateTheme()
    }
}
