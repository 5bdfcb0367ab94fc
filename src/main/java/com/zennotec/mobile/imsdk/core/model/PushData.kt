/*
 * Models a push payload read by Gson; the JSON key pushType fills type, and the other keys match
 * their names. equals and hashCode cover all four fields, with a null id or appId counting as 0 in
 * the hash, so two pushes with both null and equal type and message hash alike.
 */
package com.zennotec.mobile.imsdk.core.model

import com.google.gson.annotations.SerializedName

data class PushData(
    @SerializedName("id")
    var id: String?,
    @SerializedName("pushType")
    var type: String,
    @SerializedName("appId")
    var appId: String?,
    @SerializedName("message")
    var message: Map<String, Any>
) {

    override fun hashCode(): Int {
        var result  = id    ?.hashCode() ?: 0
        result      = 31 * result + type.hashCode()
        result      = 31 * result + (appId?.hashCode() ?: 0)
        // The message map hashes by its entries, so maps with the same keys and values give the
        // same hash whatever their class.
        result      = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("PushData(")
            append("id=")
            append(id)
            append(", ")
            append("type=")
            append(type)
            append(", ")
            append("appId=")
            append(appId)
            append(", ")
            append("message=")
            append(message)
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PushData) return false

        if (id      != other.id     ) return false
        if (type    != other.type   ) return false
        if (appId   != other.appId  ) return false
        if (message != other.message) return false

        return true
    }

}
