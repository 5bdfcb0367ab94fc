/*
 * Static form of the type-to-code mapping, returning source.code directly.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.model.ConversationType

object MapperTypeCodeHelper {
    // Same mapping as ConversationTypeMapper.toCode.
    fun toCode(mapper: ConversationTypeMapper, source: ConversationType, p: String): Int =
        source.code
}
