/*
 * Pairs an Entry with an optional AddMoreExtend and exposes the entry's fields through getters
 * that read the entry on each access. The exception is editable and reorder, which are forced to
 * false whenever a plugin is attached. Data-class equality and copy use only entity and plugin.
 */
package cn.talrira.emp.im.extension.ui.manager

import cn.talrira.emp.im.extension.extend.AddMoreExtend
import cn.talrira.emp.im.extension.extension.Entry

/**
 * 封装了entry和plugin到一起的类
 */
data class EntryViewModel(val entity: Entry, val plugin: AddMoreExtend? = null) {
    val id
        get() = entity.id
    val appId
        get() = entity.appId
    val name
        get() = entity.name
    val icon
        get() = entity.icon
    val editable
        get() = plugin == null && entity.editable  // 如果 plugin 为空，才取 entity 的 editable 字段，否则永远不可编辑
    val reorder
        get() = plugin == null && entity.reorder // 如果 plugin 为空，才取 entity 的 reorder 字段，否则永远不可移动位置
    val addressParam
        get() = entity.addressParam
    val userTokenAlias
        get() = entity.userTokenAlias
    val appAddress
        get() = entity.appAddress
    val operationType
        get() = entity.operationType
}
