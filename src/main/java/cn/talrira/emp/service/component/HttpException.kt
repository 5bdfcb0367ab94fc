package cn.talrira.emp.service.component

/**
 * Common error response class for API exceptions
 *
 * @property code HTTP status code or application-specific error code
 * @property message Detailed error message
 */
data class HttpException(val code: Int, override val message: String) : Exception(message)
