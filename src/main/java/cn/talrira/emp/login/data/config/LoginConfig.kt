/*
 * Resolves the forget-password page address from the build-config value. When that value is blank
 * it falls back to the server config, and otherwise gives an empty string.
 */
package cn.talrira.emp.login.data.config

import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig

import javax.inject.Inject

class LoginConfig @Inject constructor() {
    val forgetPasswordUrl: String
        get() = BuildConfigUtil.getString("login_h5_url_forget_password_url", "").ifBlank {
            ServerConfig().getString("h5_url.forget_password_url", "")
        }
}
