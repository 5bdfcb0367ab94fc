/*
 * Converts between EntryData and Entry in both directions, copying the same ten fields.
 */
package cn.talrira.emp.im.extension.extension

import cn.talrira.emp.im.extension.data.EntryData

/**
 * Throws NullPointerException if id, appId, name, editable, reorder, addressParam or operationType
 * is null, while icon, userTokenAlias and appAddress may pass through as null.
 */
fun EntryData.toEntityEntry(): Entry {
    return Entry(
        id!!,
        appId!!,
        name!!,
        icon,
        editable!!,
        reorder!!,
        addressParam!!,
        userTokenAlias,
        appAddress,
        operationType!!
    )
}

fun Entry.toDataEntry(): EntryData {
    val entry = this
    return EntryData().also {
        it.id = entry.id
        it.appId = entry.appId
        it.icon = entry.icon
        it.name = entry.name
        it.editable = entry.editable
        it.reorder = entry.reorder
        it.addressParam = entry.addressParam
        it.userTokenAlias = entry.userTokenAlias
        it.appAddress = entry.appAddress
        it.operationType = entry.operationType
    }
}
