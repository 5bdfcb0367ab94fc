/*
 * Holds member ids, an optional name and notice, and a type that defaults to 1.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class NetCreateMuc(

    var memberIds: List<String>,

    var name: String? = null,

    var notice: String? = null,

    var type: Int = 1

)
