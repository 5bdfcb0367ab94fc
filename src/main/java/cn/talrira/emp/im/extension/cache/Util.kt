/*
 * Converts network entries to EntryData and conversation types to the codes the API takes.
 */
package cn.talrira.emp.im.extension.cache

import cn.talrira.emp.im.extension.api.EntryNet
import cn.talrira.emp.im.extension.data.EntryData
import com.zennotec.mobile.imsdk.core.model.ConversationType

fun EntryNet.toDataEntry() :EntryData{

    return EntryData().apply {

        // A null extendId throws here, which fails the whole network get.
        id = this@toDataEntry.extendId!!
        // A null appid, name or operationType becomes an empty string, while icon and the address
        // fields are copied as they are.
        appId = appid ?: ""
        name = this@toDataEntry.name ?: ""
        icon = this@toDataEntry.icon
        editable = this@toDataEntry.editable
        addressParam = this@toDataEntry.addressParam
        userTokenAlias = this@toDataEntry.userTokenAlias
        appAddress = this@toDataEntry.appAddress
        operationType = this@toDataEntry.operationType ?: ""
    }

}


fun ConversationType.toApiConversationType() :String {
    return when(this){
        ConversationType.SINGLE -> "1"
        ConversationType.MUC -> "3"
        else -> throw Exception("conversationType")
    }
}
