/*
 * Opens the device verification screen from any Context, passing the phone number under the extra
 * key "mobile".
 */
package cn.talrira.emp.login.util

import android.content.Context
import android.content.Intent

import cn.talrira.emp.login.activity.VerifyDeviceActivity

/**
 * Activity 扩展工具类
 */

/**
 * 启动设备验证页面
 * @param mobile 手机号
 */
fun Context.startVerifyDeviceActivity(mobile: String) {
    val intent = Intent(this, VerifyDeviceActivity::class.java)
    intent.putExtra("mobile", mobile)
    startActivity(intent)
}
