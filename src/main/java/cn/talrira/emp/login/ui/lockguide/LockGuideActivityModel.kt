/*
 * Empty injectable model that backs LockGuideActivityViewModel, marked as a deprecated
 * placeholder.
 */
package cn.talrira.emp.login.ui.lockguide

import cn.talrira.emp.mvvm.base.BaseModel
import javax.inject.Inject

@Deprecated("placeholder")
class LockGuideActivityModel @Inject constructor() : BaseModel() {
}
