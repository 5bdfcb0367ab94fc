package cn.talrira.emp.im.extension.api

import java.io.Serializable

/**
 * 入口实体类
 *
 */
class EntryNet : Serializable {

    /** 入口状态，只有 ENABLED 的入口会被展示 */
    var status: String? = "ENABLED"

    /** 操作类型 */
    var operationType: String? = ""

    /**
     * ID
     */
    var extendId: String? = null

    /**
     * 名称
     */
    var name: String? = null

    /**
     * ICON
     */
    var icon: String? = null

    /**
     * 地址
     */
    var appAddress: String? = null

    /**
     * APPID
     */
    var appid: String? = null

    /**
     * 地址是否带参数
     */
    var addressParam = false

    /**
     * 令牌别名
     */
    var userTokenAlias: String? = null

    /**
     * 是否可编辑
     */
    var editable = false
}
