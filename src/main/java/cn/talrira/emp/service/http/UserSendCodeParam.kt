package cn.talrira.emp.service.http

/** Body of user/sendCode. */
data class UserSendCodeParam(val mobile: String)
