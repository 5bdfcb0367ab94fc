/*
 * Progress callback for one message's transfer. It turns byte counts into a whole percent and
 * stores it only when it rises, at most about once a second except at 100. The Ref cells keep the
 * state between calls.
 */
package com.zennotec.mobile.imsdk

import com.orhanobut.logger.Logger

import kotlin.jvm.internal.Ref

class ProgressUpdateLambda(private val progress: Ref.IntRef, private val lastUpdateTime: Ref.LongRef, private val messageId: String) : Function2<Long, Long, Unit> {
    override fun invoke(current: Long, total: Long) {
        try {
            // For example, 512 of 2048 gives 25. A total of 0 throws ArithmeticException, which is
            // then logged.
            val newProgress: Long = 100 * current / total
            if (newProgress > progress.element) {
                progress.element = newProgress.toInt()
                val now: Long = System.currentTimeMillis()
                // 100 skips the throttle so the final value is always stored.
                if (progress.element == 100 || now - lastUpdateTime.element > 1000L) {
                    lastUpdateTime.element = now
                    MessageSender.mMessageDao.updateProgress(messageId, progress.element)
                }
            }
        }catch (e: Exception) {
            Logger.e(e, "progress error")
        }

    }
}
