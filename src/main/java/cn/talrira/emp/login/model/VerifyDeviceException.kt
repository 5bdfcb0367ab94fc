/*
 * Device-verification failure that carries a message together with an extra string.
 */
package cn.talrira.emp.login.model

class VerifyDeviceException(message: String?, val extra: String) : Exception(message)
