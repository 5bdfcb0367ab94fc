/*
 * Runs a process-wide once-per-second tick that publishes progress for every registered upload
 * task. A single-thread scheduler only posts a Runnable to the main Looper; the main thread then
 * runs each task in the map, and each task asks UploadManagerUtils to publish if its model still
 * exists. Stopping shuts the scheduler down and clears the map, so tasks must be added again after
 * a restart.
 */
package com.library.android.widget.plug.upload.timer;

import android.os.Handler;
import android.os.Looper;

import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 上传计时器：每秒向订阅容器发布一次上传中任务的进度
 */
public class UploadTimer {

    private static final String TAG = "UploadTimer";

    private static final UploadTimer INSTANCE = new UploadTimer();

    /**
     * Keyed by task id, so adding a second task for the same id replaces the first; being
     * concurrent, it can change while the main thread iterates without a
     * ConcurrentModificationException.
     */
    private final Map<String, UploadTimerTaskInterface> tasks = new ConcurrentHashMap<>();

    private ScheduledExecutorService executorService;

    public interface UploadTimerTaskInterface extends Runnable {
        String getTaskId();
    }

    private UploadTimer() {
    }

    public static UploadTimer getInstance() {
        return INSTANCE;
    }

    public synchronized void startScheduledExecutorService() {
        // A start while already running returns here, so at most one scheduler is active.
        if (executorService != null) {
            return;
        }
        executorService = Executors.newSingleThreadScheduledExecutor();
        // 进度在主线程读出并发布，与上传结果同一线程，完成后不会再发出上传中的旧进度
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Runnable publish = new Runnable() {
            @Override
            public void run() {
                for (UploadTimerTaskInterface task : tasks.values()) {
                    try {
                        task.run();
                    } catch (Exception e) {
                        // A failing task is logged and the remaining tasks of this tick still run.
                        WidgetLogger.e(TAG, e);
                    }
                }
            }
        };
        // First tick after 1 second, then one every second; the scheduler thread only posts, and
        // the publishing itself happens on the main thread.
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(publish);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    public synchronized void stopScheduledExecutorService() {
        if (executorService != null) {
            // shutdownNow stops further posts; a tick already posted may still run, but it finds
            // the map cleared below and does nothing.
            executorService.shutdownNow();
            executorService = null;
        }
        tasks.clear();
    }

    /**
     * 发布该任务上传进度的计时任务
     */
    public UploadTimerTaskInterface newUploadTimerTask(final String taskId) {
        return new UploadTimerTaskInterface() {
            @Override
            public String getTaskId() {
                return taskId;
            }

            @Override
            public void run() {
                // Skips publishing once the task's model is gone, so a finished task that is still
                // registered stays silent.
                if (UploadManagerUtils.getUploadTaskModelByTaskId(taskId) != null) {
                    UploadManagerUtils.publishUploadingByTaskId(taskId);
                }
            }
        };
    }

    public void addUploadTimerTasks(UploadTimerTaskInterface task) {
        tasks.put(task.getTaskId(), task);
    }

    public void removeUploadTimerTasks(String taskId) {
        tasks.remove(taskId);
    }
}
