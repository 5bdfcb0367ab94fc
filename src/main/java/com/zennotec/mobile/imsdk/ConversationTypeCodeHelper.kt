package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.model.ConversationType

/**
 * Returns source.code. converters and p are not read.
 */
object ConversationTypeCodeHelper {
    // Stored code of a conversation type, as the converter maps it.
    fun toCode(converters: ModelConverter, source: ConversationType, p: String): Int =
        source.code
}
