/*
 * Declares a callback for global error handling that answers with a Boolean.
 */
package com.zennotec.mobile.imsdk.core.listener

interface OnGlobalErrorHandler {
    fun errorHandler(): Boolean
}
