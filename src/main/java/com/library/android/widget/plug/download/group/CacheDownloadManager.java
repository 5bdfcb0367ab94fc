/*
 * Runs offline-cache task groups one at a time. Groups arrive by local broadcast or through
 * resume, wait in a FIFO queue, and the head of the queue starts as a DownloadTaskManager when no
 * group is running. The singleton holds every known group by task id in models, along with the
 * queue of waiting ids and the single running id; every method that changes these holds the
 * instance lock. Each status change goes through setStatus, which saves the group when it has a
 * database id and pushes the status to its subscribed container. The executor reports back through
 * onTaskStopped or onTaskFinished, which free the running slot and start the next group.
 */
package com.library.android.widget.plug.download.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.plug.download.DownloadManagerConstants;
import com.library.android.widget.plug.download.data.DownloadDBManager;
import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 离线缓存任务组下载管理：接收 DOWNLOAD_GROUP_RECEIVER_ACTION 广播，一次下载一个任务组，其余排队。
 * 任务组状态：3 等待，5 下载中，6 暂停，8 取消，9 失败，10 完成。
 */
public class CacheDownloadManager {

    private static final String TAG = "CacheDownloadManager";

    /**
     * Created lazily by getInstance, and the Context from the first call fixes the application
     * context for the life of the process.
     */
    private static CacheDownloadManager instance;

    private final Context context;

    /**
     * Every group seen in this process, keyed by task id and including finished or stopped ones,
     * until delete or deleteLikeTask removes it.
     */
    private final Map<String, CacheDownloadModel> models = new LinkedHashMap<>();

    /**
     * Task ids waiting to start, in arrival order; startNext removes an id from here before it
     * runs.
     */
    private final List<String> waitingQueue = new ArrayList<>();

    /**
     * 正在下载的任务组 id
     */
    private String runningTaskId;

    /**
     * Only an extra_info holding a CacheDownloadModel with a task is queued; any other intent is
     * just logged.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WidgetLogger.i(TAG, "发命令的人：" + intent.getStringExtra(DownloadManagerConstants.DEBUG_WHOES_COMMAND));
            CacheDownloadModel model = (CacheDownloadModel) intent.getSerializableExtra("extra_info");
            if (model != null && model.getCacheDownloadTask() != null) {
                add(model);
            }
        }
    };

    private CacheDownloadManager(Context context) {
        // The application context is kept so that the long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        // The receiver is registered once, for the action as it stands at the first getInstance
        // call; changing the action later does not re-register it.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(receiver,
                new IntentFilter(DownloadManagerConstants.DOWNLOAD_GROUP_RECEIVER_ACTION));
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the context passed to
     * any later call is ignored.
     */
    public static synchronized CacheDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDownloadManager(context);
        }
        return instance;
    }

    /**
     * 加入任务组(同 id 的替换旧的)，空闲时立即开始，否则排队
     */
    private synchronized void add(CacheDownloadModel model) {
        String taskId = model.getCacheDownloadTask().getTaskId();
        CacheDownloadModel old = models.get(taskId);
        // When a group with the same id is added again, the old one's executor is cancelled first,
        // and its onTaskStopped frees the running slot.
        if (old != null && old.getDownloadTaskManager() != null) {
            old.getDownloadTaskManager().cancelTask();
        }
        models.put(taskId, model);
        // The group is marked waiting (3) even when it will start at once; startNext then moves it
        // to 5.
        setStatus(model, 3);
        // The contains check keeps one queue entry per id when a waiting group is added again.
        if (!waitingQueue.contains(taskId)) {
            waitingQueue.add(taskId);
        }
        startNext();
    }

    private synchronized void startNext() {
        // Only one group runs at a time, and the queue moves on only after a stop or finish clears
        // runningTaskId.
        if (runningTaskId != null || waitingQueue.isEmpty()) {
            return;
        }
        String taskId = waitingQueue.remove(0);
        CacheDownloadModel model = models.get(taskId);
        // A queued id with no model is dropped and the next id is tried; the recursion ends when
        // the queue is empty.
        if (model == null) {
            startNext();
            return;
        }
        // The id must be set before start, because a group whose files are all at 10 calls
        // onTaskFinished inside start, and that call only frees the slot if the id matches.
        runningTaskId = taskId;
        setStatus(model, 5);
        DownloadTaskManager taskManager = new DownloadTaskManager(context, model, this);
        // The model keeps a link to its executor so that stop and add can cancel it later.
        model.setDownloadTaskManager(taskManager);
        taskManager.start();
    }

    /**
     * 执行者被取消
     */
    synchronized void onTaskStopped(CacheDownloadModel model) {
        // The status is not changed here; the caller that cancelled the executor sets any new
        // status afterwards.
        model.setDownloadTaskManager(null);
        // The slot is freed only when the ids match, so an executor that reports late cannot
        // release another group's slot.
        if (model.getCacheDownloadTask().getTaskId().equals(runningTaskId)) {
            runningTaskId = null;
        }
        startNext();
    }

    /**
     * 执行者结束(10 完成，9 失败)
     */
    synchronized void onTaskFinished(CacheDownloadModel model, int status) {
        model.setDownloadTaskManager(null);
        if (model.getCacheDownloadTask().getTaskId().equals(runningTaskId)) {
            runningTaskId = null;
        }
        // The final status, 10 or 9, is saved and published before the next group is started.
        setStatus(model, status);
        startNext();
    }

    /**
     * The published figure is the bytes of finished files plus the current file's bytes so far;
     * for example, 4000 downloaded and 1500 in progress publishes 5500.
     */
    void publishDownloading(CacheDownloadModel model, long currentFileBytes) {
        Integer downloaded = model.getCacheDownloadTask().getDownloaded();
        model.setDownloadSize((downloaded == null ? 0 : downloaded) + currentFileBytes);
        DownloadSubscriber subscriber = model.getDownloadSubscribers();
        // containers returns an empty list for a null subscriber, so getJsCallback is reached only
        // when a subscriber exists.
        for (XContainer container : containers(subscriber)) {
            container.publishDownloading(model, subscriber.getJsCallback());
        }
    }

    private void setStatus(CacheDownloadModel model, int status) {
        CacheDownloadTask task = model.getCacheDownloadTask();
        task.setStatus(status);
        // A group that was never inserted has no database id; its status is kept only in memory
        // but is still published.
        if (task.getId() != null) {
            DownloadDBManager.updateDownloadGroup(task);
        }
        DownloadSubscriber subscriber = model.getDownloadSubscribers();
        for (XContainer container : containers(subscriber)) {
            container.publishDownloadStatus(model, subscriber.getJsCallback(), status);
        }
    }

    /**
     * Uses the same matching as DownloadManagerUtils.subscribedContainers: look up containers by
     * class, then keep those with an equal hashCode.
     */
    private List<XContainer> containers(DownloadSubscriber subscriber) {
        List<XContainer> result = new ArrayList<>();
        if (subscriber == null || subscriber.getContainerClass() == null) {
            return result;
        }
        for (XContainer container : com.library.android.widget.activity.ActivityStackManager
                .getBasicContainerByClassName(subscriber.getContainerClass())) {
            if (container.hashCode() == subscriber.getContainerHashCode()) {
                result.add(container);
            }
        }
        return result;
    }

    /**
     * 任务组模型：先找内存，没有时从数据库读出任务组和文件
     */
    public synchronized CacheDownloadModel getDownloadModel(String taskId) {
        // Memory is checked first, so a running model that still holds its executor is returned
        // instead of a fresh copy from the database.
        CacheDownloadModel model = models.get(taskId);
        if (model == null) {
            CacheDownloadTask task = GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().getTaskByTaskId(taskId);
            if (task != null) {
                model = new CacheDownloadModel();
                model.setValid(true);
                model.setCacheDownloadTask(task);
                // Files are read by parent id, which is the parentId that parseDownloadFiles gives
                // each record.
                model.setDownloadFiles(GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFilesByParentId(taskId));
                model.setDownloadSize(task.getDownloaded() == null ? 0 : task.getDownloaded());
                // Caching the loaded model means later pause, resume and cancel calls all work on
                // the same object.
                models.put(taskId, model);
            }
        }
        return model;
    }

    /**
     * 暂停：下载中或等待中的任务组改为暂停(6)
     */
    public synchronized boolean pause(String taskId) {
        return stop(taskId, 6);
    }

    /**
     * 取消：未完成且未取消的任务组改为取消(8)
     */
    public synchronized boolean cancel(String taskId) {
        return stop(taskId, 8);
    }

    /**
     * Groups at 10 or 8 cannot be stopped, and neither can a group already in the target state;
     * pausing also requires 3 or 5. As a result, cancel accepts 0 (null), 3, 5, 6 and 9, while
     * pause accepts only 3 and 5.
     */
    private boolean stop(String taskId, int status) {
        CacheDownloadModel model = getDownloadModel(taskId);
        if (model == null) {
            return false;
        }
        Integer current = model.getCacheDownloadTask().getStatus();
        int s = current == null ? 0 : current;
        if (s == 10 || s == 8 || s == status || (status == 6 && s != 3 && s != 5)) {
            return false;
        }
        // Dropping the id first keeps a waiting group from ever starting; the startNext that
        // cancelTask triggers then moves on to the next group in the queue.
        waitingQueue.remove(taskId);
        if (model.getDownloadTaskManager() != null) {
            model.getDownloadTaskManager().cancelTask();
        }
        // This runs after cancelTask returns, so if another group has started, subscribers see its
        // 5 before this group's 6 or 8.
        setStatus(model, status);
        return true;
    }

    /**
     * 恢复：暂停、失败或取消的任务组重新排队下载未完成的文件
     */
    public synchronized boolean resume(String taskId) {
        CacheDownloadModel model = getDownloadModel(taskId);
        if (model == null) {
            return false;
        }
        Integer current = model.getCacheDownloadTask().getStatus();
        int s = current == null ? 0 : current;
        // Only paused, cancelled or failed groups can resume; the new executor skips files already
        // at 10, so only the remaining files are fetched.
        if (s != 6 && s != 8 && s != 9) {
            return false;
        }
        setStatus(model, 3);
        if (!waitingQueue.contains(taskId)) {
            waitingQueue.add(taskId);
        }
        startNext();
        return true;
    }

    /**
     * The model and any running executor are left untouched.
     */
    public synchronized void deleteWaitingQueueTaskId(String taskId) {
        waitingQueue.remove(taskId);
    }

    /**
     * 不在下载中的任务组才可以删除
     */
    public synchronized boolean checkDeleteStatus(String taskId) {
        // Waiting and stopped groups count as deletable; only the running id blocks deletion.
        return !taskId.equals(runningTaskId);
    }

    /**
     * 从内存中移除任务组(数据库和文件由调用方删除)
     */
    public synchronized void delete(String taskId) {
        // A running executor is not cancelled here, and when it ends, its onTaskFinished still
        // clears runningTaskId by id.
        waitingQueue.remove(taskId);
        models.remove(taskId);
    }

    /**
     * 移除 id 以 taskId 开头的全部任务组；其中有正在下载的则什么也不做并返回 false
     */
    public synchronized boolean deleteLikeTask(String taskId) {
        // Matching is by prefix, so "a" also covers "ab" and "a-1"; the running check comes first,
        // so nothing is removed when it fails.
        if (runningTaskId != null && runningTaskId.startsWith(taskId)) {
            return false;
        }
        for (Iterator<String> it = models.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith(taskId)) {
                it.remove();
            }
        }
        for (Iterator<String> it = waitingQueue.iterator(); it.hasNext(); ) {
            if (it.next().startsWith(taskId)) {
                it.remove();
            }
        }
        return true;
    }

    /**
     * 数据库中的全部任务组
     */
    public List<CacheDownloadTask> getCacheGroup() {
        // Reads the database directly without the lock, so groups that were never inserted are
        // missing, and a status shows here only once it has been saved.
        return GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().loadAll();
    }

    /**
     * 设置任务组的订阅者(覆盖旧的)，任务组不存在时返回 false
     */
    public synchronized boolean setDownloadSubscribers(String taskId, DownloadSubscriber downloadSubscriber) {
        // getDownloadModel may load the group from the database, so this also works for groups not
        // yet seen in this process; each group keeps a single subscriber.
        CacheDownloadModel model = getDownloadModel(taskId);
        if (model == null) {
            return false;
        }
        model.setDownloadSubscribers(downloadSubscriber);
        return true;
    }
}
