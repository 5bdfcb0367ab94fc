package com.zennotec.emp.group.service

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.component.GroupService
import com.google.gson.Gson
import com.zennotec.emp.group.repository.GroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

abstract class GroupServiceImpl2 : BaseService(), GroupService {

    protected val groupRepository = GroupRepository()

    override fun getGroupDetail(
        activity: AppCompatActivity,
        groupId: String?,
        consumer: IConsumerWithHttpError<String>?
    ) {
        // GlobalScope is not cancelled with the activity. flowWithLifecycle stops collecting below
        // STARTED and restarts on return, so the consumer may be called more than once.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null groupId throws here. The outer catch logs it and reports it to the
                // consumer as -1.
                groupRepository.getGroupDetailFlow(groupId!!)
                    .flowWithLifecycle(activity.lifecycle)
                    .catch { e ->
                        if (e is GroupRepository.HttpException) {
                            // HTTP failures pass their code to the consumer. All other errors are
                            // reported as -1.
                            consumer?.onError(e.code, e.message ?: "")
                        } else {
                            consumer?.onError(-1, "Unknown error")
                        }
                    }
                    .collect { groupDetail ->
                        consumer?.onSuccess(groupDetail.let {
                            // Each emitted detail is passed on as a JSON string.
                            Gson().toJson(it)
                        })
                    }
            } catch (e: Exception) {
                Log.e("GroupServiceImpl", "getGroupDetail error:" + e.message, e)
                // Only the null groupId is reported here; an error thrown by the consumer itself is
                // not passed back to it.
                if (groupId == null) consumer?.onError(-1, "Unknown error")
            }
        }
    }

}
