/*
 * Maps the integer codes 1 and 3 to conversation types and throws for any other value.
 */
package cn.talrira.emp.im.extension.ui.manager

import com.zennotec.mobile.imsdk.core.model.ConversationType

@Throws(Exception::class)
fun Int.toConversationType(): ConversationType =
    when (this) {
        1 -> ConversationType.SINGLE
        3 -> ConversationType.MUC
        else -> throw Exception("Unknown conversation type")
    }
