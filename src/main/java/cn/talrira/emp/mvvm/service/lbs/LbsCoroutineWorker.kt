/*
 * Fetches one location as background work and returns its longitude, latitude and address as the
 * worker's output data. startLbsCoroutineWorker enqueues a one-time expedited request for this
 * worker; if the expedited quota is used up, the request runs as ordinary work. getForegroundInfo
 * supplies the notification WorkManager shows when the expedited run executes as a foreground
 * service.
 */
package cn.talrira.emp.mvvm.service.lbs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import cn.talrira.emp.mvvm.R
import cn.talrira.emp.mvvm.util.ServiceUtils
import cn.talrira.emp.mvvm.work.createNotification
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

class LbsCoroutineWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val lbsService = ServiceUtils.getLbsService()
        val result = lbsService.getLocationAsync()
        // workDataOf accepts only primitives, strings and their arrays: the location goes in by its fields.
        return Result.success(
            workDataOf("longitude" to result.longitude, "latitude" to result.latitude, "address" to result.address)
        )
    }

    /**
     * WorkManager calls this when expedited work must run in the foreground, as it does below
     * Android 12. The inherited default throws instead.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationId = applicationContext.getString(R.string.mvvm_lbs_notification_channel_id)
        val channelName = applicationContext.getString(R.string.mvvm_lbs_channel_name)
        val notificationTitle = applicationContext.getString(R.string.mvvm_lbs_notification_title)
        return ForegroundInfo(
            FILE_OFFLINE_UPLOAD_NOTIFICATION_ID,
            createNotification(applicationContext, notificationId, channelName, notificationTitle)
        )
    }
}

/**
 * Integer notification ID for the foreground notification. Another notification posted with this
 * ID replaces it.
 */
const val FILE_OFFLINE_UPLOAD_NOTIFICATION_ID: Int = 1000

fun startLbsCoroutineWorker(context: Context, locationUuid: String) {
    val request = OneTimeWorkRequestBuilder<LbsCoroutineWorker>()
        .setInputData(workDataOf("locationUuid" to locationUuid))
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .build()
    // No unique-work name is given, so every call enqueues a separate request.
    WorkManager.getInstance(context).enqueue(request)
}
