/*
 * Implements MicroService startup: each init call logs, creates a fresh MicroBehaviorListener and
 * runs its afterAgreementCheck step.
 */
package cn.talrira.emp.micro.multiprocess

import android.util.Log

import cn.talrira.emp.micro.behavior.MicroBehaviorListener
import cn.talrira.emp.service.microapp.MicroService

class MicroServiceImpl : MicroService {
    companion object{
        private const val TAG = "MicroServiceImpl"
    }
    override fun init() {
        Log.i(TAG, "init")
        val microBehaviorListener = MicroBehaviorListener()
        microBehaviorListener.afterAgreementCheck()
    }
}
