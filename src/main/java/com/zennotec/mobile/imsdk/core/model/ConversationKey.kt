/*
 * Key for a conversation built from cid and cType; equality and hash use both fields, and since
 * both are var, changing one after storing the key in a hashed collection hides it.
 */
package com.zennotec.mobile.imsdk.core.model

data class ConversationKey(
    var cid   : String,
    var cType : Int
) {
    override fun toString(): String {
        return buildString {
            append("ConversationKey(")
            append("cid=")
            append(cid)
            append(", ")
            append("cType=")
            append(cType)
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConversationKey) return false

        if (cid  != other.cid ) return false
        if (cType != other.cType) return false

        return true
    }

    override fun hashCode(): Int {
        var result  = cid.hashCode()
        // For example, cid "a" (hash 97) with cType 1 gives 31 * 97 + 1 = 3008.
        result      = (31 * result) + cType
        return result
    }
}
