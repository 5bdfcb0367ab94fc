package cn.talrira.emp.service.http

/** Body of device/bind: the phone number and the code sent to it. */
data class DeviceBindParam(val tel: String, val code: String)
