/*
 * Wraps one non-null list of receiver id strings, its only field.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class NetReadBody(
    var receivers: List<String>
)
