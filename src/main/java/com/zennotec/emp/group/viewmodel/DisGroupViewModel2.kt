/*
 * Base ViewModel that fetches a group's detail from GroupRepository's flow and passes it to a
 * consumer, mapping failures to the HTTP code or -1; refreshGroupDetail asks the repository to
 * reload one group by id.
 */
package com.zennotec.emp.group.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import com.zennotec.emp.group.net.GroupRetrofitHelperWrap
import com.zennotec.emp.group.repository.GroupRepository
import com.zennotec.emp.im.base.data.GroupDetail
import kotlinx.coroutines.flow.catch

abstract class DisGroupViewModel2 : ViewModel() {

    @JvmField
    protected val retrofit = GroupRetrofitHelperWrap()

    private val groupRepository = GroupRepository()


    /**
     * 获取群组详情
     */
    fun getGroupDetail(
        activity: AppCompatActivity,
        groupId: String,
        consumer: IConsumerWithHttpError<GroupDetail>
    ) {
        // After catch reports an error the flow ends, so onSuccess is not called for that failure.
        groupRepository.getGroupDetailFlow(groupId)
            .catch { e ->
                if (e is GroupRepository.HttpException) {
                    consumer.onError(e.code, e.message ?: "")
                } else {
                    consumer.onError(-1, "Unknown error")
                }
            }
            .asLiveData()
            .observe(activity) {
                // Runs for each emitted detail only while the activity is at least started.
                consumer.onSuccess(it)
            }
    }

    /**
     * 根据群组ID刷新群组详情
     */
    fun refreshGroupDetail(groupId: String) {
        groupRepository.refreshGroupByGroupId(groupId)
    }

}
