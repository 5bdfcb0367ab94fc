/*
 * Turns local broadcasts into calls on an UploadManager. onReceive reads the int extra "opt" and
 * hands the intent to one private handler. Each handler reads the serializable "extra_info" list
 * and makes the matching manager call for each element, in list order. Only OPT_ADD_SUBSCRIBER
 * carries UploadTaskSubscriber objects; every other operation carries UploadTaskInfo objects.
 * setUploadManager must be called before a non-empty list arrives, because every handler
 * dereferences the manager field without a check.
 */
package com.library.android.widget.plug.upload.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.library.android.widget.plug.upload.UploadConstants;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.service.UploadManager;

import java.util.ArrayList;

public class UploadTaskReceiver
        extends BroadcastReceiver
{
    /**
     * Not set by this class; UploadManager.onBasicCreate sets it before registering this receiver.
     */
    private UploadManager uploadManager;

    @Override
    public void onReceive(
            Context context,
            Intent intent
    )
    {
        // "opt" selects which operation to apply to the tasks in "extra_info"
        int opt = intent.getIntExtra(
                "opt",
                UploadConstants.OPT_NOTHING
        );

        // Unknown values, including the OPT_NOTHING default, match no case, so the broadcast is
        // ignored.
        switch (opt)
        {

            case UploadConstants.OPT_JOIN_UPLOAD:
                this.uploadTaskFactory(intent);
                break;

            case UploadConstants.OPT_START_UPLOAD:
                this.startUploadTask(intent);
                break;

            case UploadConstants.OPT_PAUSE_UPLOAD:
                this.pauseUploadTask(intent);
                break;

            case UploadConstants.OPT_RESUME_UPLOAD:
                this.resumeUploadTask(intent);
                break;

            case UploadConstants.OPT_CANCEL_UPLOAD:
                this.cancelUploadTask(intent);
                break;

            case UploadConstants.OPT_NEXT_TASK_UPLOAD:
                this.nextUploadTask(intent);
                break;

            case UploadConstants.OPT_ADD_SUBSCRIBER:
                this.uploadTaskModelSubscriber(intent);
                break;
            case UploadConstants.OPT_STOP_UPLOAD:
                this.stopUploadTask(intent);
                break;
        }
    }

    /**
     * Each call builds a new instance, not a shared one; UploadManager keeps the instance it
     * registers in its own field.
     */
    public static UploadTaskReceiver getUploadTaskReceiver()
    {
        return new UploadTaskReceiver();
    }

    /**
     * Only intents whose action is UPLOAD_TASK_RECEIVER_ACTION reach onReceive, so senders must
     * set that action as well as "opt".
     */
    public static IntentFilter getUploadTaskReceiverIntentFilter()
    {
        return new IntentFilter(UploadConstants.UPLOAD_TASK_RECEIVER_ACTION);
    }

    public void setUploadManager(UploadManager uploadManager)
    {
        this.uploadManager = uploadManager;
    }

    /**
     * Joining queues the task and may start it at once, depending on free upload slots.
     */
    private void uploadTaskFactory(Intent intent)
    {
        // The cast is unchecked, so the sender must put an ArrayList of UploadTaskInfo under
        // "extra_info". A null or empty list makes the handler return without touching the
        // manager.
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.joinWaitingUploadTask(uploadTaskInfo);
        }
    }

    /**
     * The manager starts only ids that are already in its waiting list, so starting a task that
     * was never joined does nothing.
     */
    private void startUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.startUploadingTask(uploadTaskInfo);
        }
    }

    /**
     * Pausing a task frees its slot, and the manager then promotes the head of its waiting list.
     */
    private void pauseUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.pauseUploadingTask(uploadTaskInfo);
        }
    }

    /**
     * Resume ignores ids that are already waiting or uploading.
     */
    private void resumeUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.resumeUploadingTask(uploadTaskInfo);
        }
    }

    /**
     * Same flow as pause and stop, with a different status code stored for the task.
     */
    private void cancelUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.cancelUploadingTask(uploadTaskInfo);
        }
    }
    /**
     * Stop shares the pause and cancel path in the manager and differs only in the status it
     * stores.
     */
    private void stopUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.stopUploadingTask(uploadTaskInfo);
        }
    }


    /**
     * For each element, the given id leaves the uploading list and the next waiting task is tried.
     */
    private void nextUploadTask(Intent intent)
    {
        ArrayList<UploadTaskInfo> uploadTaskInfoList = (ArrayList<UploadTaskInfo>) intent.getSerializableExtra("extra_info");
        if (uploadTaskInfoList == null || uploadTaskInfoList.isEmpty())
        {
            return;
        }
        for (UploadTaskInfo uploadTaskInfo : uploadTaskInfoList)
        {
            this.uploadManager.nextUploadTask(uploadTaskInfo);
        }
    }

    /**
     * The list under "extra_info" holds UploadTaskSubscriber objects here. Each one is attached to
     * the model of its own task id.
     */
    private void uploadTaskModelSubscriber(Intent intent)
    {
        ArrayList<UploadTaskSubscriber> uploadTaskSubscriberList = (ArrayList<UploadTaskSubscriber>) intent.getSerializableExtra("extra_info");
        if (uploadTaskSubscriberList == null || uploadTaskSubscriberList.isEmpty())
        {
            return;
        }
        for (UploadTaskSubscriber uploadTaskSubscriber : uploadTaskSubscriberList)
        {
            this.uploadManager.addUploadSubscriber(uploadTaskSubscriber);
        }
    }
}
