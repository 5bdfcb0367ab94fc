/*
 * Runs as a service that schedules uploads through two in-memory lists of task ids: uploadingTask
 * for requests in flight and waitingUploadTask for the queue. Commands arrive through the receiver
 * it registers on create, or through direct calls on the instance handed out by the binder.
 * joinWaitingUploadTask queues an id and calls startUploadingTask, which either starts the HTTP
 * request and moves the id to uploadingTask or marks it waiting while maxUploadTask slots are
 * full. Pause, stop and cancel abort a running request, store a status in the database, drop the
 * id from both lists and call nextUploadTask to promote the queue head. Task models come from
 * UploadManagerUtils, and stored status is written through UploadDBManager.
 */
package com.library.android.widget.plug.upload.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.android.widget.plug.upload.UploadConstants;
import com.library.android.widget.plug.upload.binder.UploadManagerBinder;
import com.library.android.widget.plug.upload.data.UploadDBManager;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskInfo;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.model.UploadTaskSubscriber;
import com.library.android.widget.plug.upload.receiver.UploadTaskReceiver;
import com.library.android.widget.plug.upload.timer.UploadTimer;
import com.library.android.widget.service.XService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UploadManager
        extends XService
{
    public @interface UploadStatus
    {
    }

    /**
     * Limit on concurrent uploads. The default is 3, and every start command can replace it
     * through "max_upload_task".
     */
    public int maxUploadTask = 3;

    /**
     * Every addition and removal goes through uploadingTaskAdd and uploadingTaskRemove, so each id
     * here has a matching UploadTimer task.
     */
    public List<String> uploadingTask = new ArrayList<>();

    /**
     * First-in first-out: nextUploadTask always promotes index 0.
     */
    public List<String> waitingUploadTask = new ArrayList<>();

    private final UploadTaskReceiver managerReceiver = UploadTaskReceiver.getUploadTaskReceiver();

    @Override
    public boolean onBasicCreate()
    {
        this.managerReceiver.setUploadManager(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.managerReceiver, UploadTaskReceiver.getUploadTaskReceiverIntentFilter());
        UploadManagerUtils.initAsyncHttpClientX();
        // a task created while the service was not running sent its start broadcast before the receiver was registered
        HashMap<String, UploadTaskModel> models = UploadManagerUtils.copyUploadTaskModelMap();
        // A null map is treated as empty. Only READY tasks are re-queued here; tasks in any other
        // state are left as they are.
        for (UploadTaskModel model : models == null ? new ArrayList<UploadTaskModel>() : models.values())
        {
            if (model.getUploadTask().getStatus() == UploadConstants.UPLOAD_TASK_STATUS_READY)
            {
                UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
                uploadTaskInfo.setTaskId(model.getUploadTask().getTaskId());
                joinWaitingUploadTask(uploadTaskInfo);
            }
        }
        return true;
    }

    @Override
    public void onBasicDestroy()
    {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.managerReceiver);
    }

    @Override
    public IBinder onBasicBind(Intent intent)
    {
        // A new binder is made for each bind and points back to this service instance.
        UploadManagerBinder uploadManagerBinder = new UploadManagerBinder();
        uploadManagerBinder.setService(this);
        uploadManagerBinder.setBound(true);
        return uploadManagerBinder;
    }

    @Override
    public boolean onBasicUnbind(Intent intent)
    {
        return true;
    }

    @Override
    public void onBasicRebind(Intent intent)
    {
    }

    @Override
    public int onBasicStart(
            Intent intent,
            int flags,
            int startId
    )
    {
        // If the extra is missing, the current limit is kept, so a later start command without it
        // does not reset the value to 3.
        this.maxUploadTask = intent.getIntExtra(
                "max_upload_task",
                this.maxUploadTask
        );
        UploadManagerUtils.initAsyncHttpClientX();
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onBasicTrimMemory(int level)
    {
    }

    @Override
    public void onBasicLowMemory()
    {
    }

    /**
     * If UploadManagerUtils.joinUploadTask returns false, the id is neither queued nor started.
     */
    public void joinWaitingUploadTask(UploadTaskInfo uploadTaskInfo)
    {
        if (UploadManagerUtils.joinUploadTask(uploadTaskInfo))
        {
            this.waitingUploadTask.add(uploadTaskInfo.getTaskId());
            startUploadingTask(uploadTaskInfo);
        }
    }

    /**
     * Returns with no effect when the id has no model or is not in the waiting list. Example with
     * maxUploadTask 3: if three ids are uploading, the task stays queued and is published as
     * WAITING; if two are uploading, it starts and becomes the third.
     */
    public void startUploadingTask(UploadTaskInfo uploadTaskInfo)
    {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskInfo.getTaskId());
        if (uploadTaskModel == null)
        {
            return;
        }
        if (!this.waitingUploadTask.contains(uploadTaskInfo.getTaskId()))
        {
            return;
        }
        if (this.isMaxUploadTask())
        {
            // all upload slots are taken, the task keeps waiting
            uploadTaskModel.setWaiting(true);
            UploadManagerUtils.publishTaskStatusByTaskId(uploadTaskInfo.getTaskId(), UploadConstants.UPLOAD_TASK_STATUS_WAITING);
        }
        else
        {
            // The id moves to the uploading list right after the request starts, so the next
            // isMaxUploadTask check counts it.
            uploadTaskModel.setResponseHandler(UploadManagerUtils.uploadingHttp(uploadTaskModel));
            this.waitingUploadTask.remove(uploadTaskInfo.getTaskId());
            uploadingTaskAdd(uploadTaskInfo.getTaskId());
            uploadTaskModel.setWaiting(false);
            UploadManagerUtils.publishTaskStatusByTaskId(uploadTaskInfo.getTaskId(), UploadConstants.UPLOAD_TASK_STATUS_START);
        }
    }

    public void resumeUploadingTask(UploadTaskInfo uploadTaskInfo)
    {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskInfo.getTaskId());
        // Prevents duplicate ids in either list when resume is sent twice.
        if (this.waitingUploadTask.contains(uploadTaskInfo.getTaskId()) || this.uploadingTask.contains(uploadTaskInfo.getTaskId()))
        {
            return;
        }
        if (null != uploadTaskModel)
        {
            // The task starts here only if nothing is uploading at all; otherwise its WAITING
            // status is stored and it waits for a nextUploadTask promotion.
            if (this.uploadingTask.isEmpty())
            {
                uploadTaskModel.getUploadTask().setStatus(UploadConstants.UPLOAD_TASK_STATUS_UPLOADING);
                UploadDBManager.updateUploadTask(uploadTaskModel.getUploadTask());
                this.waitingUploadTask.add(uploadTaskInfo.getTaskId());
                startUploadingTask(uploadTaskInfo);
            }
            else
            {
                uploadTaskModel.getUploadTask().setStatus(UploadConstants.UPLOAD_TASK_STATUS_WAITING);
                UploadDBManager.updateUploadTask(uploadTaskModel.getUploadTask());
                this.waitingUploadTask.add(uploadTaskInfo.getTaskId());
            }
        }
    }

    public void pauseUploadingTask(UploadTaskInfo uploadTaskInfo)
    {
        // The status code 6 is stored by the private helper. On success the id leaves both lists
        // and the queue head is promoted.
        if (cancelUploadingTask(
                uploadTaskInfo,
                6
        ))
        {
            uploadingTaskRemove(uploadTaskInfo.getTaskId());
            this.waitingUploadTask.remove(uploadTaskInfo.getTaskId());
            nextUploadTask(uploadTaskInfo);
        }
    }
    public void stopUploadingTask(UploadTaskInfo uploadTaskInfo)
    {
        // Same as pause but stores 13.
        if (cancelUploadingTask(
                uploadTaskInfo,
                13
        ))
        {
            uploadingTaskRemove(uploadTaskInfo.getTaskId());
            this.waitingUploadTask.remove(uploadTaskInfo.getTaskId());
            nextUploadTask(uploadTaskInfo);
        }
    }

    public void cancelUploadingTask(UploadTaskInfo uploadTaskInfo)
    {
        // Same as pause but stores 8.
        if (cancelUploadingTask(
                uploadTaskInfo,
                8
        ))
        {
            uploadingTaskRemove(uploadTaskInfo.getTaskId());
            this.waitingUploadTask.remove(uploadTaskInfo.getTaskId());
            nextUploadTask(uploadTaskInfo);
        }
    }

    /**
     * Returns false only when no model exists for the id, and callers then change neither list.
     */
    private boolean cancelUploadingTask(
            UploadTaskInfo uploadTaskInfo,
            @UploadStatus int status
    )
    {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskInfo.getTaskId());
        if (uploadTaskModel == null)
        {
            return false;
        }
        // a running request is aborted before the new status is stored
        if (uploadTaskModel.getUploadTask().getStatus().intValue() == UploadConstants.UPLOAD_TASK_STATUS_UPLOADING)
        {
            uploadTaskModel.getResponseHandler().cancelRequest(true);
        }
        // The stored status is overwritten whatever the task's state was, whether waiting,
        // uploading or other.
        uploadTaskModel.getUploadTask().setStatus(status);
        UploadDBManager.updateUploadTask(uploadTaskModel.getUploadTask());
        return true;
    }

    /**
     * Example: maxUploadTask 3, uploading [a,b,c], waiting [d,e]. Finishing a leaves [b,c], d is
     * stored as UPLOADING and started, giving uploading [b,c,d] and waiting [e].
     */
    public void nextUploadTask(UploadTaskInfo uploadTaskInfo)
    {
        uploadingTaskRemove(uploadTaskInfo.getTaskId());
        if (this.waitingUploadTask.size() > 0)
        {
            String nextUploadTaskId = this.waitingUploadTask.get(0);
            UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(nextUploadTaskId);
            // With every slot still taken, the status is not written, and startUploadingTask marks
            // the head as waiting instead.
            if (uploadTaskModel != null && !this.isMaxUploadTask())
            {
                UploadTask nextUploadTask = uploadTaskModel.getUploadTask();
                nextUploadTask.setStatus(UploadConstants.UPLOAD_TASK_STATUS_UPLOADING);
                UploadDBManager.updateUploadTask(nextUploadTask);
            }
            UploadTaskInfo nextUploadTaskInfo = new UploadTaskInfo();
            nextUploadTaskInfo.setTaskId(nextUploadTaskId);
            startUploadingTask(nextUploadTaskInfo);
        }
    }

    /**
     * Requires a model for the subscriber's task id, since the result is used without a null
     * check.
     */
    public void addUploadSubscriber(UploadTaskSubscriber uploadTaskSubscriber)
    {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(uploadTaskSubscriber.getTaskId());
        uploadTaskModel.getSubscribers().add(uploadTaskSubscriber);
    }

    /**
     * Scans a copy of the model map and stops at the first model uploading in this login. The
     * result is written onto the binder as well as returned, except when the map is null, where
     * the binder is left unchanged.
     */
    public boolean hasUploadingTask(UploadManagerBinder managerBinder)
    {
        HashMap<String, UploadTaskModel> uploadTaskModelMap = UploadManagerUtils.copyUploadTaskModelMap();
        if (uploadTaskModelMap == null)
        {
            return false;
        }
        for (Map.Entry<String, UploadTaskModel> next : uploadTaskModelMap.entrySet())
        {
            if (next.getValue().isUploadingThisLogin())
            {
                managerBinder.setHasUploadingTask(true);
                return true;
            }
        }
        managerBinder.setHasUploadingTask(false);
        return false;
    }

    private void uploadingTaskAdd(String taskID)
    {
        this.uploadingTask.add(taskID);
        // A timer task is created for each id that starts uploading, through the UploadTimer
        // singleton.
        UploadTimer.UploadTimerTaskInterface uploadTimerTask = UploadTimer.getInstance().newUploadTimerTask(taskID);
        UploadTimer.getInstance().addUploadTimerTasks(uploadTimerTask);
    }

    private void uploadingTaskRemove(String taskID)
    {
        // With an id that is not in the list, List.remove leaves the list unchanged.
        this.uploadingTask.remove(taskID);
        UploadTimer.getInstance().removeUploadTimerTasks(taskID);
    }

    private boolean isMaxUploadTask()
    {
        // With a limit of 0 or less, every start leaves the task waiting.
        return this.uploadingTask.size() >= this.maxUploadTask;
    }
}
