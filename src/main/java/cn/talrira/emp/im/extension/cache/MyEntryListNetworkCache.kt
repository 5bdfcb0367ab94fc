/*
 * Builds a conversation type's entry list from two ExtensionApi calls and writes the user's choice
 * back. get keeps the matching enabled entries, with editable ones first, and set sends the chosen
 * ids. Keys other than SINGLE and MUC fail in toApiConversationType.
 */
package cn.talrira.emp.im.extension.cache

import cn.talrira.emp.im.extension.api.ExtensionApi
import cn.talrira.emp.im.extension.api.IExtensionApi
import cn.talrira.emp.im.extension.data.EntryData
import com.zennotec.aphone.base.cache.Cache
import com.zennotec.mobile.imsdk.core.model.ConversationType
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MyEntryListNetworkCache @Inject constructor(

) :Cache<ConversationType,List<EntryData>>{

    private val api: IExtensionApi = ExtensionApi()

    override fun get(key: ConversationType): Deferred<List<EntryData>?> = GlobalScope.async{

        val networkData = api.query(key.toApiConversationType())
        //我的入口
        val ids = api.getMyChatExtendList(key.toApiConversationType())

        networkData.filter {

            // Editable entries stay only if the user's list holds their extendId, and non-editable
            // ones always stay.
            if(it.editable){
                ids.contains(it.extendId)
            }else{
                true
            }

        }.filter {

            it.status == "ENABLED"

        }.map { it.toDataEntry() }.sortedWith { p0, p1 ->

            if(p0.editable == p1.editable){
                // sortedWith is stable, so [fixed A, editable B, fixed C] becomes [B, A, C].
                0
            }else if(p0.editable){
                -1
            }else{
                1
            }

        }.ifEmpty { null }

    }

    override fun set(key: ConversationType,value: List<EntryData>): Deferred<Unit>  = GlobalScope.async{
         // Entries with a null id are dropped, so ids a and b are sent as "a,b".
         api.updateMyChatExtendList(key.toApiConversationType(),value.mapNotNull { entryData -> entryData.id }.joinToString (","))
    }

}
