/*
 * Holds one extension entry, identified by id and app, with a display name, an optional icon, and
 * flags and address fields that have defaults.
 */
package cn.talrira.emp.im.extension.extension

data class Entry(
    val id: String,
    val appId: String,
    val name: String,
    val icon: String? = null,

    val editable: Boolean = false,
    val reorder: Boolean = true,
    val addressParam: Boolean = false,
    val userTokenAlias: String? = null,
    val appAddress: String? = null,
    val operationType: String = ""
)
