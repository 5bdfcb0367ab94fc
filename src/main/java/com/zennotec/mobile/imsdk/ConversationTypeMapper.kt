/*
 * Converts a ConversationType to the integer held in its code property.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.model.ConversationType

class ConversationTypeMapper {
    fun toCode(value: ConversationType): Int {
        return value.code
    }
}
