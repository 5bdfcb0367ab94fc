/*
 * Turns the favourite-group LiveData from GroupDaoHelper into LiveData of a JSON array string,
 * converting each entity to a GroupDetail and serialising the list with fastjson.
 */
package com.zennotec.emp.group.service.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.alibaba.fastjson.JSON
import com.zennotec.emp.group.db.GroupDaoHelper
import com.zennotec.emp.group.db.toGroupDetails
import com.zennotec.emp.im.base.data.GroupDetail
import com.zennotec.emp.im.base.service.GroupService

class GroupServiceImpl : GroupService {

    /**
     * 获取我的收藏群组
     */
    override fun favGroupLiveData(): LiveData<String> {
        //获取收藏群组
        val liveData = GroupDaoHelper.getFavGroup()
        // Recomputed on every database emission while observed; a null source LiveData throws
        // here.
        val rtn = liveData!!.map {
            Log.d("FavLit", "getFavGroup:onChanged:size:  " + it.size)
            val list = ArrayList<GroupDetail>()
            it.forEach { groupEntity ->
                list.add(groupEntity.toGroupDetails())
            }
            JSON.toJSONString(list)
        }
        return rtn
    }
}
