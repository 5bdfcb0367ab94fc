package cn.talrira.emp.mvvm.service.lbs

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf

const val FILE_OFFLINE_UPLOAD_NOTIFICATION_ID: Int = 1000

fun startLbsCoroutineWorker(context: Context, locationUuid: String) {
    // Expedited; once the app's expedited quota is spent, the request runs as ordinary work
    // instead of being rejected.
    val request = OneTimeWorkRequestBuilder<LbsCoroutineWorker>()
        .setInputData(workDataOf("locationUuid" to locationUuid))
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .build()
    WorkManager.getInstance(context).enqueue(request)
}
