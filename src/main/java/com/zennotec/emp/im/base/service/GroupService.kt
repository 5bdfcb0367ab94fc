package com.zennotec.emp.im.base.service

import androidx.lifecycle.LiveData

/**
 * 群操作接口.
 */
interface GroupService {

    /**
     * 群收藏事件分发.
     */
    fun favGroupLiveData(): LiveData<String>

}
