/*
 * Adds the organisation id to outgoing request URLs as an orgId query parameter, leaving paths
 * under /schedule unchanged. It also reads the current user through a LoginService that is looked
 * up once, on first use.
 */
package cn.talrira.emp.mvvm.util

import android.net.Uri
import android.util.Log
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.xiaojinzi.component.impl.service.ServiceManager
import okhttp3.HttpUrl

private val loginService by lazy { ServiceManager.get(LoginService::class.java) }

fun HttpUrl.Builder.appendOrgId(url: HttpUrl, orgId: String?) {
    if (url.encodedPath().startsWith("/schedule")) {
        // 日程应用不能附加orgId
        Log.i("HttpUrl", "appendOrgId: 日程应用不能附加orgId")
        return
    }
    addQueryParameter("orgId", orgId)
}

fun getUserInfo(): UserInfo? {
    // Returns null when the lookup produced no LoginService.
    return loginService?.loadUserInfo()
}
