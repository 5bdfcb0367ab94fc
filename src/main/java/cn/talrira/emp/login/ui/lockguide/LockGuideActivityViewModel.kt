/*
 * Empty view model for LockGuideActivity, built on LockGuideActivityModel, with null passed as the
 * base class's second argument.
 */
package cn.talrira.emp.login.ui.lockguide

import android.app.Application
import cn.talrira.emp.mvvm.base.BaseViewModel
import javax.inject.Inject

@Deprecated("placeholder")
class LockGuideActivityViewModel @Inject constructor(application: Application) :
    BaseViewModel<LockGuideActivityModel>(application, null) {
}
